package unnamed;

import java.io.IOException;

/**
 * Base class for messages that can be serialized to bytes.
 */
public abstract class SerializableMessage {

  protected int cachedSize;

  /**
   * Returns the byte array that represents this message instance in binary format.
   *
   * @return the byte array representing this message.
   */
  public final byte[] toByteArray() {
    try {
      AbstractMessage abstractTarget = (AbstractMessage) this;
      int serializedSize = abstractTarget.serializedSize();
      byte[] buffer = new byte[serializedSize];
      ByteArrayEncoder encoder = new ByteArrayEncoder(buffer, serializedSize);
      BufferSink schema = SchemaRegistry.INSTANCE.schemaFor(abstractTarget.getClass());
      EncoderWriter writer = encoder.writer;
      if (writer == null) {
        writer = new EncoderWriter(encoder);
      }
      schema.writeTo(abstractTarget, writer);
      // the encoder must have filled the whole buffer
      if (serializedSize - encoder.position != 0) {
        throw new IllegalStateException("Did not write as much data as expected.");
      }
      return buffer;
    } catch (IOException e) {
      ThrowingAdapter.reportError(StringUtil.concat("Serializing ", getClass().getName(),
          " to a byte array threw an IOException (should never happen)."), e);
      return null;
    }
  }

  public abstract int writeTo(BufferSink buffer);
}
