/*
 * Creates one FallbackSigner during class initialization and shares it; instance is null if that
 * throws FallbackSignerException.
 */
package com.adjust.sdk.sig;

public final class FallbackSigner extends BaseSigner {
    public static final FallbackSigner instance;

    static {
        FallbackSigner created;
        try {
            created = new FallbackSigner();
        } catch (FallbackSignerException e) {
            created = null;
        }
        instance = created;
    }
}
