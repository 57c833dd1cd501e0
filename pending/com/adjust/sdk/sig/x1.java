/*
 * Chooses which w1 implementation wraps an h0, based on the value y1.a returns.
 */
package com.adjust.sdk.sig;

public abstract class x1 {
    public static w1 a(h0 h)
    {
        try
        {
            // y1.a(2) returns 2 - 1 = 1, so the o2 branch is taken.
            int gatedValue = y1.a(2);
            if(gatedValue==0)
            {
                return new n3(h);
            }
            else if(gatedValue==1)
            {
                return new o2(h);
            }
            else if(gatedValue == 2)
            {
                return new r3(h);
            }
            throw new a2();
        } catch (x1$ArrayOutOfBoundsException e)
        {
            return null;
        }
    }
}
