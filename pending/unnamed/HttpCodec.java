/*
 * Declares what an HTTP exchange codec offers: writing request headers, streaming a request body,
 * flushing and finishing the request, reading the response headers and body, and cancelling.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.net.ProtocolException;

public interface HttpCodec {
    void writeRequestHeaders(HeaderBundle headers) throws IOFailure;

    void flushRequest();

    void finishRequest();

    ByteStream newRequestBody(HeaderBundle request, long contentLength);

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws InterruptedIOException, ProtocolException, StreamException;

    HttpBody openResponseBody(HttpResponse response);

    void cancel();
}
