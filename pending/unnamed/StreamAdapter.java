/*
 * Adds nothing to BaseHolder2; it only hands the MessageBuilder to its constructor.
 */
package unnamed;

public final class StreamAdapter extends BaseHolder2 {
    public StreamAdapter(MessageBuilder builder) {
        super(builder);
    }
}
