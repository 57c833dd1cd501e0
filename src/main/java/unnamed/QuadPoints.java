/*
 * Decodes a quadrilateral and an int from a binary stream. read wraps the stream in a
 * DataInputStream and pulls eight floats as x,y pairs in top-left, top-right, bottom-right,
 * bottom-left order, then one int. It passes these to the constructor, which only stores them.
 */
package unnamed;

import android.graphics.PointF;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Four points and an int value, read from a stream.
 */
public final class QuadPoints {
    public final PointF topLeft;
    public final PointF topRight;
    public final PointF bottomRight;
    public final PointF bottomLeft;
    public final int flags;

    public QuadPoints(
            final PointF topLeft,
            final PointF topRight,
            final PointF bottomRight,
            final PointF bottomLeft,
            final int flags) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
        this.flags = flags;
    }

    // Eight floats (x, y of each point) followed by one int.
    public static QuadPoints read(final ByteArrayInputStream stream) throws IOException {
        final DataInputStream dataStream = new DataInputStream(stream);
        // Java evaluates constructor arguments left to right, so each readFloat pair gives x and
        // then y, and the read order must match the byte layout exactly.
        final PointF topLeft = new PointF(dataStream.readFloat(), dataStream.readFloat());
        final PointF topRight = new PointF(dataStream.readFloat(), dataStream.readFloat());
        final PointF bottomRight = new PointF(dataStream.readFloat(), dataStream.readFloat());
        final PointF bottomLeft = new PointF(dataStream.readFloat(), dataStream.readFloat());

        // DataInputStream reads big-endian, and EOFException is thrown if fewer than the 36 bytes
        // (32 for floats, 4 for the int) remain.
        final int flags = dataStream.readInt();

        return new QuadPoints(topLeft, topRight, bottomRight, bottomLeft, flags);
    }
}
