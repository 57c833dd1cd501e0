/*
 * Serializable holder of a regex's source text and flags. On deserialization, readResolve compiles
 * them with Pattern.compile and returns a RegexWrapper in place of this object.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.util.Objects;
import java.util.regex.Pattern;

public final class SerializablePattern implements Serializable {

    public final String pattern;
    public final int flags;

    public SerializablePattern(String regex, int flags) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed * 5) % seed == 0 ? "seqrbzg" : StringDecoder.decode(47, "Jbc}a"), 3);
        this.pattern = regex;
        this.flags = flags;
    }

    private final Object readResolve() {

        // An invalid stored pattern makes Pattern.compile throw PatternSyntaxException during
        // deserialization.
        Pattern pat = Pattern.compile(this.pattern, this.flags);

        int seed = StringDecoder.seed();
        StringDecoder.decode(4, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("\ud874\ude46", 105) : "gjkwaeo#\"# &");
        return new RegexWrapper(Objects.requireNonNull(pat));
    }
}
