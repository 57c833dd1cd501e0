/*
 * Merges settling-state requests for a material sheet into one task posted on the sheet view's
 * animation frame. Kind 0 serves a BottomSheetBehavior and kind 1 a SideSheetBehavior. Each sheet
 * is kept in bufferIds and its task in buffer.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

// The library-copy roles of GlVertexBuffer (kinds 0 and 1: the material bottom and side sheets' state settling
// trackers), moved here verbatim so that the vertex buffer compiles; nothing in the program makes them.
public final class GlVertexBufferLibraryParts {
    public final byte kind;
    public Object bufferIds;
    /**
     * The latest requested state, narrowed to a byte, so a value outside -128..127 wraps; for
     * example, 200 becomes -56.
     */
    public byte count;
    public final Object buffer;
    /**
     * Set once a task has been posted; while it stays true, further calls only overwrite count.
     * This class never resets it.
     */
    public boolean dirty;

    public GlVertexBufferLibraryParts(SideSheetBehavior host) {
        this.kind = 1;
        this.bufferIds = host;
        // The side-sheet task is a DispatchTask2LibraryParts of kind 18 holding this tracker,
        // which matches the cast at the post in scheduleUpdate.
        this.buffer = new DispatchTask2LibraryParts(this, (byte) 18);
    }

    public GlVertexBufferLibraryParts(BottomSheetBehavior host) {
        this.kind = 0;
        this.bufferIds = host;
        this.buffer = new DelayedTaskLibraryParts(this, (byte) 9);
    }

    public final void scheduleUpdate(int state) {
        switch (this.kind) {
            case 0: {
                BottomSheetBehavior host = (BottomSheetBehavior) this.bufferIds;
                Reference ref = host.W;
                // If the sheet holds no view, because the reference is null or its referent has
                // been cleared, nothing is recorded or posted.
                if (ref == null || ref.get() == null) {
                    return;
                }
                // count is written before the dirty check, so an already-posted task sees the
                // newest state; for example, requests for 3 then 4 post once and leave 4.
                this.count = (byte) state;
                if (this.dirty) {
                    return;
                }
                ((android.view.View) host.W.get()).postOnAnimation((DelayedTaskLibraryParts) this.buffer);
                this.dirty = true;
                return;
            }
            default: {
                SideSheetBehavior host = (SideSheetBehavior) this.bufferIds;
                Reference ref = host.p;
                if (ref == null || ref.get() == null) {
                    return;
                }
                this.count = (byte) state;
                if (this.dirty) {
                    return;
                }
                ((android.view.View) host.p.get()).postOnAnimation((DispatchTask2LibraryParts) this.buffer);
                this.dirty = true;
            }
        }
    }

}
