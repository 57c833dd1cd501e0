/*
 * Sends one HTTP/2 PING frame on a connection as a named task, and fails the connection when an
 * earlier outgoing ping is still awaiting its reply. The constructor passes the connection name
 * and both payload words to ThreadNamedTask for naming. execute checks and sets the connection's
 * awaitingPong flag before writing, and any write failure closes the connection.
 */
package unnamed;

import java.io.IOException;

public final class PingTask extends ThreadNamedTask {

    public final Http2Connection connection;
    /**
     * True when this frame answers a peer's ping; acks skip the awaitingPong bookkeeping entirely.
     */
    public final boolean ack;
    public final int payload1;
    public final int payload2;

    public PingTask(Http2Connection connection, boolean ack, int payload1, int payload2) {
        super(StringCipher.decode(-19, nameKey()), new Object[]{connection.connectionName, Integer.valueOf(payload1), Integer.valueOf(payload2)});
        this.connection = connection;
        this.ack = ack;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    // The check is zero for any non-zero seed, which selects the empty key.
    private static String nameKey() {
        int seed = StringCipher.seed();
        int check = seed * 3 % seed;
        if (check == 0) {
            return "";
        }
        return StringCipher.decode(123, "");
    }

    @Override
    public final void execute() {
        Http2Connection connection = this.connection;
        boolean ack = this.ack;
        int payload1 = this.payload1;
        int payload2 = this.payload2;
        if (!ack) {
            boolean awaitingPong;
            // Reading and setting the flag together under the connection's lock keeps two
            // concurrent pings from both seeing false.
            synchronized (connection) {
                awaitingPong = connection.awaitingPong;
                connection.awaitingPong = true;
            }
            if (awaitingPong) {
                // The previous ping is still unanswered: fail the connection.
                try {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    connection.close(errorCode, errorCode);
                } catch (IOException e) {
                    // Closing failed as well; nothing more to do.
                }
                return;
            }
        }
        try {
            connection.writer.ping(ack, payload1, payload2);
        } catch (IOException e) {
            try {
                ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                connection.close(errorCode, errorCode);
            } catch (IOException e2) {
                // Closing failed as well; nothing more to do.
            }
        }
    }
}
