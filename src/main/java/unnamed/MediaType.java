/*
 * Holds a media type string after checking its syntax. parse matches a type prefix, then walks the
 * parameters one at a time from where the previous match ended. It throws IllegalArgumentException
 * on any text the patterns cannot consume. One parameter name gets extra checking, so repeats of
 * it must carry case-insensitively equal values. The accepted input is stored unchanged, and
 * equality, hashing and printing all use that exact string.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaType {
    /**
     * Compiled once at class load; group 1 and group 2 of a match are read by parse as the two
     * parts of the type.
     */
    public static final Pattern TYPE_PATTERN;
    /**
     * Used per parameter: group 1 is the name, and the value comes from group 2 or, when that is
     * absent, group 3.
     */
    public static final Pattern PARAMETER_PATTERN;
    public final String value;

    static {
        int seed = StringDecoder.randomPositiveInt();
        String str = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 102);
        TYPE_PATTERN = Pattern.compile(StringDecoder.decodeXor(101, str));
        int seed2 = StringDecoder.randomPositiveInt();
        String str2 = seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decodeXor(100, "");
        PARAMETER_PATTERN = Pattern.compile(StringDecoder.decodeXor(3591, str2));
    }

    /**
     * Performs no checking, so only instances built through parse are known to match the patterns.
     */
    public MediaType(String str) {
        this.value = str;
    }

    public static MediaType parse(String str) {
        Matcher matcher = TYPE_PATTERN.matcher(str);
        // lookingAt anchors the match at the start but not at the end, so the text after the type
        // is handled by the loop below.
        if (matcher.lookingAt()) {
            matcher.group(1).toLowerCase(Locale.US);
            matcher.group(2).toLowerCase(Locale.US);
            // First value seen for the checked parameter; it stays null until that parameter
            // appears.
            String str2 = null;
            Matcher matcher2 = PARAMETER_PATTERN.matcher(str);
            int end = matcher.end();
            while (true) {
                int length = str.length();
                // The loop exits only once every character has been consumed, returning the
                // original, unaltered input.
                if (end >= length) {
                    return new MediaType(str);
                }
                // Limiting the region to start at the previous end makes lookingAt reject any gap
                // instead of searching past it.
                matcher2.region(end, str.length());
                if (matcher2.lookingAt()) {
                    String group = matcher2.group(1);
                    // A match with no name group is consumed without any value check.
                    if (group != null) {
                        int seed = StringDecoder.randomPositiveInt();
                        String decodeXor = StringDecoder.decodeXor(3, (seed << 1) % seed != 0 ? StringDecoder.decodeXor(56, "") : "");
                        if (group.equalsIgnoreCase(decodeXor)) {
                            String group2 = matcher2.group(2);
                            if (group2 == null) {
                                group2 = matcher2.group(3);
                            } else if (group2.startsWith("") && group2.endsWith("") && group2.length() > 2) {
                                group2 = group2.substring(1, group2.length() - 1);
                            }
                            // A second parameter of this kind must agree with the first one.
                            if (str2 != null && !group2.equalsIgnoreCase(str2)) {
                                StringBuilder sb = new StringBuilder();
                                int seed2 = StringDecoder.randomPositiveInt();
                                String part = seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 80) : "";
                                int next = StringUtil.appendDecoded(3, part, sb, str2);
                                String part2 = (next << 1) % next == 0 ? "" : ClientStreamTracer$1.equals("", 47);
                                int next2 = StringUtil.appendDecoded(1763, part2, sb, group2);
                                String part3 = (next2 << 1) % next2 == 0 ? "" : ClientStreamTracer$1.equals("", 32);
                                String message = sb.append(StringDecoder.decodeXor(3, part3)).append(str).append('"').toString();
                                throw new IllegalArgumentException(message);
                            }
                            str2 = group2;
                        }
                    }
                    // Advances past this parameter so the next iteration starts where it ended.
                    end = matcher2.end();
                } else {
                    StringBuilder sb = new StringBuilder();
                    int seed = StringDecoder.randomPositiveInt();
                    // The message includes the unparsed remainder, str.substring(end), followed by
                    // the whole input.
                    StringBuilder append = sb.append(StringDecoder.decodeXor(94, seed * 3 % seed != 0 ? StringDecoder.decodeXor(88, "") : "")).append(str.substring(end));
                    int seed2 = StringDecoder.randomPositiveInt();
                    String str3 = (seed2 << 2) % seed2 != 0 ? StringDecoder.decodeXor(2, "") : "";
                    String message = append.append(StringDecoder.decodeXor(99, str3)).append(str).append('"').toString();
                    throw new IllegalArgumentException(message);
                }
            }
        }
        // Reached when the input does not begin with a type match; the message ends with the input
        // inside quotes.
        StringBuilder sb2 = new StringBuilder();
        int seed = StringDecoder.randomPositiveInt();
        StringBuilder append2 = sb2.append(StringDecoder.decodeXor(67, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 55))).append(str).append('\"');
        throw new IllegalArgumentException(append2.toString());
    }

    @Override
    public final boolean equals(Object obj) {
        // The comparison is exact and case-sensitive on the stored text, so "text/plain" and
        // "Text/Plain" are unequal even if both parse.
        if (!(obj instanceof MediaType) || !((MediaType) obj).value.equals(this.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same string as equals, so equal instances always share a hash code.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
