/*
 * Holds a width and height fixed at construction, rejecting any zero or negative value, and gives
 * them value semantics: equality and hashing depend only on the two numbers, and the text form
 * shows both between helper-supplied labels.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

/**
 * Immutable pair of a positive width and a positive height.
 */
public final class Size {

    /**
     * Greater than zero, like height, because the constructor throws before assigning either field
     * otherwise.
     */
    public final int width;

    public final int height;

    /**
     * Create a new immutable Size instance.
     *
     * @param width  The width of the size
     * @param height The height of the size
     */
    public Size(int width, int height)
    {
        // If either dimension is zero or below, nothing is assigned and the exception message is
        // built from helper-produced text followed by the rejected width and height.
        if (width <= 0 || height <= 0) {

            StringBuilder stringBuilder = new StringBuilder();
            int seed = ClientStreamTracer$1.equals();
            String widthKey = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 24);

            int nextSeed = com.adjust.sdk.sig.v3.a(69, widthKey, stringBuilder, width);
            String heightKey = (nextSeed << 2) % nextSeed != 0 ? ClientStreamTracer$1.equals("", 4) : "";

            String message = ViewHelpers.appendTracerNumberToString(heightKey, 111, stringBuilder, height);
            throw new IllegalArgumentException(message);
        } else {
            this.width = width;
            this.height = height;

        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Null is never equal and the same reference always is; otherwise the other object must be
        // a Size with matching width and height.
        if (obj == null) {
            return false;
        } else if (this != obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Size)) {
                return false;
            } else if (this.width != ((Size) obj).width) {
                return false;
            } else {
                return this.height == ((Size) obj).height;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode()
    {
        int width = this.width;
        // Rotates the width by 16 bits and XORs in the height, so swapped dimensions usually hash
        // differently: width 1, height 2 gives 65536 ^ 2 = 65538, while width 2, height 1 gives
        // 131073.
        return this.height ^ (width << 16 | width >>> 16);
    }

    @Override
    public String toString()
    {
        StringBuilder stringBuilder = new StringBuilder();
        int seed = ClientStreamTracer$1.equals();
        String prefixKey = seed * 5 % seed != 0 ? StringCodec.decode(64, "") : "";
        // The output is a helper-supplied label, the width, a helper-supplied separator, then the
        // height.
        stringBuilder.append(ClientStreamTracer$1.equals(prefixKey, 1591)).append(width);
        seed = ClientStreamTracer$1.equals();
        String separatorKey = seed * 3 % seed == 0 ? "" : StringCodec.decode(59, "");
        return stringBuilder.append(ClientStreamTracer$1.equals(separatorKey, 399)).append(height).toString();
    }

}
