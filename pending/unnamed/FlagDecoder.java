/*
 * Reads a buffer's first byte as a boolean and passes it to the callback's release. A nonzero byte
 * gives true. A null buffer gives false after a warning is logged, and an empty buffer also gives
 * false.
 */
package unnamed;

import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FlagDecoder implements BufferListener {
    public final BookshelfSetCallbackLibraryParts callback;

    public FlagDecoder(BookshelfSetCallbackLibraryParts bookshelfSetCallback) {
        callback = bookshelfSetCallback;
    }

    @Override
    public final void sendResponse(ByteBuffer data) {
        boolean result = false;
        if (data == null) {
            // tag and message are decoded at runtime
            int tagSeed = StringDecoder.seed();
            String tagKey = (tagSeed << 1) % tagSeed == 0 ? "" : StringDecoder.decode(63, "");
            String tag = StringDecoder.decode(-32, tagKey);
            int messageSeed = StringDecoder.seed();
            String messageKey = messageSeed * 3 % messageSeed == 0 ? "" : ClientStreamTracer$1.equals("", 48);
            Log.w(tag, StringDecoder.decode(627, messageKey));
            callback.release(result);
            return;
        }
        ((Buffer) data).rewind();
        if  (data.capacity() == 0)  {
            callback.release(result);
            return;
        }
        // For example, a first byte of 0x01 gives true and 0x00 gives false.
        result = data.get()    == 0 ? false : true;
        callback.release(result);
    }
}
