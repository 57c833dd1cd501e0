/*
 * Unchecked exception for rejected input; its message comes from a static helper because super()
 * must be the constructor's first call.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class InvalidInputException extends IllegalArgumentException {
    public InvalidInputException(String value) {
        super(buildMessage(value));
    }

    private static String buildMessage(String value) {
        StringFormatter.measure("", 224, value);
        return ClientStreamTracer$1.equals("", 5);
    }
}
