/*
 * Shares one NullSigner built at class initialization; instance becomes null when construction
 * throws NullSignerException.
 */
package com.adjust.sdk.sig;

public final class NullSigner extends BaseSigner {

    public static final NullSigner instance;

    static {
        NullSigner created;
        try {
            created = new NullSigner();
        } catch (NullSignerException e) {
            created = null;
        }
        instance = created;
    }
}
