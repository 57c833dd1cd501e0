/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent into final fields
 * at construction, keeping no reference to the event itself.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventCompat(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    /**
     * Prints all four copied fields in a fixed brace-wrapped form.
     */
    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX +
            ", touchY=" + this.touchY +
            ", progress=" + this.progress +
            ", swipeEdge=" + this.swipeEdge + '}';
    }
}
