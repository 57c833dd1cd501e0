package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A task posted to a handler: it runs once posted, not after it is disposed, and its failure goes to the thread's handler. */
@RunWith(RobolectricTestRunner.class)
public class HandlerDisposableTest {
    @Test
    public void runsWhenPostedAndNotOnceDisposed() {
        Handler handler = new Handler(Looper.getMainLooper());
        List<String> ran = new ArrayList<>();
        handler.post(new HandlerDisposable(handler, () -> ran.add("first")));
        HandlerDisposable second = new HandlerDisposable(handler, () -> ran.add("second"));
        handler.post(second);
        second.dispose();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("first"), ran);
    }

    @Test
    public void aFailureGoesToTheUncaughtHandler() {
        RuntimeException failure = new RuntimeException("boom");
        List<Throwable> caught = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler old = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> caught.add(e));
        try {
            new HandlerDisposable(new Handler(Looper.getMainLooper()), () -> {
                throw failure;
            }).run();
        } finally {
            thread.setUncaughtExceptionHandler(old);
        }
        assertEquals(1, caught.size());
        assertSame(failure, caught.get(0));
    }
}
