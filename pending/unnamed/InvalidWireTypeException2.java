/*
 * Checked failure raised when a protocol message tag has an invalid wire type.
 */
package unnamed;

public final class InvalidWireTypeException2 extends CheckedFailure {
    public InvalidWireTypeException2() {
        super("Protocol message tag had invalid wire type.");
    }
}
