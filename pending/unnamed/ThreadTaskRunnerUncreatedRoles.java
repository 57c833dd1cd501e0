/*
 * Fetches one string field of a JSON answer on a worker thread, then wakes a thread waiting on a
 * shared condition. Kind 2 takes the URL, a result holder, the field name, a lock and that lock's
 * condition from the five fields in order; other kinds do nothing. The waiting side must use the
 * same lock and condition. The holder's value is left unchanged when reading or parsing fails.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

// Kind 2 of ThreadTaskRunner, moved here verbatim so that ThreadTaskRunner compiles: a fetch of one value of a JSON
// answer that wakes a waiting thread (logged under the missing JwtSigner's name). Nothing in the tree creates it;
// this file stays in pending/.
public final class ThreadTaskRunnerUncreatedRoles implements Runnable {

    /**
     * Only value 2 does any work in run.
     */
    public final byte taskType;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public ThreadTaskRunnerUncreatedRoles(Object first, Object second, Object third, Object fourth, Object fifth, byte taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.taskType) {
                case 2: {
                    URL url = (URL) first;
                    ActionHolder holder = (ActionHolder) second;
                    String str = (String) third;
                    ReentrantLock reentrantLock = (ReentrantLock) fourth;
                    Condition condition = (Condition) fifth;
                    URLConnection openConnection = url.openConnection();
                    if (openConnection == null) {
                        throw new NullPointerException(StringDecoder.decodeXor(4, ""));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    try {
                        try {
                            InputStream inputStream = httpURLConnection.getInputStream();
                            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, CharsetConstants.primaryCharset);
                            // Reads the whole body in the primary charset through a reader
                            // buffered at 8192 characters.
                            String body = ErrorThrower.readAll(new BufferedReader(inputStreamReader, 8192));
                            httpURLConnection.getInputStream().close();
                            // optString returns an empty string when the field is absent, so an
                            // answer without the field still sets the value.
                            holder.value = new JSONObject(body).optString(str);
                        } catch (Exception e) {
                            // Any failure in reading or parsing is only logged, with a fallback
                            // text when the exception has no message.
                            String name = JwtSigner.class.getName();
                            String message = e.getMessage();
                            if (message == null) {
                                message = StringDecoder.decodeXor(4, "");
                            }
                            Log.d(name, message);
                        }
                    } finally {
                        // always wake the thread waiting for the result
                        httpURLConnection.disconnect();
                        // The lock must be held to call signal, which wakes at most one waiting
                        // thread.
                        reentrantLock.lock();
                        try {
                            condition.signal();
                        } finally {
                            reentrantLock.unlock();
                        }
                    }
                    break;
                }
            }
        } catch (Throwable th) {
            // Rethrows any throwable unwrapped, checked exceptions included, even though run
            // declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased, so the original throwable leaves as it is. The return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
