/*
 * Builds a menu item from a DialogParams' view context and title, and when clicked hands that item
 * to the params' window callback as a selected menu item. The constructor fixes kind 16, keeps the
 * params in second and the new PopupParams in first, and onClick reads both back. A click does
 * nothing while the callback is null or the params are not enabled.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.CustomCoverImageView;
import jp.galnorex.kreader.android.epub.widget.CustomDrawerLayout;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;
import jp.galnorex.kreader.android.epub.widget.DrawerMenuView;
import jp.galnorex.kreader.android.epub.widget.MenuOpenButton;

// A role of ClickActionListener2 copied from a decompiled library, moved here verbatim so that the app's listener
// compiles: appcompat's toolbar home item click (kind 16, its DialogParams constructor), which nothing in the app
// creates.
public final class ClickActionListener2LibraryParts {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ClickActionListener2LibraryParts(DialogParams params) {
        this.kind = 16;
        this.second = params;

        Context context = params.view.getContext();
        CharSequence title = params.title;

        PopupParams popup = new PopupParams();
        // 4096 equals KeyEvent.META_CTRL_ON, used here for both the numeric and the alphabetic
        // shortcut modifiers. The icon tint fields start unset, with both has-flags false.
        popup.numericModifiers = 4096;
        popup.alphabeticModifiers = 4096;
        popup.iconTintList = null;
        popup.iconTintMode = null;
        popup.hasIconTint = false;
        popup.hasIconTintMode = false;
        popup.flags = 16;
        popup.context = context;
        popup.title = title;
        // The item is built once, here, so every click passes the same PopupParams instance.
        this.first = popup;
    }

    public final void onClick(View view) {
        byte kind = this.kind;
        Object first = this.first;
        Object second = this.second;

        switch (kind) {
            // The switch has only a default branch, so every kind takes this path and casts second
            // to DialogParams.
            default: {
                DialogParams options16 = (DialogParams) second;
                Window.Callback callback16 = options16.callback;

                // A missing callback or disabled params drop the click without calling anything.
                if (callback16 == null) {
                    break;
                }
                boolean enabled16 = options16.enabled;
                if (!enabled16) {
                    break;
                }

                PopupParams params16 = (PopupParams) first;
                // Feature id 0 is Window.FEATURE_OPTIONS_PANEL, so the callback receives this as
                // an options-menu selection of the PopupParams item.
                int featureId16 = 0;
                callback16.onMenuItemSelected(featureId16, params16);
            }
        }
    }
}
