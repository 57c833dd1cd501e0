/*
 * Stores a string plus three flags, fixed at construction, that record whether it matches each of
 * three values from StringDecoder.decodeXor.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

/**
 * Holds a value together with whether it equals each of three encoded strings.
 */
public final class LanguageEntry {
    public final String value;
    public final boolean matchesFirst;
    public final boolean matchesSecond;
    public final boolean matchesThird;

    public LanguageEntry(String value) {
        this.value = value;
        int seed = StringDecoder.seed();
        // equals is called on the decoded string, so a null value gives false rather than
        // throwing.
        this.matchesFirst = StringDecoder.decodeXor(54, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 119)).equals(value);
        int seed1 = StringDecoder.seed();
        this.matchesSecond = StringDecoder.decodeXor(5, seed1 * 3 % seed1 != 0 ? StringDecoder.decodeXor(117, "") : "").equals(value);
        int seed2 = StringDecoder.seed();
        this.matchesThird = StringDecoder.decodeXor(77, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decodeXor(12, "")).equals(value);
    }
}
