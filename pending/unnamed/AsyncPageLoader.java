/*
 * Runs a paged load from a PageSource on an AsyncTask worker thread and hands the collected list
 * to the post-execute callback. Each callback first checks ErrorReporter.activeTasks, returns
 * early if this task is listed there, and passes any Throwable to ErrorReporter.report instead of
 * letting it escape. onPreExecute gives the source a Handler if it lacks one. Background
 * exceptions from loading are stored in the error field, and handleResult reads that field after
 * super.onPostExecute.
 */
package unnamed;

import com.facebook.GraphRequest;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AsyncPageLoader extends AsyncTask {

    /**
     * Page source shared by all callbacks; onPreExecute may fill in its handler, and
     * loadInBackground reads it from the worker thread.
     */
    public final PageSource source;

    /**
     * The helper calls before the assignment have discarded results, so the only state the
     * constructor sets is source.
     */
    public AsyncPageLoader(PageSource source) {
        int seed1 = ClientStreamTracer$1.equals();
        int check1 = (seed1 << 1) % seed1;
        String key1 = check1 != 0 ? StringDecoder.decodeXor(1, "") : "";
        ClientStreamTracer$1.equals(key1, 3);
        int seed2 = StringDecoder.randomPositiveInt();
        int check2 = seed2 * 5 % seed2;
        String key2 = check2 != 0 ? StringDecoder.decodeXor(54, "") : "";
        StringDecoder.decodeXor(203, key2);
        this.source = source;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Tasks registered as crashing are skipped; any failure is handed to the reporter
        if (ErrorReporter.activeTasks.contains(this)) {
            return null;
        }
        try {
            if (ErrorReporter.activeTasks.contains(this)) {
                return null;
            }
            try {
                // The cast makes a params array of any other element type fail with
                // ClassCastException, which the catch below reports.
                return this.loadInBackground((Void[]) params);
            } catch (Throwable t) {
                ErrorReporter.report(t, this);
                return null;
            }
        } catch (Throwable t) {
            ErrorReporter.report(t, this);
            return null;
        }
    }

    public final ArrayList loadInBackground(Void... params) {
        if (ErrorReporter.activeTasks.contains(this)) {
            return null;
        }
        try {
            if (ErrorReporter.activeTasks.contains(this)) {
                return null;
            }
            try {
                int seed1 = ClientStreamTracer$1.equals();
                int check1 = (seed1 << 1) % seed1;
                String key1 = check1 != 0 ? ClientStreamTracer$1.equals("", 46) : "";
                ClientStreamTracer$1.equals(key1, 107);
                // getClass on params makes a null argument array fail here with
                // NullPointerException, which goes to the outer reporter rather than into error.
                params.getClass();

                try {
                    PageSource pageSource = this.source;
                    // A null source throws here, inside the Exception catch, so it is stored in
                    // error like a load failure and not reported.
                    pageSource.getClass();
                    String tag = GraphRequest.tag;
                    // The list from loadAll becomes the task result that AsyncTask passes to
                    // onPostExecute.
                    return AndroidUtils.loadAll(pageSource);
                } catch (Exception exception) {
                    // The exception is kept rather than rethrown so that handleResult can inspect
                    // it later; the task result is then null.
                    error = exception;
                    return null;
                }
            } catch (Throwable t) {
                ErrorReporter.report(t, this);
                return null;
            }
        } catch (Throwable t) {
            ErrorReporter.report(t, this);
            return null;
        }
    }

    /**
     * Set only by loadInBackground when loading throws an Exception; it stays null after a
     * successful load.
     */
    public Exception error;

    @Override
    public final void onPreExecute() {
        PageSource pageSource = this.source;
        if (ErrorReporter.activeTasks.contains(this)) {
            return;
        }
        try {
            if (ErrorReporter.activeTasks.contains(this)) {
                return;
            }

            try {
                super.onPreExecute();
                AppContextProvider provider = AppContextProvider.instance;
                // The handler is created only when missing, so one already set on the source is
                // kept across runs.
                if (pageSource.handler == null) {
                    Thread currentThread = Thread.currentThread();
                    Handler handler;
                    // A plain thread may have no Looper, so the handler is bound to the main
                    // looper; on a HandlerThread, new Handler() uses that thread's own looper.
                    if (!(currentThread instanceof HandlerThread)) {
                        handler = new Handler(Looper.getMainLooper());
                    } else {
                        handler = new Handler();
                    }

                    pageSource.handler = handler;
                }
            } catch (Throwable t) {
                ErrorReporter.report(t, this);
            }
        } catch (Throwable t) {
            ErrorReporter.report(t, this);
        }

    }

    @Override
    public final void onPostExecute(Object result) {
        if (ErrorReporter.activeTasks.contains(this)) {
            return;
        }
        try {
            if (ErrorReporter.activeTasks.contains(this)) {
                return;
            }
            try {
                // The raw result is cast back to the List produced by loadInBackground; a failed
                // load arrives here as null.
                this.handleResult((List) result);
            } catch (Throwable t) {
                ErrorReporter.report(t, this);
            }
        } catch (Throwable t) {
            ErrorReporter.report(t, this);
        }
    }

    public final void handleResult(List list) {
        if (ErrorReporter.activeTasks.contains(this)) {
            return;
        }
        try {
            if (ErrorReporter.activeTasks.contains(this)) {
                return;
            }

            try {
                int seed1 = StringDecoder.randomPositiveInt();
                int check1 = seed1 * 3 % seed1;
                String key1 = check1 != 0 ? StringDecoder.decodeXor(111, "") : "";
                StringDecoder.decodeXor(-8, key1);
                // getClass makes a null list throw NullPointerException, which the catch below
                // reports.
                list.getClass();
                super.onPostExecute(list);
                Exception exception = this.error;
                // Without a stored exception the load succeeded and nothing further is done.
                if (exception == null) {
                    return;
                }
                int defaultValue = JsonArrays.defaultValue;
                int seed2 = StringDecoder.randomPositiveInt();
                int check2 = seed2 * 5 % seed2;
                String key2 = check2 != 0 ? ClientStreamTracer$1.equals("", 89) : "";
                // The formatted message is built but not used further
                String.format(StringDecoder.decodeXor(5, key2), Arrays.copyOf(new Object[]{exception.getMessage()}, 1));
                int seed3 = StringDecoder.randomPositiveInt();
                int check3 = (seed3 << 1) % seed3;
                String key3 = check3 != 0 ? ClientStreamTracer$1.equals("", 20) : "";
                StringDecoder.decodeXor(4, key3);
                AppContextProvider provider = AppContextProvider.instance;
            } catch (Throwable t) {
                ErrorReporter.report(t, this);
            }
        } catch (Throwable t) {
            ErrorReporter.report(t, this);
        }

    }

    @Override
    public final String toString() {
        // The description is built by chaining appends on one builder; BuilderUtils.appendDecoded
        // appends to the same builder before the remaining parts.
        StringBuilder builder = new StringBuilder();
        int seed1 = StringDecoder.randomPositiveInt();
        int check1 = seed1 * 5 % seed1;
        String key1 = check1 != 0 ? StringDecoder.decodeXor(125, "") : "";
        int seed2 = BuilderUtils.appendDecoded(675, key1, builder);
        int check2 = (seed2 << 2) % seed2;
        String key2 = check2 != 0 ? ClientStreamTracer$1.equals("", 24) : "";
        StringBuilder builder1 = builder.append(StringDecoder.decodeXor(97, key2)).append((Object) null);
        int seed3 = StringDecoder.randomPositiveInt();
        int check3 = seed3 * 3 % seed3;
        String key3 = check3 != 0 ? StringDecoder.decodeXor(51, "") : "";
        // The source object is appended last via its own toString.
        String msg = builder1.append(StringDecoder.decodeXor(105, key3)).append(this.source).append("").toString();
        int seed4 = StringDecoder.randomPositiveInt();
        int check4 = (seed4 << 1) % seed4;
        String key4 = check4 != 0 ? StringDecoder.decodeXor(29, "") : "";
        StringDecoder.decodeXor(4, key4);
        return msg;
    }
}
