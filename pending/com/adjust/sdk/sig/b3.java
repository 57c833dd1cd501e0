/*
 * Single shared `t1` that writes a value as a `String` through the writer. Its descriptor is a
 * `k2` built in the static initializer from a name and `i2.a`.
 */
package com.adjust.sdk.sig;

import io.grpc.ClientStreamTracer$1;

public final class b3 implements t1 {
    public static final b3 a;
    public static final k2 b;

    @Override
    public final p2 a(){
        return b;
    }

    @Override
    public final void a(z2 writer, Object value){
        try {
            // The cast throws `ClassCastException` for any non-`String` value. The catch below
            // does not handle it, so it propagates.
            writer.a((String) value);
        } catch (b3.ArrayOutOfBoundsException e){
        }
    }

    public class ArrayOutOfBoundsException extends RuntimeException {
    }

    static {
        // Both fields are assigned after the try block, so they stay null if the nested exception
        // is thrown while building them.
        b3 instance = null;
        k2 descriptor = null;
        try {
            instance = new b3();
            i2 kind = i2.a;
            int seed = ClientStreamTracer$1.equals();
            int flag = seed * 5 % seed;
            String text;
            if (flag != 0){
                text = ClientStreamTracer$1.equals("", 94);
            }
            else {
                text = "";
            }
            String name = ClientStreamTracer$1.equals(text, 3477);
            descriptor = new k2(name, kind);
        } catch (b3.ArrayOutOfBoundsException e) {
        }
        a = instance;
        b = descriptor;
    }
}
