package unnamed;

import android.graphics.Canvas;
import android.graphics.PointF;

// A selection handle: draws itself at a selection end and tells whether a touch point grabs it.
public interface HitTester {
    boolean hitTest(PointF point, DialogBuilder placement);

    void draw(Canvas canvas, DialogBuilder placement);
}
