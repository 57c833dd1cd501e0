package unnamed;

import android.content.Context;

// Runs a completion on the main thread. The first commit calls the same static helper UiRunner.run(activity,
// handler) in MyPageStoreWebViewClient, with the same ActionHandler kind 28 completion of the reservation-download
// switch (which that file now runs with runOnUiThread); SubscriptionHelper.startWithCallbacks and BookAsyncTask
// kind 1 hand it a context that need not be an activity, so it goes to the app's main-thread executor.
public final class NoticeHelper {

    public static void showNotice(Context context, CompletionListener completion) {
        MainThread.mainExecutor.execute(completion::onComplete);
    }
}
