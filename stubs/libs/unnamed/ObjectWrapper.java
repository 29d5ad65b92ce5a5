// Stand-in for Google Play services ObjectWrapper: holds one object.
package unnamed;

public class ObjectWrapper<T> {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }
}
