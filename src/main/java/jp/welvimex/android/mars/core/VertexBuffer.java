/*
 * Keeps a Java-side copy of a native vertex array as 24-byte vertices: three position floats at
 * offset 0, two texture floats at 12 and four colour bytes at 20. Callers select a vertex with
 * setIndex and fill it with the put methods, which mark the data dirty. upload copies changes to
 * the native array, commit binds it and release destroys it.
 */
package jp.welvimex.android.mars.core;

import io.grpc.ClientStreamTracer$1;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import unnamed.StringDecoder;
import unnamed.ThrowingAdapter;

public final class VertexBuffer
{

    public final ViewerCore core;

    public final ByteBuffer byteBuffer;

    public boolean dirty;

    public final int capacity;
    public int index;

    public byte[] mappedBytes;


    public VertexBuffer(ViewerCore core, int capacity)
    {
        this.core = core;
        if (capacity < 0) {
            ThrowingAdapter.throwEmptyArgument();
            throw null;
        }
        core.checkNotDestroyed();
        ViewerCore.assertMainThread();
        this.mappedBytes = ViewerCore.createVertexArray(core, core.nativeContext, capacity);
        // The buffer is direct and in native byte order, since it is what updateVertexArray passes
        // to the native side; a capacity of 100 gives 2400 bytes.
        this.byteBuffer = ByteBuffer.allocateDirect(capacity * 24).order(ByteOrder.nativeOrder());
        this.dirty = true;
        this.capacity = capacity;
        // Index -1 means no vertex is selected, so a put before setIndex fails in checkIndex.
        this.index = -1;
    }

    public final void checkIndex()
    {
        int i = this.index;
        if (i >= 0) return;
        int seed = StringDecoder.seed();
        String key = seed * 5 % seed != 0 ? StringDecoder.decode(105, "") : "";
        throw new IllegalStateException(StringDecoder.decode(3, key));
    }

    public final void ensureMapped()
    {
        this.core.checkNotDestroyed();
        byte[] bytes = this.mappedBytes;
        if (bytes != null) return;
        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 14);
        throw new IllegalStateException(ClientStreamTracer$1.equals(key, -46));
    }

    public final void commit()
    {
        this.ensureMapped();
        ViewerCore.bindVertexArray(this.core, this.core.nativeContext, this.mappedBytes);
    }

    public final void putColor(int color)
    {
        this.ensureMapped();
        this.checkIndex();
        // For index 2 the colour bytes start at 2*24+20 = 68, after the 12 position bytes and 8
        // texture bytes.
        int offset = this.index * 24 + 20;
        ByteBuffer buf = this.byteBuffer;
        ((Buffer) buf).position(offset);
        int a = color >> 24 & 0xFF;
        int b = color >> 16 & 0xFF;
        int c = color >> 8 & 0xFF;
        int d = color & 0xFF;
        // The top byte of the int is written last, so 0x80FF0000 is stored as FF 00 00 80.
        buf.put((byte) b)
                .put((byte) c)
                .put((byte) d)
                .put((byte) a);
        this.dirty = true;
    }

    public final void putPosition(float x, float y, float z)
    {
        this.ensureMapped();
        this.checkIndex();
        int offset = this.index * 24;
        ByteBuffer buf = this.byteBuffer;
        ((Buffer) buf).position(offset);
        buf.putFloat(x).putFloat(y).putFloat(z);
        this.dirty = true;
    }

    public final void putTexCoord(float u, float v)
    {
        this.ensureMapped();
        this.checkIndex();
        int offset = this.index * 24 + 12;
        ByteBuffer buf = this.byteBuffer;
        ((Buffer) buf).position(offset);
        buf.putFloat(u).putFloat(v);
        this.dirty = true;
    }

    public final void release()
    {
        ViewerCore.assertMainThread();
        ViewerCore core = this.core;
        // Does nothing when the core has no native context or the array is already released; after
        // a release, ensureMapped rejects every later put, upload or commit.
        if (core.nativeContext == null) return;
        byte[] bytes = this.mappedBytes;
        if (bytes == null) return;
        ViewerCore.destroyVertexArray(core, bytes);
        this.mappedBytes = null;
    }

    public final void setIndex(int index)
    {
        this.ensureMapped();
        if (index < 0) {
            ThrowingAdapter.throwEmptyArgument();
            return;
        }
        int maxPositive = this.capacity;
        // Only indices from 0 to capacity-1 are stored. With a capacity of 4, index 4 goes to
        // throwEmptyArgument and the old index is kept.
        if (maxPositive <= index) {
            ThrowingAdapter.throwEmptyArgument();
            return;
        }
        this.index = index;
    }

    // uploads the vertex data only when it changed since the last upload
    public final void upload()
    {
        this.ensureMapped();
        if (!this.dirty) return;
        ViewerCore core = this.core;
        ViewerCore.updateVertexArray(core, core.nativeContext, this.mappedBytes, this.byteBuffer);
        // The constructor sets dirty to true, so the first upload always sends the whole buffer,
        // including fields that were never written.
        this.dirty = false;
    }

}
