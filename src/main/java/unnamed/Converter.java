/*
 * Turns one value of type A into a value of type B.
 */
package unnamed;

public interface Converter<A, B> {
    B convert(A value);
}
