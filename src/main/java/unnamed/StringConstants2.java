/*
 * Holds one string constant, computed once during class initialization through
 * ClientStreamTracer$1.equals.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public abstract class StringConstants2 {
    public static final String VALUE;

    static {
        int seed = ClientStreamTracer$1.equals();
        VALUE = ClientStreamTracer$1.equals((seed * 5 % seed != 0 ? StringDecoder.decodeXor(17, "") : ""), 915);
    }
}
