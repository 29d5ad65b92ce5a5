/*
 * Empty abstract base with two type parameters; it declares no members of its own.
 */
package unnamed;

public abstract class GenericHolder<T, B> {

}
