/*
 * Contract for a serializable message: it reports its encoded size, supplies a matching builder
 * and parser, and writes itself as bytes or to streams.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface MessageLite extends MessageOrBuilder {
	int getSerializedSize();

	MessageBuilder newBuilderForType();

	MessageParser getParserForType();

	byte[] toByteArray();

	void writeTo(ProtoOutput hasher) throws IOException;

	void writeTo(OutputStream outputStream) throws IOException;
}
