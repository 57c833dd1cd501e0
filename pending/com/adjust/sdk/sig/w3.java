/*
 * Adapts an f2 to h0 and s0: a() picks an f2 static method by the type byte, and a(Object)
 * forwards an int to g2.a.
 */
package com.adjust.sdk.sig;

public final class w3
implements h0, s0
{
    public final byte a;
    public final f2 b;
    public w3(f2 source, byte type)
    {
        this.a = type;
        this.b = source;
    }
    @Override
    public final Object a()
    {
        switch (a){
            case 0: return f2.b(b);
            case 1: return f2.c(b);
            default: return f2.a(b);
        }
    }
    @Override
    public final Object a(Object input)
    {
        // A null argument or one that is not an Integer throws before g2.a runs.
        return g2.a(b, ((Integer) input).intValue());
    }

}
