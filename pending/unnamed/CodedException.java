/*
 * Exception that carries a numeric error code and a detail string next to its message. toString
 * fills one StringBuilder in order: text added by ViewHelpers.appendTracerText, a label and
 * errorCode, a label and the message, then a label and detail. StringFormatter.appendAndBuild
 * turns that into the returned string.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class CodedException
extends ReportedException {
    /**
     * Numeric code that toString places right after the first label.
     */
    public final int errorCode;
    public final String detail;

    public CodedException(String message, int errorCode, String detail) {
        super(message);
        this.errorCode = errorCode;
        this.detail = detail;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int key = ClientStreamTracer$1.equals();
        int check = key * 5 % key;
        String string = check != 0 ? StringCipher.decode(112, "") : "";
        int resolved = ViewHelpers.appendTracerText(4, string, builder);
        check = resolved * 3 % resolved;
        string = check == 0 ? "" : StringCipher.decode(53, "");
        StringBuilder withCode = builder.append(ClientStreamTracer$1.equals(string, 129)).append(this.errorCode);
        key = ClientStreamTracer$1.equals();
        check = key * 5 % key;
        string = check == 0 ? "" : ClientStreamTracer$1.equals("", 57);
        StringBuilder withMessage = withCode.append(ClientStreamTracer$1.equals(string, 6)).append(this.getMessage());
        key = ClientStreamTracer$1.equals();
        check = key * 5 % key;
        string = check == 0 ? "" : StringCipher.decode(60, "");
        // The returned string is complete here; the steps after this line do not change result.
        String result = StringFormatter.appendAndBuild(withMessage.append(ClientStreamTracer$1.equals(string, 15)), this.detail, "");
        key = ClientStreamTracer$1.equals();
        check = (key << 2) % key;
        string = check == 0 ? "" : StringCipher.decode(90, "");
        ClientStreamTracer$1.equals(string, 8);
        return result;
    }
}
