/*
 * Holds per-vertex data for an OpenGL ES 2.0 buffer object. A direct native-order ByteBuffer holds
 * the interleaved attributes, and the setters write into it at fixed offsets and mark it dirty.
 * upload copies the whole buffer into the GL buffer and clears the flag. The constructor and
 * upload make GL calls, so they must run on a thread with a current GL context.
 */
package unnamed;

import android.opengl.GLES20;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.Reference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class GlVertexBuffer {
    public final byte kind;
    public Object bufferIds;
    public byte count;
    public final Object buffer;
    public boolean dirty;

    // Each vertex takes 24 bytes: 3 position floats, 2 texture floats, 4 color bytes.
    public GlVertexBuffer(int vertexCount) {
        this.kind = 2;
        // A negative count is rejected before any allocation or GL call.
        if (vertexCount < 0) {
            int seed = ClientStreamTracer$1.equals();
            int check = (seed << 1) % seed;
            String lit = check == 0 ? "" : ClientStreamTracer$1.equals("", 67);
            throw new IllegalArgumentException(ClientStreamTracer$1.equals(lit, -21));
        }
        this.count = (byte)vertexCount;
        // For example, 4 vertices give 96 bytes; the direct buffer and the GL storage get the same
        // size, so upload can copy the full capacity.
        int size = vertexCount * 24;
        this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        int[] ids = new int[1];
        this.bufferIds = ids;
        GLES20.glGenBuffers(1, ids, 0);
        GLES20.glBindBuffer(34962, ((int[]) this.bufferIds)[0]);
        // Passing a null data pointer only reserves storage; the contents arrive in upload, and
        // dirty starts true so the first upload sends them.
        GLES20.glBufferData(34962, size, null, 35048);
        // Unbinding afterwards leaves no buffer bound for other GL code.
        GLES20.glBindBuffer(34962, 0);
        this.dirty = true;
    }

    /**
     * Valid indices run from 0 to count - 1; the exception message includes count - 1 and the
     * rejected index.
     */
    public final void checkIndex(int index) {
        int count = this.count;
        if (index < 0 || index >= count) {
            StringBuilder sb = new StringBuilder();
            int seed = StringDecoder.seed();
            int check = seed * 3 % seed;
            String lit;
            if (check != 0) {
                lit = StringDecoder.decode(58, "");
            } else {
                lit = "";
            }
            sb.append(StringDecoder.decode(70, lit));
            sb.append(count - 1);
            int seed1 = StringDecoder.seed();
            int check1 = (seed1 << 1) % seed1;
            String lit1 = check1 == 0 ? "" : ClientStreamTracer$1.equals("", 13);
            throw new IndexOutOfBoundsException(ViewHelpers.appendDecodedNumberToString(31, lit1, sb, index));
        }
    }

    public final void setColor(int vertexIndex, int color) {
        checkIndex(vertexIndex);
        ByteBuffer buf = (ByteBuffer) this.buffer;
        ((Buffer) buf).position(vertexIndex * 24 + 20);
        buf.put((byte)android.graphics.Color.red(color))
                .put((byte)android.graphics.Color.green(color))
                .put((byte)android.graphics.Color.blue(color))
                .put((byte)android.graphics.Color.alpha(color));
        this.dirty = true;
    }

    public final void setPosition(int vertexIndex, float x, float y) {
        checkIndex(vertexIndex);
        ByteBuffer buf = (ByteBuffer) this.buffer;
        ((Buffer) buf).position(vertexIndex * 24);
        // z is always written as 0, so positions are 2D values stored in a 3-float slot.
        buf.putFloat(x).putFloat(y).putFloat(0.0f);
        this.dirty = true;
    }

    public final void setTexCoord(int vertexIndex, float u, float v) {
        checkIndex(vertexIndex);
        ByteBuffer buf = (ByteBuffer) this.buffer;
        ((Buffer) buf).position(vertexIndex * 24 + 12);
        buf.putFloat(u).putFloat(v);
        this.dirty = true;
    }

    public final void upload() {
        ByteBuffer buf = (ByteBuffer) this.buffer;
        // Nothing is sent when no setter has run since the last upload.
        if (!this.dirty) {
            return;
        }
        int[] ids = (int[]) this.bufferIds;
        if (ids == null) {
            return;
        }
        ((Buffer) buf).position(0);
        GLES20.glBindBuffer(34962, ((int[]) this.bufferIds)[0]);
        GLES20.glBufferSubData(34962, 0, buf.capacity(), buf);
        GLES20.glBindBuffer(34962, 0);
        this.dirty = false;
    }
}
