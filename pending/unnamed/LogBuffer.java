/*
 * Collects text in a StringBuilder and, on flush, sends it as one message through a shared static
 * logger, tagged with a name-derived tag and addressed to the settings object given at
 * construction. The constructor and the log and onResult methods reject null arguments. log and
 * onResult pass the settings to AppContextProvider.prepare and do not append to the buffer.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;

public final class LogBuffer {
    public static final ContextBridge log = new ContextBridge((byte) 15);
    public static final HashMap cache = new HashMap();
    public final TrackerSettings sink;
    public final String tag;
    public StringBuilder buffer = new StringBuilder();

    public LogBuffer(TrackerSettings trackerSettings, String name) {
        // Decoded strings that are not kept are still computed.
        int salt = StringDecoder.salt();
        StringDecoder.decodeXor(93, (salt << 1) % salt == 0 ? "" : StringDecoder.decodeXor(13, ""));
        // getClass() here serves only to throw NullPointerException when the argument is null.
        trackerSettings.getClass();
        int salt1 = StringDecoder.salt();
        StringDecoder.decodeXor(-89, salt1 * 3 % salt1 != 0 ? StringDecoder.decodeXor(40, "") : "");
        name.getClass();
        this.sink = trackerSettings;
        int salt2 = StringDecoder.salt();
        String suffix = StringDecoder.decodeXor(377, salt2 * 5 % salt2 == 0 ? "" : StringDecoder.decodeXor(41, ""));
        int salt3 = StringDecoder.salt();
        // The name is validated before the tag is built from it and a decoded suffix.
        ArgumentChecks.validate(name, StringDecoder.decodeXor(113, (salt3 << 2) % salt3 == 0 ? "" : StringDecoder.decodeXor(77, "")));
        this.tag = ErrorThrower.combine(name, suffix);
    }

    public final void log(String message) {
        int key = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 64), 6);
        message.getClass();
        AppContextProvider.prepare(this.sink);
    }

    public final void onResult(Object value, String message) {
        int salt = StringDecoder.salt();
        int mixed = StringFormatter.mix(-21, (salt << 1) % salt == 0 ? "" : ClientStreamTracer$1.equals("", 14), message);
        StringDecoder.decodeXor(741, mixed * 3 % mixed != 0 ? ClientStreamTracer$1.equals("", 18) : "");
        value.getClass();
        int salt1 = StringDecoder.salt();
        String label = StringDecoder.decodeXor(147, salt1 * 3 % salt1 != 0 ? ClientStreamTracer$1.equals("", 120) : "");
        int salt2 = StringDecoder.salt();
        int mixed1 = StringFormatter.mix(5, salt2 * 3 % salt2 == 0 ? "" : ClientStreamTracer$1.equals("", 95), label);
        StringDecoder.decodeXor(-120, mixed1 * 5 % mixed1 == 0 ? "" : ClientStreamTracer$1.equals("", 52));
        AppContextProvider.prepare(this.sink);
    }

    public final void flush() {
        String string = this.buffer.toString();
        int salt = StringDecoder.salt();
        StringDecoder.decodeXor(1007, salt * 3 % salt == 0 ? "" : StringDecoder.decodeXor(48, ""));
        int salt1 = StringDecoder.salt();
        StringDecoder.decodeXor(147, salt1 * 5 % salt1 == 0 ? "" : ClientStreamTracer$1.equals("", 99));
        // The whole buffer goes out in a single call with level 3, the tag and the sink.
        log.logMessage(this.sink, 3, this.tag, string);
        // A new builder replaces the old one so the next flush starts empty; the string already
        // taken is unaffected.
        this.buffer = new StringBuilder();
    }
}
