/*
 * One shared DummySigner, built at class initialization; instance is null if construction throws
 * DummySignerException.
 */
package com.adjust.sdk.sig;

public final class DummySigner extends BaseSigner {
    public static final DummySigner instance;

    static {
        DummySigner created;
        try {
            created = new DummySigner();
        } catch (DummySignerException e) {
            created = null;
        }
        instance = created;
    }
}
