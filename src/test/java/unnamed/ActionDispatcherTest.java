/*
 * Builds the my-books screen without running its lifecycle, hands an ActionDispatcher a task that
 * has already succeeded with a review, and then checks which activity the screen was asked to
 * start next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

/** The my-books screen's store review: once the store hands a review, its sheet opens over the screen. */
@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {
    @Test
    public void aHandedReviewOpensTheStoreReviewSheet() {
        // as on a device, only activities that the manifest registers can be started
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        // get() returns the activity without calling onCreate, so only the dispatcher's own work
        // can start an activity in this test.
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        ReviewManager manager = ReviewManagerFactory.create(screen);
        ReviewInfo review = ReviewInfo.zzc(
                PendingIntent.getActivity(screen, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE), false);

        // Tasks.forResult gives a task that is already complete and successful, so onComplete sees
        // the review at once with no looper to idle.
        new ActionDispatcher(screen, manager, (byte) 29).onComplete(Tasks.forResult(review));

        Intent next = shadowOf(screen).getNextStartedActivity();
        // If nothing was started, the null is compared against the wrapper's class name, so the
        // test fails on the assertion instead of throwing.
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
    }
}
