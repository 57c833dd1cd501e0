package unnamed;

import android.widget.Toast;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class MyBookListCallback implements ViewStateListener, ToastCallback {
    public final MyBookListActivity activity;

    public MyBookListCallback(MyBookListActivity myBookListActivity) {
        this.activity = myBookListActivity;
    }

    @Override
    public final void onToast(Toast toast) {
        MyBookListActivity myBookListActivity = this.activity;
        if (toast != null) {
            myBookListActivity.pendingToast = toast;
        }
        if (((ApplicationStatus) myBookListActivity.getApplicationContext()).getSettingsStore().pending) {
            BookLoader2.load(myBookListActivity, myBookListActivity.bookLoader, PrefKeys.fromContext(myBookListActivity), new TaskHandler(this, (byte) 17));
        }
    }

    @Override
    public final void setFlags(boolean z, boolean z2) {
        if (z) {
            MyBookListActivity myBookListActivity = this.activity;
            myBookListActivity.populateTagChips(myBookListActivity.bottomLayout);
            myBookListActivity.updateBottomPadding2();
        }
    }

    @Override
    public final void onEvent(BookEvent bookEvent) {
        this.activity.handleEvent(bookEvent);
    }
}
