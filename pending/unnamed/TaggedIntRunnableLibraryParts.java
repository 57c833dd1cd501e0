package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

// The tag of TaggedIntRunnable that is a decompiled library internal, moved here verbatim so that TaggedIntRunnable
// compiles: material's side sheet settle runnable (any tag but 0). Nothing in the tree creates it (only CommonUtils2
// makes tag 0), so this file stays in pending/.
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
