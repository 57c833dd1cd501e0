package unnamed;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

// The GL element buffer of the page shadow strip (ShadowRenderer): its six triangles, 18 short indices, kept in
// memory (data) and in a GL buffer (bufferIds) that the renderer binds to draw them. put marks it dirty until the
// indices are sent to GL again.
public final class IndexBuffer {
    private static final int COUNT = 18;
    public Object bufferIds;
    public final Object data;
    public final int size;
    public boolean dirty;

    public IndexBuffer() {
        this.size = COUNT * 2;
        this.data = ByteBuffer.allocateDirect(this.size).order(ByteOrder.nativeOrder()).asShortBuffer();
        int[] ids = new int[1];
        this.bufferIds = ids;
        GLES20.glGenBuffers(1, ids, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, ids[0]);
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, this.size, null, GLES20.GL_DYNAMIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        this.dirty = true;
    }

    public final void put(int index, int value) {
        ((ShortBuffer) this.data).put(index, (short) value);
        this.dirty = true;
    }
}
