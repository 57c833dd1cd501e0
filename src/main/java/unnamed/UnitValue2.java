/*
 * Stateless option value with a shared INSTANCE. equals treats every UnitValue2 as equal, and
 * hashCode returns one constant so equal objects hash alike.
 */
package unnamed;

public final class UnitValue2 extends OptionBase {
    public static final UnitValue2 INSTANCE = new UnitValue2();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UnitValue2) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1946736779;
    }

    @Override
    public final String toString() {
        int seed = StringDecoder.seed();
        // The key picks which encoded string StringDecoder decodes. A seed of zero makes the
        // modulo throw ArithmeticException.
        int key = seed * 5 % seed;
        String result;
        if (key != 0) {
            result = StringDecoder.decode(6, StringDecoder.decode(98, "wrsv'$y*g(zz}bd2ekymebat<?ke=g5`3a36"));
        } else {
            result = StringDecoder.decode(6, "Nnoafbkez\\i\u007fqP{{p{qzn");
        }
        return result;
    }
}
