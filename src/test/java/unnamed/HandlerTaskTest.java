package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A queued job answers its callback on the handler's thread: its result, or null when it fails. */
@RunWith(RobolectricTestRunner.class)
public class HandlerTaskTest {
    @Test
    public void aJobAnswersItsResultOnTheHandlerAndAFailedJobAnswersNull() {
        List<Object> answers = new ArrayList<>();
        Handler main = new Handler(Looper.getMainLooper());
        // as the page search hands its answer on to the viewer's callback
        DownloadCallback viewer = new DownloadCallback((ResultCallback4) answers::add, (byte) 0);
        HandlerTask<String> done = new HandlerTask<String>(main, viewer) {
            @Override
            public void execute() {
                deliver("page");
            }
        };
        HandlerTask<String> failed = new HandlerTask<String>(main, viewer) {
            @Override
            public void execute() {
                throw new IllegalStateException("no page");
            }
        };
        // as the queue's worker runs its jobs
        for (QueuedTask task : new QueuedTask[] {done, failed}) {
            try {
                task.execute();
            } catch (Throwable error) {
                task.onError(error);
            }
        }
        assertTrue(answers.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("page", null), answers);
    }
}
