/*
 * Mutable builder for an HttpResponse. Its fields are either filled one by one after the
 * no-argument constructor or copied from an existing response. build then checks them and
 * constructs the response from this builder. build requires a request, a protocol, a code of zero
 * or more and a message, and throws IllegalStateException otherwise. The network and cache setters
 * accept null, but a non-null response must have no body and no network, cache or prior response
 * of its own.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class ResponseBuilder {
        public HeaderBundle request;
        public Protocol protocol;
        public int code;
        public String message;
        public TlsHandshakeInfo handshake;
        public TaskHandlerLibraryParts headers;
        public HttpBody body;
        public HttpResponse networkResponse;
        public HttpResponse cacheResponse;
        public HttpResponse priorResponse;
        public long sentRequestAtMillis;
        public long receivedResponseAtMillis;

        public ResponseBuilder() {
            // -1 marks the code as unset, so build rejects a builder whose code was never
            // assigned.
            this.code = -1;
            this.headers = new TaskHandlerLibraryParts();
        }

        public ResponseBuilder(HttpResponse response) {
            this.code = -1;
            this.request = response.request;
            this.protocol = response.protocol;
            this.code = response.code;
            this.message = response.message;
            this.handshake = response.handshake;
            // Headers are held as a builder from toBuilder, the same field type the no-argument
            // constructor creates.
            this.headers = response.headers.toBuilder();
            this.body = response.body;
            this.networkResponse = response.networkResponse;
            this.cacheResponse = response.cacheResponse;
            this.priorResponse = response.priorResponse;
            this.sentRequestAtMillis = response.sentRequestAtMillis;
            this.receivedResponseAtMillis = response.receivedResponseAtMillis;
        }

        public final HttpResponse build() {
            if (this.request == null) {
                throw new IllegalStateException(StringDecoder.decodeXor(3249, ""));
            }
            if (this.protocol == null) {
                throw new IllegalStateException(StringDecoder.decodeXor(5, ""));
            }
            // A code of 0 passes. Only a negative code, such as the initial -1, reaches the last
            // throw, which appends the code to its message.
            if (this.code >= 0) {
                if (this.message != null) {
                    return new HttpResponse(this);
                }
                throw new IllegalStateException(StringDecoder.decodeXor(2891, ""));
            }
            throw new IllegalStateException(StringDecoder.decodeXor(4, "") + this.code);
        }

        public final void setCacheResponse(HttpResponse cacheResponse) {
            if (cacheResponse != null) {
                checkSupportsResponse(ClientStreamTracer$1.equals("", -86), cacheResponse);
            }
            this.cacheResponse = cacheResponse;
        }

        public final void setNetworkResponse(HttpResponse networkResponse) {
            if (networkResponse != null) {
                checkSupportsResponse(StringDecoder.decodeXor(78, ""), networkResponse);
            }
            this.networkResponse = networkResponse;
        }

        /**
         * The checks run in the order body, network, cache, prior, so only the first offending
         * field is reported; name is built into the message.
         */
        public static void checkSupportsResponse(String name, HttpResponse response) {
            if (response.body != null) {
                throw new IllegalArgumentException(TextUtil.appendDecoded(66, "", TextFormatter.newBuilder(name)));
            } else if (response.networkResponse != null) {
                throw new IllegalArgumentException(TextUtil.appendDecoded(90, "", TextFormatter.newBuilder(name)));
            } else if (response.cacheResponse != null) {
                throw new IllegalArgumentException(TextUtil.appendDecoded(36, "", TextFormatter.newBuilder(name)));
            } else if (response.priorResponse != null) {
                throw new IllegalArgumentException(TextUtil.appendDecoded(5, "", TextFormatter.newBuilder(name)));
            }
        }
    }
