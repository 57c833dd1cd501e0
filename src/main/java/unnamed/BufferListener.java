package unnamed;

import java.nio.ByteBuffer;

// Takes the answer (or null for none) to a message sent over the embedded engine's message channels
// (Consumer2 hands it back to the engine, FlagDecoder reads the flag it carries).
public interface BufferListener {
    void sendResponse(ByteBuffer buffer);
}
