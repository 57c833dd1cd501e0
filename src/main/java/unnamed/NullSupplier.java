/*
 * Supplies null through one shared singleton wherever a no-argument function is needed.
 */
package unnamed;

public final class NullSupplier implements NoArgFunction {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        return null;
    }
}
