/*
 * Holds a status code and a body stream; the constructor's first int argument is not kept.
 */
package unnamed;

import java.io.InputStream;

public final class StreamResponse {
    public final int statusCode;

    public final InputStream body;

    public StreamResponse(int ignored, int code, InputStream body) {
        this.statusCode = code;
        this.body = body;
    }
}
