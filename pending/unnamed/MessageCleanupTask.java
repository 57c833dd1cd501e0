/*
 * Built with a channel name, trace id, handler, message buffer and message id. run closes the
 * asynchronous trace section for the message, handles it inside a synchronous trace section named
 * after the channel, and in a finally block asks FlutterJNI to clean up the native message data.
 */
package unnamed;

import android.os.Trace;

import io.flutter.embedding.engine.FlutterJNI;
import io.grpc.ClientStreamTracer$1;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/*
 * Runs the handler for a platform message and releases the message data afterwards.
 */
public final class MessageCleanupTask implements Runnable {
    public final String channelName;
    public final ByteBuffer message;
    public final long messageId;
    public final PlatformMessage handler;
    public final int traceId;
    /**
     * Supplies the FlutterJNI instance through its jni field and performs the actual handler call.
     */
    public final ItemPicker jniOwner;

    public MessageCleanupTask(ItemPicker itemPicker, String channelName, int traceId, PlatformMessage platformMessageHandler, ByteBuffer messageByteBuffer, long messageId) {
        this.jniOwner = itemPicker;
        this.channelName = channelName;
        this.traceId = traceId;
        this.handler = platformMessageHandler;
        this.message = messageByteBuffer;
        this.messageId = messageId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlatformMessage platformMessage = this.handler;
        ByteBuffer byteBuffer = this.message;
        long messageId = this.messageId;
        ItemPicker itemPicker = this.jniOwner;
        FlutterJNI flutterJNI = (FlutterJNI) itemPicker.jni;
        int key = ClientStreamTracer$1.equals();
        String prefix = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 73) : "";
        String sectionName = DialogUtils.normalize(TraceUtil.toSectionName(ClientStreamTracer$1.equals(prefix, 114) + this.channelName));
        // The section name and traceId must match those used when the asynchronous section began,
        // or the trace cannot pair the begin and end.
        Trace.endAsyncSection(sectionName, this.traceId);
        try {
            int key2 = ClientStreamTracer$1.equals();
            String prefix2 = key2 * 5 % key2 != 0 ? ClientStreamTracer$1.equals("", 114) : "";
            TraceUtil.beginSection(ClientStreamTracer$1.equals(prefix2, 4) + this.channelName);
            try {
                itemPicker.invokeHandler(platformMessage, byteBuffer, this.traceId);
                if (byteBuffer != null && byteBuffer.isDirect()) {
                    // The message has been handled; keep the buffer from being read again.
                    ((Buffer) byteBuffer).limit(0);
                }
            } catch (Throwable th) {
                // On failure the synchronous section is still closed; an error from closing it is
                // attached as suppressed, so the handler's error is the one that propagates.
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    th.addSuppressed(suppressed);
                }
                throw th;
            }
            Trace.endSection();
        } finally {
            // Runs whether handling succeeded or threw, so the native data for messageId is
            // released on every run.
            flutterJNI.cleanupMessageData(messageId);
        }
    }
}
