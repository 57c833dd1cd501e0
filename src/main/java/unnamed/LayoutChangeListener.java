package unnamed;

import android.view.View;

// kind 0: the additional books' filter row has been laid out again (its keyword chips changed), so the list's
// header container keeps the filter cell's new height.
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final byte kind;
    public final BaseBookListView target;

    public LayoutChangeListener(BaseBookListView target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (target.headerLayout.getVisibility() == View.VISIBLE) {
            target.containerLayout.setMinimumHeight(target.firstFilterCell.getMeasuredHeight());
        }
    }
}
