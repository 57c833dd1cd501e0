package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.CookieManager;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.books.AddingBookListActivity;
import jp.galnorex.kreader.android.epub.books.SelectingBookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.SelectingBookshelfActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;
import jp.galnorex.kreader.android.epub.widget.SdCardDiagnosisActivity;

// Callbacks chosen by kind:
// 17: the cookies that the store's server set (MultiDownloadTask kind 8) are handed to the web view's cookie store for
//     the store's cookie site (ConfigReader.siteUrl, where the store reads them back), then the page (second) that
//     the store (first) put off is loaded.
// 1, 27: the notice about the books' origin was confirmed on the adding screen (1) or the shelf choice screen (27):
//     the move to the chosen shelf (second) goes on; on the shelf selecting screen the apply button (second) is
//     pressed again.
// 2: the comic pager's page states (PagerView.cacheManager): states waiting for their page by its address (pending),
//     applied when the page is the current one (PagerView.notifyPageStateChanged).
// 25: the SD card diagnosis report's upload ended (onUploaded).
// 9: the shelf-set screen's choice with one to nine sets (BookshelfSetPreferenceActivity.showDeleteConfirm; first: the
//     screen, second: its ChoiceDialog2): each choice does what the same question's button with its label does with ten
//     sets or more (ClickHandler kind 1) or with none (kind 3); cancel is that question's cancel with sets (kind 0).
public final class TypedDispatcher implements StringCallback, ConfirmListener2, ChoiceDialogCallback {
    public final Object first;
    public final Object second;
    public final byte kind;
    // Kind 2: the page states (PageState) by page address.
    public Object pending;

    public TypedDispatcher(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public TypedDispatcher(PagerView view) {
        this.first = view;
        this.second = null;
        this.kind = 2;
        this.pending = new HashMap();
    }

    // Kind 2: the state's page is the current one: its zoom is shown again.
    public final void applyState(PageState state) {
        ((PagerView) this.first).zoomToPoint(state.x, state.y, state.scale, false, false);
    }

    @Override
    public final void onMessage(String cookies) {
        if (this.kind == 17) {
            InnerStoreActivity activity = (InnerStoreActivity) this.first;
            if (cookies != null) {
                CookieManager manager = CookieManager.getInstance();
                String site = ConfigReader.siteUrl;
                for (String cookie : cookies.split("")) {
                    manager.setCookie(site, cookie);
                }
            }
            String url = (String) this.second;
            if (url != null) {
                activity.webView.loadUrl(url, activity.getRequestHeaders());
            }
        }
    }

    // Kind 25: the SD card diagnosis report was sent (DiagnosisUploadTask; first: the screen, second: its progress
    // dialog). A sent report (StatusCodeHandler's OK: a 200 answer) starts the wait before the next one (the time that
    // onSendButtonClicked reads) and the screen closes (guess: as its close button does); a failed one is told as the
    // other failed requests are.
    public final void onUploaded(ResultCode result) {
        SdCardDiagnosisActivity activity = (SdCardDiagnosisActivity) this.first;
        ProgressDialog2 progress = (ProgressDialog2) this.second;
        if (progress.isShowing()) {
            progress.dismiss();
        }
        if (result != ResultCode.OK) {
            ErrorDialogs.show(activity);
            return;
        }
        activity.getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE).edit()
                .putLong(PrefKeys.lastSentTimeKey, System.currentTimeMillis()).apply();
        activity.finish();
    }

    @Override
    public final void onConfirm() {
        FontMode mode = (FontMode) ((ChoiceDialog2) this.second).selectedValue;
        if (mode == null) {
            return;
        }
        ((ChoiceDialog2) this.second).dismiss();
        new ClickHandler((BookshelfSetPreferenceActivity) this.first, mode == FontMode.STANDARD ? (byte) 1 : (byte) 3).onClick(null);
    }

    @Override
    public final void onCancel() {
        ((ChoiceDialog2) this.second).dismiss();
        new ClickHandler((BookshelfSetPreferenceActivity) this.first, (byte) 0).onClick(null);
    }

    @Override
    public final void confirm() {
        if (this.kind == 1) {
            ((AddingBookListActivity) this.first).applyBookshelfAction((ShelfTarget) this.second);
        } else if (this.kind == 27 && this.first instanceof SelectingBookshelfActivity) {
            ((SelectingBookshelfActivity) this.first).onBookshelfApplyClicked((View) this.second);
        } else if (this.kind == 27) {
            ((SelectingBookshelfListActivity) this.first).applySelection((ShelfTarget) this.second);
        }
    }
}
