package unnamed;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;

// The data management screen's server status check: once the jobs queued before it have run, the waiting dialog
// closes and the screen shows the activation status.
public final class ActivationStatusListener implements CompletionListener {
    public final ActivityRef ref;

    public ActivationStatusListener(ActivityRef ref) {
        this.ref = ref;
    }

    @Override
    public final void onNext(ResultCode value) {
        BookInfoServerManagementActivity activity = (BookInfoServerManagementActivity) this.ref.activity;
        activity.serverEnabled = ResultCode.FAILED != value;
        activity.updateStatusText();
    }

    @Override
    public final void onComplete() {
        BookInfoServerManagementActivity activity = (BookInfoServerManagementActivity) this.ref.activity;
        SubscriptionHelper.dismissFragmentDialog();
        activity.serverEnabled = true;
        activity.updateStatusText();
    }
}
