package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/** Draws the two handles of the current text selection over the page, each at its placement. */
public final class SelectionOverlayView extends View {
    public HitTester startHandle;
    public DialogBuilder startDrawable;
    public HitTester endHandle;
    public DialogBuilder endDrawable;

    public SelectionOverlayView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (startHandle != null && startDrawable != null) {
            startHandle.draw(canvas, startDrawable);
        }
        if (endHandle != null && endDrawable != null) {
            endHandle.draw(canvas, endDrawable);
        }
    }
}
