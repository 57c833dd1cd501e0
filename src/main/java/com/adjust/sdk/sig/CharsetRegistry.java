/*
 * Looks up six charsets by name when the class initializes and stores only one of them.
 * Charset.forName throws for an illegal or unsupported name, so any of the six failing aborts
 * initialization of this class and leaves charset unreachable.
 */
package com.adjust.sdk.sig;

import io.grpc.ClientStreamTracer$1;

import java.nio.charset.Charset;

import unnamed.StringDecoder;

public abstract class CharsetRegistry {

    public static final Charset charset;

    static {
        // Each name is decoded from a seed-dependent argument; only the first charset is kept.
        int seed = StringDecoder.seed();
        String arg = seed * 5 % seed != 0 ? StringDecoder.decode(32, "") : "";
        // The name passed here is decoded with code 5, the same code the third lookup uses.
        charset = Charset.forName(StringDecoder.decode(5, arg));

        seed = StringDecoder.seed();
        arg = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 54);
        // The result is dropped; the call only forces this name to resolve during initialization.
        Charset.forName(StringDecoder.decode(297, arg));

        seed = StringDecoder.seed();
        arg = (seed << 2) % seed != 0 ? StringDecoder.decode(116, "") : "";
        Charset.forName(StringDecoder.decode(5, arg));

        seed = StringDecoder.seed();
        arg = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 97) : "";
        Charset.forName(StringDecoder.decode(-38, arg));

        seed = StringDecoder.seed();
        arg = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(105, "");
        Charset.forName(StringDecoder.decode(285, arg));

        seed = StringDecoder.seed();
        arg = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 9) : "";
        Charset.forName(StringDecoder.decode(-26, arg));
    }

}
