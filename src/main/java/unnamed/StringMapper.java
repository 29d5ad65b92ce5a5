/*
 * Single-method contract for turning one string into another string.
 */
package unnamed;

public interface StringMapper {
    String transform(String str);
}
