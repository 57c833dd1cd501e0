/*
 * An IOException that carries an ErrorCode. Its message is text produced from a literal by
 * ClientStreamTracer$1.equals, followed by the error code's string form.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;

public final class StreamException extends IOException {
    public final ErrorCode cause;

    public StreamException(ErrorCode errorCode) {
        super(message(errorCode));
        this.cause = errorCode;
    }

    private static String message(ErrorCode errorCode) {
        StringBuilder builder = new StringBuilder();
        int seed = ClientStreamTracer$1.equals();
        // For a nonzero seed whose product with 4 stays in int range, check is 0 and the first
        // literal is used, e.g. seed 5 gives 20 % 5 = 0.
        int check = (seed << 2) % seed;
        String encoded;
        if (check == 0) {
            encoded = "*.)9<3\u007fw`q#v`ub|3*";
        } else {
            encoded = StringDecoder.decode(8, "Mqin|yg`~1}pw`de}}:rr=;l.");
        }
        String text = ClientStreamTracer$1.equals(encoded, -7);
        return builder.append(text).append(errorCode).toString();
    }
}
