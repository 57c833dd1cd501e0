/*
 * Chooses the Factory once, at class initialization, by loading a class whose name
 * StringDecoder.decode returns and instantiating it reflectively.
 */
package com.adjust.sdk.sig;

import unnamed.StringDecoder;

public abstract class FactoryLoader {

    public static final Factory factory;

    static {
        Factory created;
        try {
            int seed = StringDecoder.seed();
            String arg = seed * 5 % seed != 0 ? StringDecoder.decode(40, "") : "";
            created = (Factory) Class.forName(StringDecoder.decode(5, arg)).newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            created = null;
        }
        // factory is never null: if loading, access, instantiation or the cast fails, a plain
        // Factory is used.
        factory =  created != null ? created : new Factory();
    }
}
