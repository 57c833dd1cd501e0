/*
 * Declares a single no-argument accessor that returns an untyped value.
 */
package unnamed;

public interface LazyProvider {
    Object getValue();
}
