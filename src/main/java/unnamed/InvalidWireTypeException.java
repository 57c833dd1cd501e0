/*
 * Checked exception with a fixed message for a protocol tag's invalid wire type.
 */
package unnamed;

public final class InvalidWireTypeException extends CheckedException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
