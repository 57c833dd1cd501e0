/*
 * Builds a single EmptySigner at class initialization; instance holds null if construction throws
 * EmptySignerException.
 */
package com.adjust.sdk.sig;

public final class EmptySigner extends BaseSigner {
    public static final EmptySigner instance;

    static {
        EmptySigner created;
        try {
            created = new EmptySigner();
        } catch (EmptySignerException e) {
            created = null;
        }
        instance = created;
    }
}
