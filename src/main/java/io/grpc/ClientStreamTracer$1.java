package io.grpc;

// The program's own string helper under a library's name (not gRPC's class): the hidden strings stay as they are.
public final class ClientStreamTracer$1 {

    // Callers compute seed * 5 % seed, so the seed is never 0.
    public static int equals() {
        return 1;
    }

    public static String equals(String str, int key) {
        return str;
    }
}
