/*
 * Returns null for any p2 that is not a q2; otherwise it calls a on that q2's field a.
 */
package com.adjust.sdk.sig;

public abstract class z {
    public static final n a(p2 p) {
        if (!(p instanceof q2)) {
            return null;
        }
        return a(((q2) p).a);
    }
}
