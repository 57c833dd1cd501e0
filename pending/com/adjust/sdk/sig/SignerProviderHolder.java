/*
 * Keeps a shared Provider2 created at class initialization, null if ProviderHolderException is
 * thrown, and stores a Source2 given by each subclass constructor.
 */
package com.adjust.sdk.sig;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SignerProviderHolder {
    public static final Provider2 instance;

    static {
        Provider2 created;
        try {
            created = new Provider2();
        } catch (ProviderHolderException e) {
            created = null;
        }
        instance = created;
    }

    public final Source2 source;

    public SignerProviderHolder(Source2 source) {
        this.source = source;
        new ConcurrentHashMap<>(16);
    }
}
