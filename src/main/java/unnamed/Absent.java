/*
 * Singleton marker value: any two Absent instances compare equal, hashCode returns one fixed
 * constant to match, and toString returns a decoded label.
 */
package unnamed;

public final class Absent extends AnimationState2 {
    public static final Absent ABSENT = new Absent();

    @Override
    public final boolean equals(Object object) {
        // Identity gives a fast true; otherwise only the type is checked, because the class has no
        // fields.
        if (this != object) {
            boolean z = object instanceof Absent;
            if (!z) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1255705068;
    }

    @Override
    public final String toString() {
        int seed = StringDecoder.seed();
        int mask = seed * 5 % seed;
        String str;
        if (mask != 0) {
            str = StringDecoder.decode(67, "");
        } else {
            str = "";
        }
        return StringDecoder.decode(3, str);
    }
}
