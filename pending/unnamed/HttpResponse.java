/*
 * Holds one HTTP response, copied into final fields from a ResponseBuilder: status code and
 * message, protocol, headers, the originating request, linked network, cache and prior responses,
 * send and receive times, TLS handshake info and an optional body. Closing the response closes its
 * body. toString renders the protocol, code, message and request URL.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.Closeable;

public final class HttpResponse implements Closeable {
    public final int code;
    public final String message;

    public final Protocol protocol;
    public final Validator headers;
    /**
     * Taken from the builder's url field; toString later casts its source to RequestUrl.
     */
    public final HeaderBundle request;
    public final HttpResponse networkResponse;
    public final HttpResponse cacheResponse;
    public final HttpResponse priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final TlsHandshakeInfo handshake;
    public final HttpBody body;

    /**
     * Only headers is wrapped in a new Validator; every other field shares the builder's reference
     * as it stands.
     */
    public HttpResponse(ResponseBuilder builder) {
        request = builder.url;
        protocol = builder.protocol;
        code = builder.code;
        message = builder.message;
        handshake = builder.handshake;
        headers = new Validator(builder.headers);
        body = builder.responseBody;
        networkResponse = builder.networkResponse;
        cacheResponse = builder.cacheResponse;
        priorResponse = builder.priorResponse;
        sentRequestAtMillis = builder.sentRequestMillis;
        receivedResponseAtMillis = builder.receivedResponseMillis;
    }

    /**
     * Looks the key up in the wrapped headers and yields null when no such header is present.
     */
    public final String header(String key) {
        String value = headers.get(key);

        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final void close() {
        HttpBody reference = body;

        if (reference != null) {
            reference.close();
            return;
        }

        int seed = ClientStreamTracer$1.equals();
        int mod = (seed << 1) % seed;
        String prefix = "";

        if (mod != 0) {
            prefix = ClientStreamTracer$1.equals("", 62);
        }

        String text = ClientStreamTracer$1.equals(prefix, 55);
        throw new IllegalStateException(text);
    }

    @Override
    public final String toString() {
        // Appends labelled protocol, code, message and request source, then a closing brace.
        // Casting request.source to RequestUrl fails with ClassCastException for any other source
        // type.
        StringBuilder builder = new StringBuilder();

        int seed1 = StringDecoder.randomPositiveInt();
        int mod1 = (seed1 * 4) % seed1;
        String prefix1 = "";

        if (mod1 != 0) {
            prefix1 = StringDecoder.decodeXor(27, "");
        }

        builder.append(StringDecoder.decodeXor(475, prefix1)).append(protocol);

        int seed2 = StringDecoder.randomPositiveInt();
        int mod2 = (seed2 * 2) % seed2;
        String prefix2 = "";

        if (mod2 != 0) {
            prefix2 = ClientStreamTracer$1.equals("", 33);
        }

        builder.append(StringDecoder.decodeXor(3, prefix2)).append(code);

        int seed3 = StringDecoder.randomPositiveInt();
        int mod3 = (seed3 * 3) % seed3;
        String prefix3 = "";

        if (mod3 != 0) {
            prefix3 = ClientStreamTracer$1.equals("", 14);
        }

        builder.append(StringDecoder.decodeXor(119, prefix3)).append(message);

        int seed4 = StringDecoder.randomPositiveInt();
        int mod4 = (seed4 * 2) % seed4;
        String prefix4 = "";

        if (mod4 != 0) {
            prefix4 = ClientStreamTracer$1.equals("", 18);
        }

        builder.append(StringDecoder.decodeXor(96, prefix4)).append((RequestUrl) request.source).append('}');

        return builder.toString();
    }
}
