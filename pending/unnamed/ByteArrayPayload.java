/*
 * Holds a byte array and a count of how many of its bytes to send; onRender writes those bytes to
 * the writer's output stream and notifies the writer, or throws an illegal-state error if the
 * writer is already closed.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class ByteArrayPayload extends PageCacheUtils {
    public final int length;
    public final byte[] data;

    public ByteArrayPayload(int length, byte[] data) {
        this.length = length;
        this.data = data;
    }

    @Override // unnamed.PageCacheUtils
    public final long getTimestamp() {
        // The byte count doubles as this method's long result.
        return this.length;
    }

    @Override // unnamed.PageCacheUtils
    public final MediaType getDefaultConfig() {
        return null;
    }

    @Override // unnamed.PageCacheUtils
    public final void onRender(ConnectionWriter connectionWriter) {
        int key = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(key * 5 % key == 0 ? "" : StringDecoder.decodeXor(16, ""), 3);
        if (connectionWriter.closed) {
            int key1 = ClientStreamTracer$1.equals();
            CodedHandler.throwIllegalState(ClientStreamTracer$1.equals(key1 * 5 % key1 == 0 ? "" : ClientStreamTracer$1.equals("", 97), 5));
        } else {
            connectionWriter.out.write(this.data, 0, this.length);
            // afterWrite runs only once the bytes have been written.
            connectionWriter.afterWrite();
        }
    }
}
