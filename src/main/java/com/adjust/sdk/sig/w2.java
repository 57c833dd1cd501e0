/*
 * Holds one zero-length byte array, created once when the class loads.
 */
package com.adjust.sdk.sig;

public abstract class w2 {
    public static final byte[] a;
    static {
        byte[] bytes = new byte[]{};
        a = bytes;
    }
}
