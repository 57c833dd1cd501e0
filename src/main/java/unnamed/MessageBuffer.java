package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * A reusable buffer for the messages that the viewer's native core hands back: the bytes, and the streams
 * that read them.
 */
public final class MessageBuffer {
    public byte[] bytes;
    public ByteArrayInputStream inputStream;
    public DataInputStream dataInputStream;
}
