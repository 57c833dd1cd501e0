package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

// A screen's background job; kind tells which: 8 fetches the session cookies that a server page sets and hands
// them to a StringCallback; 9 calls the given callback back on the main thread; 3 carries a
// request and its handler (holder, param).
public final class AsyncJob extends AsyncTaskWrapper<Void, Void, Object> {

    public final byte kind;
    public Object target;
    public Object callback;
    public Object holder;
    public Object param;

    public AsyncJob(byte kind) {
        this.kind = kind;
    }

    // kind 8: the page's url and a StringCallback; kind 9: a context and a CompletionListener (the task that checks
    // the required version with a ResultCallback8 is MultiDownloadTask kind 9).
    public AsyncJob(Object target, Object callback, byte kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    protected final Object doInBackground(Void... params) {
        switch (this.kind) {
            case 8:
                return fetchCookies((String) this.target);
            default:
                return null;
        }
    }

    @Override
    protected final void onPostExecute(Object result) {
        switch (this.kind) {
            case 8:
                ((StringCallback) this.callback).onMessage((String) result);
                return;
            case 9:
                ((CompletionListener) this.callback).onComplete();
                return;
            default:
        }
    }

    // The name=value part of each cookie that the page sets, joined as a Cookie header is.
    private static String fetchCookies(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.getResponseCode();
            List<String> cookies = connection.getHeaderFields().get("Set-Cookie");
            if (cookies == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (String cookie : cookies) {
                if (sb.length() > 0) {
                    sb.append("; ");
                }
                int end = cookie.indexOf(';');
                sb.append(end < 0 ? cookie : cookie.substring(0, end));
            }
            return sb.toString();
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // Hands the screen's handler back to it on the main thread once the jobs queued before have run (kind 9).
    public static void launch(Context context, CompletionListener callback) {
        new AsyncJob(context, callback, (byte) 9).execute(new Void[0]);
    }

    // The login screen's job with the stored selection id (LoginActivity.showCompletionDialog), which it hands over as
    // text: the id goes to the server as the other login screens send it (ShelfLoadTask).
    public static void start(Context context, String id, ShelfLoadCallback callback) {
        new ShelfLoadTask(context, Integer.parseInt(id), callback).execute(new Void[0]);
    }
}
