package unnamed;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarkingActivity;

// Holds the screen (or the object) that made it, for the callbacks and tasks that are handed it; kind tells the role.
public final class ActivityHolder {
    public final byte kind;
    public final Object activity;

    public ActivityHolder(Object activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind 14: the header's rearrange button of the markings screen; the list redraws in the new mode.
    public final void onRearrangeToggled() {
        ((MarkingActivity) this.activity).adapter.notifyDataSetChanged();
    }
}
