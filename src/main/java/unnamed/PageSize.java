/*
 * An immutable width and height pair with value equality, a hash and a text form. The constructor
 * rejects any dimension that is not positive.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class PageSize {
    public final int height;
    public final int width;

    public PageSize(int width, int height) {
        // Zero or negative sizes throw IllegalArgumentException, whose message is built from
        // decoded text and both values.
        if (width <= 0 || height <= 0) {
            StringBuilder sb = new StringBuilder();
            int seed = StringCipher.seed();
            String s = (seed << 2) % seed != 0 ? StringCipher.decode(88, "") : "";
            int nextSeed = ViewHelpers.appendDecodedNumber(62, s, sb, width);
            String s1 = nextSeed * 5 % nextSeed != 0 ? ClientStreamTracer$1.equals("", 102) : "";
            throw new IllegalArgumentException(ViewHelpers.appendDecodedNumberToString(4, s1, sb, height));
        }
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this != obj) {
            if (!(obj instanceof PageSize)) {
                return false;
            }
            PageSize pageSize = (PageSize) obj;
            int otherWidth = pageSize.width;
            int ownWidth = this.width;
            // Two sizes are equal only when both width and height match.
            if (ownWidth != otherWidth || this.height != pageSize.height) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int w = this.width;
        // Rotating the width by 16 bits spreads it apart from the height. Width 1 and height 2
        // give 65536 XOR 2, which is 65538.
        return Integer.rotateRight(w, 16) ^ this.height;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int seed = ClientStreamTracer$1.equals();
        // Decoded labels are placed before the width and between width and height.
        sb.append(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 15) : "", 3));
        sb.append(this.width);
        int seed2 = ClientStreamTracer$1.equals();
        sb.append(ClientStreamTracer$1.equals(seed2 * 3 % seed2 != 0 ? StringCipher.decode(82, "") : "", 175));
        sb.append(this.height);
        return sb.toString();
    }
}
