/*
 * Final CompletionHandler subtype that hands its boolean value straight to the parent constructor.
 */
package unnamed;

public final class BooleanOption extends CompletionHandler {
    public BooleanOption(boolean value) {
        super(value);
    }
}
