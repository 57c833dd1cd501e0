package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

// The my-page store's sign-in request (a Google account's token, a LINE account, or the page's own link): like the
// login screen's request (BookTask kind 3) it posts the value and the form to the service that config names, with
// the server time that JsonLongFetcher read, and hands the page that the answer names to showMessage, or tells
// onComplete2 when there is none.
public final class EntitlementCheck extends AsyncTaskWrapper<Void, Void, String> {
    public final Activity activity;
    public final ServerConfig2 config;
    public final String value;
    public final HashMap params;
    public final ResultCallback9 callback;

    public EntitlementCheck(Activity activity, ServerConfig2 config, String value, HashMap params, ResultCallback9 callback) {
        this.activity = activity;
        this.config = config;
        this.value = value;
        this.params = params;
        this.callback = callback;
    }

    public final void run(Void... params) {
        execute(params);
    }

    @Override
    protected final String doInBackground(Void... unused) {
        Context context = this.activity.getApplicationContext();
        try {
            long serverTime = JsonLongFetcher.fetchLastValue(context);
            if (serverTime > 0L) {
                return new TemporaryBookRepository(context, this.config, this.value, this.params, (byte) 21, false).load(serverTime);
            }
        } catch (SyncException e) {
        }
        return null;
    }

    @Override
    protected final void onPostExecute(String url) {
        if (KanaTextUtils.isNullOrEmpty(url)) {
            this.callback.onComplete2();
            return;
        }
        this.callback.showMessage(url);
    }
}
