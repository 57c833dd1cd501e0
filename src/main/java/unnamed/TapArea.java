/*
 * An immutable value holding four RectF regions named left, top, right and bottom. Equality,
 * hashing and the text form all use the four fields in that order.
 */
package unnamed;

import android.graphics.RectF;

import io.grpc.ClientStreamTracer$1;

public final class TapArea {
    /**
     * These are final references, but equals and hashCode read the current contents of each RectF.
     */
    public final RectF left;
    public final RectF top;
    public final RectF right;
    public final RectF bottom;

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise, the type check rejects null and
        // other classes.
        if (this != other) {
            if (other instanceof TapArea) {
                TapArea area = (TapArea) other;
                // RectF.equals compares coordinates. Fields must be non-null, because a null one
                // throws here.
                if (this.left.equals(area.left)) {
                    if (this.top.equals(area.top)) {
                        if (this.right.equals(area.right)) {
                            return this.bottom.equals(area.bottom);
                        }
                    }

                    return false;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // With field hashes a, b, c and d, the result is ((a*31+b)*31+c)*31+d, and overflow wraps
        // silently.
        return ((this.left.hashCode() * 31 + this.top.hashCode()) * 31 + this.right.hashCode()) * 31 + this.bottom.hashCode();
    }

    @Override
    public final String toString() {
        return "TapArea(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }

    public TapArea(RectF left, RectF top, RectF right, RectF bottom) {
        // the decoded texts below are computed and discarded
        int first = StringDecoder.nextValue();
        // nextValue is read before each choice, and the ternary only selects which text is passed
        // to decode.
        String firstEncoded = (first << 2) % first != 0
                ? StringDecoder.decode(100, "} v#-()~a}wxg|fb5f{n=i>ve>:n3ga41c32")
                : "=75 ";
        StringDecoder.decode(-47, firstEncoded);
        int second = StringDecoder.nextValue();
        String secondEncoded = (second << 1) % second == 0
                ? "iqo"
                : ClientStreamTracer$1.equals("vNstztI)", 53);
        StringDecoder.decode(61, secondEncoded);
        int third = StringDecoder.nextValue();
        String thirdEncoded = (third << 2) % third != 0
                ? ClientStreamTracer$1.equals("\ud823\ude21", 62)
                : "g\u007fppm";
        StringDecoder.decode(53, thirdEncoded);
        int fourth = StringDecoder.nextValue();
        String fourthEncoded = (fourth << 2) % fourth != 0
                ? StringDecoder.decode(78, "(+cfhd6g`m>l?>fmg<#{s%ss|u-}{qtxzyja01f")
                : "fjrsgd";
        StringDecoder.decode(4, fourthEncoded);
        // The fields are assigned after the decode calls, so an exception from those calls
        // produces no object.
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
