/*
 * Final subclass of ReaderException4 that adds no members of its own.
 */
package unnamed;

public final class DefaultStateHolder extends ReaderException4 {
}
