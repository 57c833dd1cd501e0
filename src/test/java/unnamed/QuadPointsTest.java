/*
 * The test builds a record with DataOutputStream, eight big-endian floats followed by one int, and
 * hands it to QuadPoints.read. It then checks each field against the value written in its place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;

/** A quadrilateral read from the viewer engine's data: four corners clockwise from the top left, then its flags. */
@RunWith(RobolectricTestRunner.class)
public class QuadPointsTest {
    @Test
    public void cornersAndFlagsAreReadInOrderAndAShortRecordFails() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Floats 1 through 8 fill the corners in x, y pairs: 1,2 is the top left and 7,8 the
        // bottom left.
        for (int i = 1; i <= 8; i++) {
            out.writeFloat(i);
        }
        out.writeInt(7);
        QuadPoints quad = QuadPoints.read(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals(new PointF(1, 2), quad.topLeft);
        assertEquals(new PointF(3, 4), quad.topRight);
        assertEquals(new PointF(5, 6), quad.bottomRight);
        assertEquals(new PointF(7, 8), quad.bottomLeft);
        assertEquals(7, quad.flags);

        // Thirty-two bytes hold the eight floats but not the four-byte flags, so the read runs off
        // the end.
        assertThrows(EOFException.class, () -> QuadPoints.read(new ByteArrayInputStream(new byte[32])));
    }
}
