package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

// The library-copy kind of TaggedIntRunnable, moved here verbatim: material's side-sheet settle runnable (the
// decompiled SideSheetBehavior's view reference `p` and settle method `z`). Nothing in the tree creates it; this
// file stays in pending/.
public final class TaggedIntRunnableLibraryParts implements Runnable {

    public final byte value;
    public final Object target;
    public final byte tag;

    public TaggedIntRunnableLibraryParts(Object target, int value, byte tag) {
        this.tag = tag;
        this.target = target;
        this.value = (byte) value;
    }

    @Override
    public final void run() {
        byte value = this.value;
        Object target = this.target;
        switch (this.tag) {
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                View view = (View) (behavior.p.get());
                // Nothing is done when the sheet's view reference has been cleared.
                if ((155 + 315 != 155) && view == null) {
                } else {
                    behavior.z(view, value, false);
                }
            }
        }
    }
}
