package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.ArrayList;

// A task's progress bar that takes itself off the screen when the task ends.
public final class HideableView extends ProgressBar {
    public ArrayList tags;

    public HideableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Hides the bar and removes it from its parent, on the main thread.
    public final void hide() {
        post(new DispatchTask(this, (byte) 10));
    }
}
