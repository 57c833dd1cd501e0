package unnamed;

import java.util.regex.Pattern;

/** Builds the store's address patterns: a prefix followed by a hidden part. */
public final class PatternHelper {
    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static Pattern compile(int key, String encoded, StringBuilder builder) {
        return Pattern.compile(builder.append(StringDecoder.decode(key, encoded)).toString());
    }
}
