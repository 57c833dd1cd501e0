/*
 * Wraps another `t1` so that the wrapper can also handle null values. Non-null values are written
 * through the wrapped `t1`, while null is written with a fixed text straight on the writer's
 * target. The wrapper's descriptor is a `q2` built once from the wrapped descriptor. Two wrappers
 * are equal when they wrap equal `t1`s.
 */
package com.adjust.sdk.sig;

import io.grpc.ClientStreamTracer$1;

import unnamed.StringDecoder;

public final class b2 implements t1 {
    public final t1 a;
    public final q2 b;

    public b2(t1 upstream){
        this.a = upstream;
        // `upstream.a()` is called only here, so the descriptor is fixed at construction.
        this.b = new q2(upstream.a());
    }

    @Override
    public final p2 a(){
        return this.b;
    }

    @Override
    public final void a(z2 writer, Object value){
        // Hands the wrapped `t1` and the value back to the writer instead of calling the wrapped
        // `t1` directly.
        if (value != null){
            writer.a(this.a, value);
            return;
        }
        // Null bypasses the wrapped `t1` and writes a text built by the decoder on `writer.a.a`.
        q1 target = writer.a.a;
        int seed = StringDecoder.seed();
        int flag = (seed << 1) % seed;
        String text;
        if (flag == 0){
            text = "";
        }
        else {
            text = ClientStreamTracer$1.equals("", 14);
        }
        target.a(StringDecoder.decode(3, text));
    }

    @Override
    public final boolean equals(Object o){
        if (this == o){
            return true;
        }
        if (o == null){
            return false;
        }
        boolean same;
        try {
            // Exact class match, so equality with any other type is always false.
            if (b2.class != o.getClass()){
                return false;
            }
            b2 other = (b2) o;
            same = this.a.equals(other.a);
        } catch (b2.ArrayOutOfBoundsException e){
            return false;
        }
        return same;
    }

    @Override
    public final int hashCode(){
        try {
            return this.a.hashCode();
        } catch (b2.ArrayOutOfBoundsException e){
            return 0;
        }
    }

    public class ArrayOutOfBoundsException extends RuntimeException {
    }
}
