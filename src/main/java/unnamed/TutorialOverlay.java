package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

// The dimmed layer over the viewer while the menu tutorial shows (MenuInfo.showTutorial); a tap anywhere on it
// runs the listener the viewer gives.
public final class TutorialOverlay extends FrameLayout {
    public Runnable onTutorialClicked;
    // the anchor's rect on this overlay, set by TutorialAnimationTask
    public TargetArea targetArea;

    public TutorialOverlay(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        setClickable(true);
        setOnClickListener(view -> {
            Runnable listener = this.onTutorialClicked;
            if (listener != null) {
                listener.run();
            }
        });
    }

    public final void setOnTutorialClicked(Runnable listener) {
        this.onTutorialClicked = listener;
    }
}
