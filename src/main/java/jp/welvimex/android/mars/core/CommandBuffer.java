/*
 * Wraps either a native compositor handle or a 4x4 float matrix, depending on the constructor, and
 * writes drawing commands into the owning viewer's shared command buffer. Each command is an
 * opcode byte plus its payload. On overflow, the viewer's expandBuffer is called with the
 * command's start position and the whole command is written again. Most write methods first check
 * that the viewer is alive, that the call is on the main thread and that this object is the
 * viewer's current compositor. drawQuad sends the matrix and the draw call back to back and then
 * has the viewer load the buffered bytecode.
 */
package jp.welvimex.android.mars.core;

import io.grpc.ClientStreamTracer$1;

import java.nio.BufferOverflowException;

import unnamed.DrawMode;
import unnamed.ThrowingAdapter;
import unnamed.StringDecoder;

public final class CommandBuffer {
    public final ViewerCore viewer;
    /**
     * Holds the native compositor object from the first constructor or a float[16] from the
     * second. setMode and checkAllocated cast it to byte[], while loadIdentity and drawQuad cast
     * it to float[], so each method suits only one way of construction.
     */
    public Object data;

    /**
     * Create with a native compositor.
     *
     * @param viewer owner object.
     * @param identity flag passed to the native side.
     */
    public CommandBuffer(ViewerCore viewer, boolean identity) {
        this.viewer = viewer;
        this.data = ViewerCore.createCompositor(viewer, viewer.nativeContext, identity);
    }

    /**
     * Create identity matrix.
     *
     * @param viewer owner object.
     */
    public CommandBuffer(ViewerCore viewer) {
        this.viewer = viewer;
        this.data = new float[16];
        // Starting as identity means a drawQuad before any other setup sends an untransformed
        // matrix.
        loadIdentity();
    }

    /**
     * Select one of three modes on the native compositor.
     *
     * @param mode target mode, from 0 to 2.
     */
    public final void setMode(int mode) {
        checkAllocated();
        // Valid modes are 0, 1 and 2; for example 3 or -1 goes to throwEmptyArgument, and the
        // return keeps the native call from running with that mode.
        if (0 > mode || 3 <= mode) {
            ThrowingAdapter.throwEmptyArgument();
            return;
        }
        ViewerCore.attachSpreadToCompositor(viewer, viewer.nativeContext, (byte[]) data, mode);
    }

    /**
     * Write the finish command.
     */
    public final void finish() {
        assertOwner();
        ViewerCore viewer = this.viewer;
        // The start of the command is kept so an overflow retry restarts the whole command, not
        // just the part that failed.
        int position = viewer.commandBuffer.position();
        for (;;) {
            try {
                // Opcode 6 has no payload, so this command is a single byte.
                viewer.commandBuffer.put((byte) 6);
                break;
            }
            catch (BufferOverflowException expandError) {
                viewer.expandBuffer(position);
            }
        }
    }

    /**
     * Create vertex array.
     */
    public final VertexBuffer createVertexArray(int count) {
        assertOwner();
        return new VertexBuffer(viewer, count);
    }

    /**
     * Write the current matrix and a draw command.
     */
    public final void drawQuad(DrawMode type, int index, int count) {
        assertOwner();
        assertOwner();
        ViewerCore viewer = this.viewer;
        int position = viewer.commandBuffer.position();
        for (;;) {
            try {
                // Opcode 5 carries the current 16 floats in index order, 1 + 16 * 4 = 65 bytes; an
                // overflow anywhere in it rewrites the whole matrix.
                viewer.commandBuffer.put((byte) 5);
                for (int i = 0; i < 16; ++i) {
                    viewer.commandBuffer.putFloat(((float[]) data)[i]);
                }
                break;
            }
            catch (BufferOverflowException expandError) {
                viewer.expandBuffer(position);
            }
        }
        // A fresh start position is taken because the matrix command is already complete and must
        // not be written twice if the draw command overflows.
        position = viewer.commandBuffer.position();
        for (;;) {
            try {
                viewer.commandBuffer.put((byte) 4);
                // The draw command is opcode 4, the draw mode's ordinal as one byte, then the
                // first index and the count: 10 bytes. Renderer passes 0 and 4 for its quad.
                viewer.commandBuffer.put((byte) type.ordinal());
                viewer.commandBuffer.putInt(index);
                viewer.commandBuffer.putInt(count);
                break;
            }
            catch (BufferOverflowException expandError) {
                viewer.expandBuffer(position);
            }
        }
        // The viewer loads the buffered bytecode only after both the matrix and the draw command
        // are in place.
        viewer.loadBytecode();
    }

    /**
     * Assert execution in owner thread.
     */
    public final void assertOwner() {
        ViewerCore core = viewer;
        core.checkNotDestroyed();
        ViewerCore.assertMainThread();
        CommandBuffer compositor = core.compositor;
        // Only the viewer's current compositor may write commands; any other instance fails
        // through throwEmptyState.
        if (this != compositor) ThrowingAdapter.throwEmptyState();
    }

    /**
     * Loads the identity matrix into this matrix.
     */
    public final void loadIdentity() {
        float[] m = (float[]) data;
        m[0]  = 1; m[1]  = 0; m[2]  = 0; m[3]  = 0;
        m[4]  = 0; m[5]  = 1; m[6]  = 0; m[7]  = 0;
        m[8]  = 0; m[9]  = 0; m[10] = 1; m[11] = 0;
        m[12] = 0; m[13] = 0; m[14] = 0; m[15] = 1;
    }

    /**
     * Set the filter color.
     */
    public final void setFilter(int filter) {
        assertOwner();
        // Sub-command 10 carries the filter as a packed int colour, e.g. 0x80FFFFFF when Renderer
        // uses alpha 128.
        ViewerCore.writeSubCommand(viewer, (byte) 10, filter);
    }

    /**
     * Set the wrap value.
     */
    public final void setWrap(int wrap) {
        assertOwner();
        ViewerCore.writeSubCommand(viewer, (byte) 11, wrap);
    }

    /**
     * Set the depth test flag.
     */
    public final void setDepthTest(boolean isActive) {
        assertOwner();
        // Sub-command 12 sends the boolean as 1 or 0.
        ViewerCore.writeSubCommand(viewer, (byte) 12, isActive ? 1 : 0);
    }

    /**
     * Assert resources have allocated.
     */
    public final void checkAllocated() {
        // Assert native resource is alive
        viewer.checkNotDestroyed();
        ViewerCore.assertMainThread();
        byte[] data = (byte[]) this.data;
        // A non-null handle means the native compositor exists; otherwise an IllegalStateException
        // is thrown.
        if (null != data) return;
        int seed = ClientStreamTracer$1.equals();
        String message;
        if ((seed << 2) % seed != 0) {
            message = StringDecoder.decode(109, "|~aaca}fa`yimc");
        }
        else {
            message = "bb{}xdu-fnc1pvq{6tyuv~x3";
        }
        throw new IllegalStateException(ClientStreamTracer$1.equals(message, 6));
    }
}
