/*
 * Captures a TaggedException when constructed and acts on it later, according to the mode. The
 * exception's message is the tag followed by the value. Its stack trace loses the two frames
 * nearest the point of capture. getValue then maps the mode to an ordinal: 0 throws the stored
 * failure, 1 logs the message at debug level, 2 does nothing and higher ordinals report the
 * failure. All three non-throwing paths return null.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.util.Collection;

/**
 * Result that, depending on its mode, throws the failure captured at creation,
 * logs it or ignores it. The captured stack trace is cut down to its outer frames.
 */
public final class TaggedFailure extends ViewerUtils
{
    public final Object value;
    public final String tag;
    public final int mode;
    public final TaggedException failure;

    public TaggedFailure(Object value, String tag, FeatureExtractor extractor, int mode) {
        super();
        // A mode of 0 is rejected at once: throw null raises a NullPointerException.
        if (mode == 0) {
            throw null;
        }
        this.value = value;
        this.tag = tag;
        this.mode = mode;
        // Example: tag "load" and value 3 give the message "load3".
        TaggedException trace = new TaggedException(new StringBuilder(tag).append("").append(value).toString());
        StackTraceElement[] stackTrace = trace.getStackTrace();
        int seed = StringDecoder.token();
        StringDecoder.decode(14, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 58));
        // Example: a 10-frame trace gives keep 8, so copyOfRange(2, 10) removes frames 0 and 1. A
        // trace of fewer than two frames clamps keep to 0.
        int keep = stackTrace.length - 2;
        if (keep < 0) {
            keep = 0;
        }
        int seed2 = StringDecoder.token();
        StringDecoder.decode(2679, seed2 * 3 % seed2 != 0 ? ClientStreamTracer$1.equals("", 75) : "");
        if (keep < 0) {
            StringBuilder builder = new StringBuilder();
            int seed3 = StringDecoder.token();
            String prefix = (seed3 << 1) % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 8);
            int check = StringFormatter.appendWithInt(52, prefix, builder, keep);
            String suffix = check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 52) : "";
            Errors.fail(StringFormatter.appendAndBuild(5, suffix, builder));
            throw null;
        }
        // Keep only the last "keep" frames of the captured trace
        Collection frames;
        int length = stackTrace.length;
        if (keep == 0) {
            // Zero frames to keep leaves the trace empty rather than failing.
            frames = EmptyList.INSTANCE;
        } else if (keep >= length) {
            frames = ArraysKt.toList(stackTrace);
        } else if (keep == 1) {
            // Exactly one frame to keep takes the outermost frame.
            frames = CollectionsKt.listOf(stackTrace[length - 1]);
        } else {
            frames = ArraysKt.toList(Arrays.copyOfRange(stackTrace, length - keep, length));
        }
        trace.setStackTrace((StackTraceElement[]) frames.toArray(new StackTraceElement[0]));
        this.failure = trace;
    }

    @Override
    public final Object getValue() {
        try {
            int ordinal = StringFormatter.ordinalOf(mode);
            if (ordinal == 0) {
                throw failure;
            }
            if (ordinal == 1) {
                Log.d("", new StringBuilder(tag).append("").append(this.value).toString());
                return null;
            }
            // Ordinal 2 ignores the failure, and every ordinal above 2 reports it.
            if (ordinal != 2) {
                FailureReporter.report();
                return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Everything thrown in the try, including the stored failure, passes through rethrow
            // unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Through the generic cast, any Throwable, checked or not, can be thrown without declaring it.
     * The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
