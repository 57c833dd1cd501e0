package unnamed;

import android.util.Log;

import androidx.constraintlayout.core.PriorityGoalRow;

import java.nio.ByteBuffer;
import java.util.Locale;

import io.flutter.embedding.engine.FlutterJNI;

// The role of MultiHandler that is decompiled library internals, moved here verbatim so that MultiHandler compiles:
// Flutter's incoming method-call handler of a method channel (decode the call, hand it to the call handler, answer
// an error envelope if it throws). The app's channels get theirs from ByteWrapperBaseLibraryParts.setCallHandler
// (TaggedPair kind 17); nothing creates this one. Also here: kind 23, the goal-variable accessor of a copy of
// constraintlayout-core's priority goal row (its toString lists the variable's nine strengths), which nothing
// creates either; and the log call of a copy of ReLinker (the native-library loader), which only its APK lookup
// (ApkEntryHelperLibraryParts.findEntryInApks, which nothing calls) makes. This file stays in pending/.
public final class MultiHandlerLibraryParts implements MessageHandler {
    public final byte kind;
    public Object host;
    public Object payload;

    public MultiHandlerLibraryParts(PriorityGoalRow diffEntry) {
        this.host = diffEntry;
        this.kind = (byte) 23;
    }

    public MultiHandlerLibraryParts(Object host, Object payload, byte kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void e(ByteBuffer byteBuffer, BufferListener reply) {
        ByteWrapperBase channel = (ByteWrapperBase) this.host;
        MessageCodec3 codec = (MessageCodec3) channel.d;
        TaggedHolder call = codec.b(byteBuffer);
        try {
            ((CallHandler) this.payload).onMethodCall(call, new CallbackDispatcher(this, reply, (byte) 0));
        } catch (RuntimeException e) {
            String tag = new StringBuilder().append(StringDecoder.A(71, "")).append((String) channel.c).toString();
            Log.e(tag, StringDecoder.A(195, ""), e);
            reply.sendResponse(codec.f(StringDecoder.A(174, ""), e.getMessage(), Log.getStackTraceString(e)));
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 23: {
                StringBuilder text = new StringBuilder("");
                String lineJoiner = " ";
                TreeNode node = (TreeNode) this.payload;
                if(node != null) {
                    for (int index = 0; index < 9; ++index) {
                        text.append(((TreeNode)this.payload).r[index])
                                .append(lineJoiner);
                    }
                }
                text.append("")
                .append(((TreeNode)this.payload));
                return text.toString();
            }
            default: {
                return super.toString();
            }
        }

    }

    // ReLinker's logger call (ApkEntryHelperLibraryParts.findEntryInApks, its APK library lookup).
    public final void logFormatted(String format, Object... args) {
        String formattedString = String.format(Locale.US, format, args);
        LogSink c = (LogSink) this.host;
        if (c != null) {
            FlutterJNI.a(formattedString);
        }
    }
}
