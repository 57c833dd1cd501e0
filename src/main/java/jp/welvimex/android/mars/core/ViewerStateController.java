/*
 * Tracks which spreads go to a left and a right compositor command buffer, and which spread
 * rectangles are pending on each side. The constructor creates both buffers on the main thread and
 * registers each one with the compositor through a kind-2 TileRenderListener. setState detaches
 * spreads 0 to 2, reassigns them to the buffers by render mode, then calls rebuildPending.
 * rebuildPending repeats the same mapping of modes to sides to fill pendingLeft and pendingRight
 * with spread rectangles, filtered by the gutter mode.
 */
package jp.welvimex.android.mars.core;

import io.grpc.ClientStreamTracer$1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.StringDecoder;
import unnamed.ThrowingAdapter;
import unnamed.GutterMode;
import unnamed.RenderMode;

public final class ViewerStateController
{

    public RenderMode state;
    public boolean dirty;
    public final CopyOnWriteArrayList pendingLeft;
    public final CopyOnWriteArrayList pendingRight;
    public float scale;
    public GutterMode mode;
    public final ViewerCore core;
    public final CommandBuffer leftBuffer;
    public final CommandBuffer rightBuffer;
    public final TileRenderListener leftLoader;
    public final TileRenderListener rightLoader;


    public ViewerStateController(ViewerCore core)
    {
        TileRenderListener leftBufferListener = new TileRenderListener(this, (byte) 2);
        TileRenderListener rightBufferListener = new TileRenderListener(this, (byte) 2);
        this.pendingLeft = new CopyOnWriteArrayList<>();
        this.pendingRight = new CopyOnWriteArrayList<>();
        this.scale = 1.0F;
        this.mode = GutterMode.DEFAULT;
        this.core = core;
        ViewerCore.assertMainThread();
        this.leftBuffer = new CommandBuffer(core, true);
        ViewerCore.assertMainThread();
        this.rightBuffer = new CommandBuffer(core, false);
        this.leftBuffer.checkAllocated();
        // checkAllocated runs before each buffer's data is read, because that data is handed to
        // setCompositorListener.
        ViewerCore.setCompositorListener(core, core.nativeContext, (byte[]) this.leftBuffer.data, leftBufferListener);
        this.rightBuffer.checkAllocated();
        ViewerCore.setCompositorListener(core, core.nativeContext, (byte[]) this.rightBuffer.data, rightBufferListener);
        this.leftLoader = new TileRenderListener(this, (byte) 0);
        this.rightLoader = new TileRenderListener(this, (byte) 1);
    }

    public final void collectPages(int spreadIndex, List out)
    {
        ViewerCore core = this.core;
        // A spread with no positive width is never collected. Gutter mode ordinal 0 adds nothing,
        // ordinal 1 adds the rectangle unless isSpreadFlag8Set is true for the spread, and ordinal
        // 2 always adds it.
        if (core.getSpreadWidth(spreadIndex) <= 0) return;
        switch (this.mode.ordinal()) {
            case 0:
                return;
            case 1:
                if (!core.isSpreadFlag8Set(spreadIndex))
                {
                    out.add(core.getSpreadRect(spreadIndex));
                }
                return;
            case 2:
                out.add(core.getSpreadRect(spreadIndex));
                return;
            default:
                ThrowingAdapter.throwEmptyState();
                return;
        }
    }

    public final void rebuildPending()
    {
        CopyOnWriteArrayList leftTarget = this.pendingLeft;
        // Both lists are cleared first, so a null state leaves them empty instead of holding the
        // previous mode's rectangles.
        leftTarget.clear();
        CopyOnWriteArrayList rightTarget = this.pendingRight;
        rightTarget.clear();
        RenderMode state = this.state;
        if (state == null) return;
        ViewerCore core = this.core;
        switch (state.ordinal()) {
            case 0: {
                // In mode 0 all three spreads go to one side, left while loading is idle and right
                // otherwise, matching where setState put them.
                CopyOnWriteArrayList target = core.isLoadingIdle() ? leftTarget : rightTarget;
                this.collectPages(0, target);
                this.collectPages(1, target);
                this.collectPages(2, target);
                return;
            }
            case 1:
                this.collectPages(1, core.isLoadingIdle() ? leftTarget : rightTarget);
                return;
            case 2:
                // For example, mode 2 with gutter ordinal 2 and all widths positive puts spread
                // 0's rectangle in pendingLeft and spread 1's in pendingRight.
                this.collectPages(0, leftTarget);
                this.collectPages(1, rightTarget);
                return;
            case 3:
                this.collectPages(1, leftTarget);
                this.collectPages(2, rightTarget);
                return;
            default:
                ThrowingAdapter.throwEmptyState();
                return;
        }
    }

    public final void setState(RenderMode newState)
    {
        RenderMode current = this.state;
        // Setting the current state again does nothing: no spread is detached, and the pending
        // lists and dirty keep their values.
        if (newState == current) return;
        int seed = ClientStreamTracer$1.equals();
        String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 4) : "";
        // the decoded text is not used
        ClientStreamTracer$1.equals(key, 14);
        this.state = newState;
        ViewerCore core = this.core;
        // All three spreads are detached before reassignment, so a spread from the previous mode
        // is not left on a buffer that the new mode does not use.
        core.detachSpreadFromCompositor(0);
        core.detachSpreadFromCompositor(1);
        core.detachSpreadFromCompositor(2);
        final CommandBuffer right = this.rightBuffer;
        final CommandBuffer left = this.leftBuffer;
        switch (newState.ordinal()) {
            case 0:
                if (core.isLoadingIdle())
                {
                    left.setMode(0);
                    left.setMode(1);
                    left.setMode(2);
                } else {
                    right.setMode(0);
                    right.setMode(1);
                    right.setMode(2);
                }
                break;
            case 1:
                if (core.isLoadingIdle()) {
                    left.setMode(1);
                } else {
                    right.setMode(1);
                }
                break;
            case 2:
                // Modes 2 and 3 split two adjacent spreads across the buffers, either 0 and 1 or 1
                // and 2, with the lower index on the left.
                left.setMode(0);
                right.setMode(1);
                break;
            case 3:
                left.setMode(1);
                right.setMode(2);
                break;
            default: {
                int messageSeed = ClientStreamTracer$1.equals();
                String messageKey = (messageSeed << 1) % messageSeed != 0 ? StringDecoder.decode(88, "") : "";
                String message = new StringBuilder().append(ClientStreamTracer$1.equals(messageKey, 105)).append(newState)
                        .toString();
                throw new IllegalArgumentException(message);
            }
        }
        // rebuildPending runs after this.state is updated, so it fills the lists for the new mode.
        this.rebuildPending();
        this.dirty = false;
    }

}
