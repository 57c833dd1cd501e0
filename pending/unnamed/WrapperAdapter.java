/*
 * GeneratedBuilder subclass that only passes its BuilderDelegate to the parent constructor.
 */
package unnamed;

public final class WrapperAdapter extends GeneratedBuilder {
    public WrapperAdapter(BuilderDelegate delegate) {
        super(delegate);
    }
}
