/*
 * Abstract base class that stores a fixed integer code for its subclasses.
 */
package unnamed;

public abstract class ErrorCode2
{
    public final int code;
    
    public ErrorCode2(final int code) {
        this.code = code;
    }
}
