package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

// The short slide that the shelf list's drag (BookshelfDragController) gives the rows that change place while a
// row is dragged: kind 0 the row under the pointer comes down from the row above, kind 1 the row below it comes
// up from underneath. Made, it starts at once.
public final class SlideAnimation extends TranslateAnimation {
    public SlideAnimation(View view, byte kind) {
        super(0.0F, 0.0F, kind == 0 ? -view.getHeight() : view.getHeight(), 0.0F);
        setDuration(150L);
        view.startAnimation(this);
    }
}
