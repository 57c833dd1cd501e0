/*
 * Runs a TutorialAnimationTask to its end and checks the TargetArea it leaves on the overlay. That
 * area is the anchor's rectangle within the root, paired with the corner value passed in. The
 * EpubViewerActivity is only built, not started. Its tutorialOverlay field is pointed at an
 * overlay laid out in a separate, started host activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The viewer's menu tutorial marks its anchor view on the tutorial overlay, with the corner the handler passes. */
@RunWith(RobolectricTestRunner.class)
public class TutorialAnimationTaskTest {
    @Test
    public void theTutorialMarksItsAnchorOnTheOverlay() throws Exception {
        EpubViewerActivity activity = Robolectric.buildActivity(EpubViewerActivity.class).get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        TutorialOverlay overlay = new TutorialOverlay(host);
        // -1 by -1 is MATCH_PARENT both ways, so the overlay spans the root and shares its origin
        // with the anchor.
        root.addView(overlay, new FrameLayout.LayoutParams(-1, -1));
        View anchor = new View(host);
        // A 100 by 50 anchor at margins (30, 70) gives the expected RectF (30, 70, 130, 120): the
        // left plus the width, and the top plus the height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 50);
        params.leftMargin = 30;
        params.topMargin = 70;
        root.addView(anchor, params);
        host.setContentView(root);
        // Runs the pending layout on the main looper, so the anchor has its position before the
        // task starts.
        shadowOf(Looper.getMainLooper()).idle();
        activity.tutorialOverlay = overlay;

        // what EpubViewerEventHandler launches once the overlay is shown (density 2: 4 dp)
        TutorialAnimationTask task = new TutorialAnimationTask(activity, anchor, 8.0F, null);
        // runBlocking waits for the task under a 2000 ms limit. withTimeoutOrNull gives null when
        // the limit passes, so a task that never ends fails only at the assertion below.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> TimeoutKt.withTimeoutOrNull(2000L, task, c));

        assertEquals(new TargetArea(new RectF(30, 70, 130, 120), 8.0F), overlay.targetArea);
    }
}
