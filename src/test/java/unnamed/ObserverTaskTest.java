/*
 * Checks that two shelf design downloads started through TabRequestTask each report back to the
 * listener that asked for them. The download ended through TaskManager.onSuccess is heard as
 * finished, and the one ended through TaskManager.onCompleted as cancelled. WorkManager is set up
 * first if nothing has initialized it. After each test TaskManager.clearAll drops the downloads it
 * still holds, so the next test starts with none.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shelf design's download: the screen that asked hears that it finished, or that it was cancelled. */
@RunWith(RobolectricTestRunner.class)
public class ObserverTaskTest {
    @After
    public void forgetTheDownloads() {
        TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void aFinishedDesignDownloadReachesTheSuccessCallbackAndACancelledOneTheCancelCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // WorkManager.getInstance throws IllegalStateException when WorkManager has not been
        // initialized. The fallback initializes it with an executor that drops every command, so
        // no queued work actually runs.
        try {
            WorkManager.getInstance(activity);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(activity, new Configuration.Builder().setExecutor(command -> { }).build());
        }
        List<String> heard = new ArrayList<>();
        new TabRequestTask(activity, "design-1", 1).startRequest(new Heard(heard));
        new TabRequestTask(activity, "design-2", 2).startRequest(new Heard(heard));

        TaskManager.onSuccess(activity, TaskManager.findActive("design-1"));
        // Runs anything queued on the main looper before the second download is ended, so the two
        // reports reach the list in the order the downloads ended.
        shadowOf(Looper.getMainLooper()).idle();
        TaskManager.onCompleted(activity, TaskManager.findActive("design-2"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("finished", "cancelled"), heard);
    }

    /**
     * Records each report as a word in the shared list: onPause as finished, onResume as
     * cancelled, and onEvent as failed plus the error. A failure report would therefore show up in
     * the assertion rather than pass unnoticed.
     */
    private static final class Heard extends CommonUtils {
        private final List<String> heard;

        Heard(List<String> heard) {
            this.heard = heard;
        }

        @Override
        public void onPause() {
            heard.add("finished");
        }

        @Override
        public void onResume() {
            heard.add("cancelled");
        }

        @Override
        public void onEvent(DownloadError error) {
            heard.add("failed " + error);
        }
    }
}
