package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

/** Media played from memory: a byte array (kind 0) or a buffer, read in pieces that stop at the end. */
@RunWith(RobolectricTestRunner.class)
public class BufferMediaDataSourceTest {
    private static void readsClippedAtTheEnd(BufferMediaDataSource source) {
        assertEquals(5, source.getSize());
        byte[] out = new byte[4];
        assertEquals(2, source.readAt(1, out, 1, 2));
        assertArrayEquals(new byte[] {0, 2, 3, 0}, out);
        assertEquals(2, source.readAt(3, out, 0, 4));
        assertArrayEquals(new byte[] {4, 5, 3, 0}, out);
        assertEquals(-1, source.readAt(5, out, 0, 4));
    }

    @Test
    public void bothSourcesReadUpToTheirEnd() {
        byte[] bytes = {1, 2, 3, 4, 5};
        readsClippedAtTheEnd(new BufferMediaDataSource(bytes, (byte) 0));
        // a buffer counts up to its limit
        readsClippedAtTheEnd(new BufferMediaDataSource(ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5, 6}).limit(5), (byte) 1));
    }
}
