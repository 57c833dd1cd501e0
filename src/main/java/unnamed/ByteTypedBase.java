/*
 * A final TabMenuController subclass that only passes its byte to the superclass constructor.
 */
package unnamed;

public final class ByteTypedBase extends TabMenuController {
    public ByteTypedBase(byte b) {
        super(b);
    }
}
