/*
 * Sends a result to one of two destinations, chosen by kind. With kind 0, owner is a MultiHandler
 * whose wrapper codec encodes successes and errors, and sink is the BufferListener that receives
 * them. With any other kind, results are stored in a CompoundButtonTintHelper or written to the
 * error log.
 */
package unnamed;

import android.util.Log;

import io.grpc.ClientStreamTracer$1;

public final class CallbackDispatcher {

    public final Object sink;
    public final Object owner;
    public final byte kind;

    public CallbackDispatcher(Object owner, Object sink, byte type) {
        this.kind = type;
        this.owner = owner;
        this.sink = sink;
    }

    /**
     * Casts sink to BufferListener whatever the kind.
     */
    public final void sendNull() {
        ((BufferListener) this.sink).sendResponse(null);
    }


    public final void setPayload(Object payload) {
        final byte type = kind;
        final Object handler = sink;
        final Object owner = this.owner;

        switch (type) {
            case 0:
                ((BufferListener) handler).sendResponse(((MessageCodec3) ((ByteWrapperBase)
                        ((MultiHandler) owner).wrapper).codec).encodeSuccess(payload));
                return;
            // The payload is not used here; the sink object itself, cast to byte[], becomes the
            // owner's buffer.
            default:
                ((CompoundButtonTintHelper) owner).buffer = (byte[]) handler;
                return;
        }
    }

    public final void report(String prefix, String message, Object payload) {
        switch (kind) {
            // Errors go back through the same codec as successes, combining prefix, message and
            // payload into one encoded reply.
            case 0:
                ((BufferListener) sink).sendResponse(((MessageCodec3) ((ByteWrapperBase) ((MultiHandler) owner).wrapper).codec).encodeError(prefix, message, payload));
                return;
            // Other kinds drop the payload and log prefix followed by message at error level.
            default:
                // Tag and separators are decoded at run time
                int seed = ClientStreamTracer$1.equals();
                String tagKey = seed * 5 % seed != 0 ? StringDecoder.decode(81, "") : "";
                String tag = ClientStreamTracer$1.equals(tagKey, 37);
                StringBuilder builder = new StringBuilder();

                int seed1 = ClientStreamTracer$1.equals();
                String label = seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(113, "");
                int appended = ExceptionStackTrace.append(164, label, builder, prefix);

                String separator = (appended << 1) % appended != 0 ? StringDecoder.decode(113, "") : "";
                Log.e(tag, builder.append(ClientStreamTracer$1.equals(separator, -65)).append(message).toString());
                return;
        }
    }
}
