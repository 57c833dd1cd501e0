/*
 * Runs a list of RequestFactory interceptors in order, giving each one a fresh InterceptorChain
 * that points at the next position. proceed() forwards this chain's own handler, context and
 * connection to doProceed. doProceed builds the next chain with index + 1, hands it to the
 * interceptor at the current index, and then checks what comes back. The interceptor list, retry
 * policy, observer and the three timeouts pass unchanged to every chain, while callCount belongs
 * to a single chain and counts how often proceed ran on it.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

public final class InterceptorChain {
    /**
     * Incremented on every doProceed call on this chain. After intercept returns, the calling
     * chain reads it to require exactly one call when a context is present.
     */
    public int callCount;
    public final ArrayList interceptors;
    public final com.google.android.gms.tasks.Task connection;
    public final Session handler;
    public final HttpCodec context;
    /**
     * Position in interceptors of the interceptor that doProceed runs next; the chain handed to
     * that interceptor carries index + 1.
     */
    public final int index;
    public final HeaderBundle request;
    public final RetryPolicy retryPolicy;
    public final MultiModeHandler observer;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public InterceptorChain(ArrayList interceptorList, Session handler, HttpCodec context, com.google.android.gms.tasks.Task connection, int index, HeaderBundle request, RetryPolicy retryPolicy, MultiModeHandler observer, int connectTimeout, int readTimeout, int writeTimeout) {
        this.interceptors = interceptorList;
        this.connection = connection;
        this.handler = handler;
        this.context = context;
        this.index = index;
        this.request = request;
        this.retryPolicy = retryPolicy;
        this.observer = observer;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    public final HttpResponse proceed(HeaderBundle request) {
        HttpCodec context = this.context;
        com.google.android.gms.tasks.Task connection = this.connection;
        return this.doProceed(request, this.handler, context, connection);
    }

    public final HttpResponse doProceed(HeaderBundle nextRequest, Session nextHandler, HttpCodec nextContext, com.google.android.gms.tasks.Task nextConnection) {
        ArrayList interceptors = this.interceptors;
        int index = this.index;

        // For example, with three interceptors the chain given to interceptor 2 has index 3. If
        // that last interceptor calls proceed, it lands here and the assertion helper is called.
        if (index >= interceptors.size()) {
            CodedHandler.throwAssertionError();
            return null;
        }

        this.callCount++;

        // Error message parts are decoded at runtime.
        if (this.context != null) {
            // With a context set, the connection must support the request's source, or an
            // IllegalStateException naming the interceptor at index - 1 is thrown. When the source
            // is supported, a second proceed on the same chain is rejected the same way.
            boolean supported = this.connection.supports((RequestSource) nextRequest.source);
            if (supported) {
                if (this.callCount > 1) {
                    StringBuilder builder = new StringBuilder();
                    int seed = ClientStreamTracer$1.equals();
                    int check = seed * 5 % seed;
                    String prefix = (check != 0) ? ClientStreamTracer$1.equals("", 101) : "";
                    StringBuilder message = builder.append(ClientStreamTracer$1.equals(prefix, 6)).append(interceptors.get(index - 1));
                    int seed2 = ClientStreamTracer$1.equals();
                    int check2 = seed2 * 3 % seed2;
                    String suffix = (check2 == 0) ? "" : ClientStreamTracer$1.equals("", 30);
                    String text = com.adjust.sdk.sig.v3.c(5, suffix, message);
                    throw new IllegalStateException(text);
                }
            } else {
                StringBuilder builder = new StringBuilder();
                int seed = ClientStreamTracer$1.equals();
                int check = seed * 5 % seed;
                String prefix = (check != 0) ? ClientStreamTracer$1.equals("", 64) : "";
                StringBuilder message = builder.append(ClientStreamTracer$1.equals(prefix, 5)).append(interceptors.get(index - 1));
                int seed2 = ClientStreamTracer$1.equals();
                int check2 = (seed2 << 2) % seed2;
                String suffix = (check2 == 0) ? "" : ClientStreamTracer$1.equals("", 9);
                String text = com.adjust.sdk.sig.v3.c(5, suffix, message);
                throw new IllegalStateException(text);
            }
        }

        // The new chain takes the request, handler, context and connection passed in, so an
        // interceptor can replace them for the interceptors after it.
        int nextIndex = index + 1;
        InterceptorChain chain = new InterceptorChain(interceptors, nextHandler, nextContext, nextConnection, nextIndex, nextRequest, this.retryPolicy, this.observer, this.connectTimeout, this.readTimeout, this.writeTimeout);
        RequestFactory interceptor = (RequestFactory) interceptors.get(index);
        HttpResponse response = interceptor.intercept(chain);

        // When a context is present and more interceptors follow, the interceptor just run must
        // have called proceed on its chain exactly once. Zero calls or repeated calls end in an
        // IllegalStateException naming it. The last interceptor is exempt because its nextIndex
        // equals the list size.
        if (nextContext != null && nextIndex < interceptors.size() && chain.callCount != 1) {
            StringBuilder builder = new StringBuilder();
            int seed = ClientStreamTracer$1.equals();
            int check = (seed << 2) % seed;
            String prefix = (check != 0) ? StringDecoder.decode(20, "") : "";
            StringBuilder message = builder.append(ClientStreamTracer$1.equals(prefix, 5)).append(interceptor);
            int seed2 = ClientStreamTracer$1.equals();
            int check2 = seed2 * 5 % seed2;
            String suffix = (check2 == 0) ? "" : ClientStreamTracer$1.equals("", 36);
            String text = com.adjust.sdk.sig.v3.c(4, suffix, message);
            throw new IllegalStateException(text);
        }

        // A null result from intercept becomes a NullPointerException naming the interceptor,
        // rather than being passed up the chain.
        if (response == null) {
            StringBuilder builder = new StringBuilder();
            int seed = ClientStreamTracer$1.equals();
            int check = seed * 5 % seed;
            String prefix = (check != 0) ? StringDecoder.decode(6, "") : "";
            StringBuilder message = builder.append(ClientStreamTracer$1.equals(prefix, 144)).append(interceptor);
            int seed2 = ClientStreamTracer$1.equals();
            int check2 = seed2 * 3 % seed2;
            String suffix = (check2 == 0) ? "" : ClientStreamTracer$1.equals("", 63);
            String text = com.adjust.sdk.sig.v3.c(97, suffix, message);
            throw new NullPointerException(text);
        }

        // A response is returned only when its body is non-null; otherwise an
        // IllegalStateException naming the interceptor is thrown.
        if (response.body != null) {
            return response;
        }

        StringBuilder builder = new StringBuilder();
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 2) % seed;
        String prefix = (check != 0) ? StringDecoder.decode(124, "") : "";
        StringBuilder message = builder.append(ClientStreamTracer$1.equals(prefix, 275)).append(interceptor);
        int seed2 = ClientStreamTracer$1.equals();
        int check2 = (seed2 << 1) % seed2;
        String suffix = (check2 != 0) ? ClientStreamTracer$1.equals("", 31) : "";
        String text = com.adjust.sdk.sig.v3.c(5, suffix, message);
        throw new IllegalStateException(text);
    }
}
