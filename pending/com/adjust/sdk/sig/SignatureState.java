/*
 * Shared state, created at class initialization, that pairs a SignatureCache store with a mutable
 * counter; instance is null if construction throws SignatureStateException.
 */
package com.adjust.sdk.sig;

public final class SignatureState {

    public static final SignatureState instance;

    static {
        SignatureState created;
        try {
            created = new SignatureState();
        } catch (SignatureStateException e) {
            created = null;
        }
        instance = created;
    }

    public final SignatureCache store = new SignatureCache();

    public int counter;
}
