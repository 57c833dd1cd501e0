/*
 * Checks that a task started on the serial executor and one started on the thread pool each get
 * their parameters in doInBackground and hand the joined result to onPostExecute on the main
 * thread, which adds it to results.
 */
package jp.galnorex.kreader.android.epub.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The tasks' base, which runs a task on the thread pool or after the ones before it. */
@RunWith(RobolectricTestRunner.class)
public class AsyncTaskWrapperTest {
    private final List<String> results = new ArrayList<>();

    private final class JoinTask extends AsyncTaskWrapper<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            return String.join("+", params);
        }

        @Override
        protected void onPostExecute(String result) {
            results.add(result);
        }
    }

    @Test
    public void bothExecutorsHandTheParamsToTheTaskAndItsResultToTheMainThread() throws Exception {
        JoinTask serial = new JoinTask();
        serial.executeOnSerialExecutor(new String[] {"a", "b"});
        JoinTask pooled = new JoinTask();
        pooled.executeOnThreadPool(new String[] {"c"});
        serial.get(10, TimeUnit.SECONDS);
        pooled.get(10, TimeUnit.SECONDS);
        // get only waits for doInBackground; onPostExecute is posted to the main looper, and idle
        // runs it before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // The tasks may end in either order, so sorting puts "a+b" before "c".
        results.sort(null);
        assertEquals(List.of("a+b", "c"), results);
    }
}
