package unnamed;

import android.content.Context;

// The store screen's last step of its login (ActivityHelper kind 10, once the store settings and the account are
// saved): the profile is synced as BookAsyncTask.run syncs it (kind 4), shown or quiet as asked, and the callback
// hears that it is over (onRequest) whether it went through or not; the store's callback (TaggedHandler kind 8)
// then ends the login task that waits.
public final class AsyncTaskHolder {

    public static void start(Context context, DownloadTaskCallback callback, boolean quiet) {
        BookAsyncTask.run(context, new LoadListener() {
            @Override
            public void onFailure() {
                callback.onRequest();
            }

            @Override
            public void onLoaded(String result) {
                callback.onRequest();
            }
        }, quiet);
    }
}
