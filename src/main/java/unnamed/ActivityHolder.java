package unnamed;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;

import jp.galnorex.kreader.android.epub.store.payment.GooglePlaySubscPaymentActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import java.util.Iterator;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarkingActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

// Holds the screen (or the object) that made it, for the callbacks and tasks that are handed it; kind tells the role.
// 2: the viewer's copy command receives the selected text and puts it on the clipboard. 5: the finish reading
// screen's book task has ended, so the screen shows the book's new state. 14: the header's rearrange
// button of the markings screen. 21: the my page store's Facebook login; the store reads the new access token when
// the login screen returns, so only a failure needs telling. 25: the search popup receives the selected text as its
// query. 28: the open previous comic viewer, kept in DialogUtil.callback.
public final class ActivityHolder implements ResultCallback4, ResultConsumer, DownloadListener, FacebookCallback<LoginResult>, PurchaseCallback, StoreCommandListener, StartCallback, ErrorCallback3 {
    public final byte kind;
    public final Object activity;

    public ActivityHolder(Object activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Kind 8: the store's refresh broadcast; the subscription screen sends the purchase it has waiting,
    // as the coin screen does (TaskHandler kind 5).
    @Override
    public final void processPurchase() {
        GooglePlaySubscPaymentActivity screen = (GooglePlaySubscPaymentActivity) this.activity;
        ConnectionManager billingClient = screen.billingClient;
        if (billingClient == null || !billingClient.isTerminated()) {
            return;
        }
        new BookshelfAsyncTask(screen, screen.productId, screen.paymentMap).execute(new Void[0]);
        AppState.beginPurchase(screen);
    }

    // Kind 13: the account check that follows a login; the login is done whatever it answers, and the
    // check runs again later when there is no network.
    @Override
    public final void onResult(ResultCode result) {
        ((LoginActivity) this.activity).showCompletionDialog();
    }

    @Override
    public final void onNoNetwork() {
        ((LoginActivity) this.activity).showCompletionDialog();
    }

    // The list redraws in the new mode, as the bookmark screen's (MultiActionHandler kind 18) on the same layout: its
    // delete bar shows while rearranging; leaving drops the selection and disables the delete button.
    @Override
    public final void refreshBookmarks() {
        ((MarkingActivity) this.activity).adapter.notifyDataSetChanged();
        ((MarkingActivity) this.activity).findViewById(2131297870).setVisibility(0);
    }

    @Override
    public final void resetBookmarks() {
        ((MarkingActivity) this.activity).adapter.notifyDataSetChanged();
        ((MarkingActivity) this.activity).findViewById(2131297870).setVisibility(8);
        ((MarkingActivity) this.activity).adapter.selectedItems.clear();
        ((MarkingActivity) this.activity).findViewById(2131297089).setEnabled(false);
    }

    @Override
    public final void onComplete() {
        ((ContinuationsBookPresenter) this.activity).refreshViews();
    }

    @Override
    public final void onError(ResultCode error) {
        ((ContinuationsBookPresenter) this.activity).refreshViews();
    }

    @Override
    public final void onSuccess(LoginResult result) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException error) {
        Context context = (Context) this.activity;
        Toast.makeText(context.getApplicationContext(), 2131886823, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void accept(Object value) {
        String text = (String) value;
        switch (this.kind) {
            case 2: {
                ClipboardManager clipboard = (ClipboardManager) ((Context) this.activity).getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("", text));
                return;
            }
            default:
                ((SearchPopupView) this.activity).searchField.setText(PageViewActivity.normalizeEmpty(text));
        }
    }

    // MyBookToastCallback's sign-in task runs once the book list's sync with the server is done, whatever its end.
    @Override
    public final void onLoadFinished(ResultCode result) {
        ((LoginTask) this.activity).execute(new Void[0]);
    }

    @Override
    public final void handleClose() {
        ((LoginTask) this.activity).execute(new Void[0]);
    }

    // The go-ahead of the mobile-network download dialog for the my-book list (CommonUtils.showPermissionDialog,
    // MultiClickListener): each stored book id is fetched again, as the dialog's button does (ClickActionListener2
    // kind 14).
    public final void onConfirm() {
        MyBookListActivity activity = (MyBookListActivity) this.activity;
        Iterator iterator = activity.storedIdList.iterator();
        while (iterator.hasNext()) {
            String id = (String) iterator.next();
            SyncHelper.handleNetworkRequest(new CallbackHub(this, (byte) 18), activity, activity.handler, id, false);
        }
    }
}
