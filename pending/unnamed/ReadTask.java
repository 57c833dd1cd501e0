/*
 * Runs one piece of connection work chosen by kind, and also handles frames for the reader loop.
 * Kind 0 hands a new Pipe to the connection listener, and kind 1 applies received settings through
 * the connection writer. Any other kind reads the preface and then frames until the reader stops,
 * and afterwards closes the connection and the reader. ping and windowUpdate are callbacks that
 * update connection or stream state under their monitors.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public final class ReadTask extends ThreadNamedTask {
    public final byte kind;
    public final Object owner;
    public final Object payload4;

    /**
     * Used for kinds 0 and 1: owner is a reader ReadTask whose own owner is the connection, and
     * payload4 is the Pipe or the settings object.
     */
    public ReadTask(ReadTask owner, String name, Object[] args, Object payload, byte kind) {
        super(name, args);
        this.kind = kind;
        this.owner = owner;
        this.payload4 = payload;
    }

    public ReadTask(Http2Connection connection, Reader reader) {
        super(ClientStreamTracer$1.equals(readBlank(), 525), new Object[]{connection.connectionName});
        this.kind = (byte) 2;
        this.owner = connection;
        this.payload4 = reader;
    }

    private static String readBlank() {
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 1) % seed;
        if (check != 0) {
            return ClientStreamTracer$1.equals("", 83);
        }
        return "";
    }

    @Override
    public final void execute() {
        try {
            switch (this.kind) {
                case 0: {
                    Pipe pipe = (Pipe) this.payload4;
                    Http2Connection connection = (Http2Connection) ((ReadTask) this.owner).owner;
                    try {
                        // Keeps the IOException handler legal when the callee does not declare it.
                        if (false) {
                            throw (IOException) null;
                        }
                        // If the listener fails with IOException, the failure is logged at level 4
                        // with the connection name and the stream is closed with PROTOCOL_ERROR; a
                        // failing close is swallowed.
                        connection.listener.onStream(pipe);
                    } catch (IOException e) {
                        PlatformLogger logger = PlatformLogger.INSTANCE;
                        StringBuilder message = new StringBuilder();
                        int seed = TextCodec.seed();
                        int check = seed * 3 % seed;
                        String prefix = check == 0 ? "" : ClientStreamTracer$1.equals("", 97);
                        logger.log(4, message.append(TextCodec.decode(-2, prefix)).append(connection.connectionName).toString(), e);
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            pipe.close(ErrorCode.PROTOCOL_ERROR);
                        } catch (IOException ignored) {
                        }
                    }
                    return;
                }
                case 1: {
                    Http2Connection connection = (Http2Connection) ((ReadTask) this.owner).owner;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // A failure while applying settings tears down the whole connection with
                        // PROTOCOL_ERROR as both codes.
                        connection.writer.applySettings((ContExtractor) this.payload4);
                    } catch (IOException e) {
                        ThreadPoolExecutor executor = Http2Connection.EXECUTOR;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                            connection.close(errorCode, errorCode);
                        } catch (IOException ignored) {
                        }
                    }
                    return;
                }
                default: {
                    Http2Connection connection = (Http2Connection) this.owner;
                    Reader reader = (Reader) this.payload4;
                    // Both codes start as INTERNAL_ERROR, so a non-IO Throwable from the loop
                    // closes the connection with INTERNAL_ERROR before being rethrown. A clean end
                    // gives NO_ERROR and CANCEL, and an IOException gives PROTOCOL_ERROR for both.
                    ErrorCode connectionCode = ErrorCode.INTERNAL_ERROR;
                    ErrorCode streamCode = ErrorCode.INTERNAL_ERROR;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        reader.readConnectionPreface(this);
                        // The body is empty because each frame is handled through callbacks on
                        // this task; the loop stops when nextFrame returns false.
                        while (reader.nextFrame(false, this)) {
                        }
                        connectionCode = ErrorCode.NO_ERROR;
                        streamCode = ErrorCode.CANCEL;
                    } catch (IOException e) {
                        connectionCode = ErrorCode.PROTOCOL_ERROR;
                        streamCode = ErrorCode.PROTOCOL_ERROR;
                    } catch (Throwable t) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            connection.close(connectionCode, streamCode);
                        } catch (IOException ignored) {
                        }
                        CertificateMapper.closeQuietly(reader);
                        throw t;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        connection.close(connectionCode, streamCode);
                    } catch (IOException ignored) {
                    }
                    CertificateMapper.closeQuietly(reader);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; this throw only ends the statement, and checked
            // exceptions escape without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * reply true means a pong arrived: awaitingPong is cleared under the connection lock and
     * waiting threads are woken. Otherwise the peer's ping is answered by queuing a PingTask with
     * reply set and the same two payloads, and if the executor rejects it the ping goes
     * unanswered.
     */
    public final void ping(boolean reply, int payload1, int payload2) {
        if (reply) {
            Http2Connection connection = (Http2Connection) this.owner;
            synchronized (connection) {
                connection.awaitingPong = false;
                connection.notifyAll();
            }
            return;
        }
        try {
            Http2Connection connection = (Http2Connection) this.owner;
            connection.pingExecutor.execute(new PingTask(connection, true, payload1, payload2));
        } catch (RejectedExecutionException ignored) {
        }
    }

    public final void windowUpdate(int streamId, long windowSizeIncrement) {
        Http2Connection connection = (Http2Connection) this.owner;
        // Stream id 0 addresses the connection-wide window; any other id updates that stream's
        // window, and an id with no open stream is ignored.
        if (streamId != 0) {
            Pipe pipe = connection.getStream(streamId);
            if (pipe == null) {
                return;
            }
            synchronized (pipe) {
                pipe.writeWindow += windowSizeIncrement;
                // Only a positive increment wakes stream writers: a window of 0 raised by 16384
                // lets a blocked writer resume. The connection branch notifies unconditionally.
                if (windowSizeIncrement > 0L) {
                    pipe.notifyAll();
                }
            }
            return;
        }
        synchronized (connection) {
            connection.writeWindow += windowSizeIncrement;
            connection.notifyAll();
        }
    }

    /**
     * Rethrows any Throwable, checked or not, by casting to an inferred type parameter, so the
     * throw is unchecked after erasure.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
