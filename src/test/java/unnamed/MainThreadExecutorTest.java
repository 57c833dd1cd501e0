package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

/** Work handed to the main thread runs there; a handler whose thread has ended refuses it. */
@RunWith(RobolectricTestRunner.class)
public class MainThreadExecutorTest {
    @Test
    public void workRunsOnTheMainThreadAndAnEndedThreadRefusesIt() {
        List<Thread> ran = new ArrayList<>();
        MainThread.mainExecutor.execute(() -> ran.add(Thread.currentThread()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper().getThread()), ran);

        HandlerThread thread = new HandlerThread("ended");
        thread.start();
        Looper looper = thread.getLooper(); // after quit the ended thread may no longer give it
        thread.quit();
        MainThreadExecutor ended = new MainThreadExecutor(new Handler(looper));
        assertThrows(RejectedExecutionException.class, () -> ended.execute(() -> { }));
    }
}
