/*
 * Checked exception that carries an ErrorCode. Its message is a decoded prefix followed by
 * errorCode.name().
 */
package unnamed;

public final class ErrorCodeException extends Exception {
    private static String buildMessage(ErrorCode errorCode) {
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.randomPositiveInt();
        String key;
        if (seed * 3 % seed != 0) {
            key = StringDecoder.decodeXor(38, "");
        } else {
            key = "";
        }

        builder = builder.append(StringDecoder.decodeXor(104, key));
        String name = errorCode.name();
        return builder.append(name).toString();
    }

    /**
     * Kept on the exception so callers can read the code instead of parsing the message.
     */
    public final ErrorCode errorCode;

    public ErrorCodeException(ErrorCode errorCode) {
        super(buildMessage(errorCode), null);
        this.errorCode = errorCode;
    }
}
