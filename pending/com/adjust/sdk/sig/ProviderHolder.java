package com.adjust.sdk.sig;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ProviderHolder {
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

    public ProviderHolder(Source2 source) {
        this.source = source;
        new ConcurrentHashMap<>(16);
    }
}
