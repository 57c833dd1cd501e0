/*
 * A UI event carrying a title and a message. The one-argument constructor supplies an empty title.
 * Equality compares both fields through Checks.areEqual, and toString renders the event as an
 * Alert.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.Objects;

public final class TextEvent implements UiEvent {

    public final String title;
    public final String message;

    public TextEvent(String message) {
        this("", message);
    }

    public TextEvent(String title, String message) {
        // Return values of these calls are discarded.
        int seed = ClientStreamTracer$1.equals();
        int check = seed * 3 % seed;
        String first = check != 0
                ? StringDecoder.decodeXor(110, "\u001b???r'<0v3-56{9<,+h!ftaijnfn0")
                : "ukwh`";
        ClientStreamTracer$1.equals(first, 33);
        int seed2 = ClientStreamTracer$1.equals();
        int check2 = (seed2 << 2) % seed2;
        String second = check2 != 0
                ? ClientStreamTracer$1.equals("rq!\"&.r~4*#}(3+77`.ed?4%:>?9n?<%pv+q", 17)
                : "gn\u007f~ohu";
        ClientStreamTracer$1.equals(second, -86);
        // Only message is checked here; hashCode calls title.hashCode(), so callers must also pass
        // a non-null title.
        Objects.requireNonNull(message);
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextEvent) {
                TextEvent textEvent = (TextEvent) obj;
                if (!Checks.areEqual(this.title, textEvent.title) || !Checks.areEqual(this.message, textEvent.message)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the title's hash plus the message's hash.
        return (this.title.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Passes five pieces that spell "Alert(title=…, message=…)".
        return TextFormatter.concat5("Alert(title=", this.title, ", message=", this.message, ")");
    }
}
