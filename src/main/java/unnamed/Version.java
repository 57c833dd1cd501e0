/*
 * Three-part numeric version. It parses from a delimited string, checks candidate strings against
 * a pattern before parsing, and orders by major, then minor, then patch.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class Version implements Comparable {
    public final int major;
    public final int minor;
    public final int patch;

    /**
     * The input must split into at least three integer parts: fewer throws
     * ArrayIndexOutOfBoundsException, a non-numeric part throws NumberFormatException, and any
     * parts past the third are ignored.
     */
    public Version(String ver) {
        int seed = StringDecoder.seed();
        int mask = seed * 5 % seed;
        String decodedName;
        if (mask != 0) {
            decodedName = ClientStreamTracer$1.equals("", 67);
        } else {
            decodedName = "";
        }
        String[] ss = ver.split(StringDecoder.decode(5, decodedName));
        this.major = Integer.parseInt(ss[0]);
        this.minor = Integer.parseInt(ss[1]);
        this.patch = Integer.parseInt(ss[2]);
    }

    /**
     * Null or empty input returns false before the pattern test, so matches is never called on
     * null.
     */
    public static boolean isValid(String nullable) {
        boolean isNull = KanaTextUtils.isNullOrEmpty(nullable);
        if (isNull) {
            return false;
        }
        int seed = StringDecoder.seed();
        int mask = (seed << 1) % seed;
        String decodedName;
        if (mask != 0) {
            decodedName = StringDecoder.decode(46, "");
        } else {
            decodedName = "";
        }
        boolean matches = nullable.matches(StringDecoder.decode(90, decodedName));
        if (!matches) {
            return false;
        }
        return true;
    }

    @Override
    public final int compareTo(Object obj) {
        Version other = (Version) obj;
        // The sign of the difference gives the order; for example, major 2 against major 1 returns
        // 1 without looking at minor or patch.
        if (this.major != other.major) {
            return this.major - other.major;
        }
        if (this.minor != other.minor) {
            return this.minor - other.minor;
        }
        if (this.patch == other.patch) {
            return 0;
        }
        return this.patch - other.patch;
    }

    @Override
    public final String toString() {
        // The parts are joined with empty strings, so major 1, minor 2 and patch 3 print as 123.
        return this.major + "" + this.minor + "" + this.patch;
    }
}
