package jp.galnorex.kreader.android.epub.viewer;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.talbeza.bookreader.BookPageView;

import java.util.concurrent.atomic.AtomicBoolean;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;
import unnamed.AppController;
import unnamed.BaseReaderActivity;
import unnamed.CoroutineScope2;
import unnamed.DecorationDefaults;
import unnamed.DefaultDispatcher;
import unnamed.DispatcherHolder;
import unnamed.EpubViewerListener;
import unnamed.ErrorThrower;
import unnamed.LoadingDialog;
import unnamed.MediaViewModel;
import unnamed.SelectionRangeCallback;
import unnamed.StringDecoder;
import unnamed.TaggedSuspendLambda;
import unnamed.TaskDispatcher;

/**
 * Epub Viewer
 */
public final class EpubViewerActivity extends BaseReaderActivity implements EpubViewerListener {
    public final AppController viewModel;
    public BookPageView pageView;
    public boolean loaded;
    public final AtomicBoolean processing;
    public HighlightPopupView highlightPopup;
    public KeywordSearchPopupView keywordSearchPopup;

    public final void startKeywordSearch(String s) {
        HighlightPopupView highlightPopupView = this.highlightPopup;
        if (highlightPopupView == null) {
            ErrorThrower.throwUninitialized(StringDecoder.decode(4, ""));
            throw null;
        }
        if (highlightPopupView.isShowing()) {
            HighlightPopupView highlightPopupView2 = this.highlightPopup;
            if (highlightPopupView2 != null) {
                highlightPopupView2.hide();
            } else {
                ErrorThrower.throwUninitialized(StringDecoder.decode(5, ""));
                throw null;
            }
        }
        if (s.length() > 0) {
            KeywordSearchPopupView keywordSearchPopupView = this.keywordSearchPopup;
            if (keywordSearchPopupView != null) {
                keywordSearchPopupView.search(s);
                return;
            } else {
                ErrorThrower.throwUninitialized(StringDecoder.decode(5, ""));
                throw null;
            }
        }
        BookPageView bookPageView = this.pageView;
        if (bookPageView == null) {
            ErrorThrower.throwUninitialized(StringDecoder.decode(385, ""));
            throw null;
        }
        Uri selectionRange = bookPageView.getSelectionRange();
        BookPageView bookPageView2 = this.pageView;
        // A text selection exists: search with the selected range
        if (selectionRange != null) {
            if (bookPageView2 == null) {
                ErrorThrower.throwUninitialized(StringDecoder.decode(28, ""));
                throw null;
            }
            bookPageView2.H(selectionRange, new SelectionRangeCallback(this, (byte) 0));
            return;
        }
        if (bookPageView2 == null) {
            ErrorThrower.throwUninitialized(StringDecoder.decode(51, ""));
            throw null;
        }
        bookPageView2.j();
        KeywordSearchPopupView keywordSearchPopupView2 = this.keywordSearchPopup;
        if (s.length() != 0) {
            if (keywordSearchPopupView2 == null) {
                ErrorThrower.throwUninitialized(StringDecoder.decode(98, ""));
                throw null;
            }
            keywordSearchPopupView2.search(s);
            return;
        }
        if (keywordSearchPopupView2 == null) {
            ErrorThrower.throwUninitialized(StringDecoder.decode(3, ""));
            throw null;
        }
        if (keywordSearchPopupView2.popupContainer.getVisibility() != 0) {
            KeywordSearchPopupView keywordSearchPopupView3 = this.keywordSearchPopup;
            if (keywordSearchPopupView3 != null) {
                keywordSearchPopupView3.show();
                return;
            } else {
                ErrorThrower.throwUninitialized(StringDecoder.decode(1769, ""));
                throw null;
            }
        }
    }

    public final MediaViewModel getViewModel() {
        return (MediaViewModel)((AppController)this.viewModel).getValue();
    }

    public final void showToast(int v) {
        Toast.makeText(this, this.getString(v), 0).show();
    }

    public final void openUrl(String s) {
        Uri data = Uri.parse(s);
        Intent intent0 = new Intent(StringDecoder.decode(190, ""), data);
        try {
            this.startActivity(intent0);
        }
        catch(ActivityNotFoundException unused_ex) {
        }
    }

    public final void showMessageDialog(int v) {
        Dialog dialog0 = new LoadingDialog(this, 0x7F130000);
        View view0 = ((LayoutInflater)this.getSystemService(StringDecoder.decode(9, ""))).inflate(0x7F0C018E, null, false);
        dialog0.addContentView(view0, new ViewGroup.LayoutParams(-1, -2));
        ((TextView)view0.findViewById(0x7F090795)).setText(v);
        Window window0 = dialog0.getWindow();
        if(window0 != null) {
            window0.setGravity(17);
        }
        dialog0.setContentView(view0);
        dialog0.setCancelable(true);
        dialog0.setCanceledOnTouchOutside(true);
        dialog0.show();
        CoroutineScope2 scope = DecorationDefaults.scopeOf(this);
        TaskDispatcher defaultDispatcher = DispatcherHolder.dispatcher;
        DecorationDefaults.launch(scope, DefaultDispatcher.instance, null, new TaggedSuspendLambda(dialog0, null, (byte) 5), 2);
    }
}
