package jp.galnorex.kreader.android.epub.bookshelf;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;
import java.util.LinkedList;
import java.util.Timer;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import unnamed.StringDecoder;
import unnamed.BookshelfItemListener;
import unnamed.AppConstants2;
import unnamed.UiProvider;
import unnamed.BookshelfSyncListener;
import unnamed.BookshelfMenuListener;
import unnamed.BookMeta;
import unnamed.BaseReaderActivity;
import unnamed.ViewHelpers;

import util001.framework.init.BA;

public class BookshelfListActivity extends BaseReaderActivity implements BookshelfItemListener, UiProvider, BookshelfMenuListener, BookshelfSyncListener {
    public final LinkedList<BookMeta> bookQueue = new LinkedList<>();
    public Timer refreshTimer = null;

    public static void openBookshelf(Context context, String bookId, AppConstants2 downloadImmediately) {
        boolean DEBUG = ChooseThemeSettingsActivity.isForeground;
        if (DEBUG) {
            ClientStreamTracer$1.equals("", 5);
            ClientStreamTracer$1.equals("", 86);
            return;
        }
        Intent intent = new Intent();
        BookListActivity.clearPreferences(context);
        intent.setClass(context, BookshelfListActivity.class);
        intent.putExtra(ClientStreamTracer$1.equals("", 11), MyBookListActivity.class);
        ViewHelpers.putFlagExtra("", -47, intent, true);
        ViewHelpers.putFlagExtra("", 4, intent, true);
        ViewHelpers.putStringExtra("", -84, intent, bookId);
        ViewHelpers.putFlagExtra("", 141, intent, true);
        intent.putExtra(ClientStreamTracer$1.equals("", 5), downloadImmediately);
        intent.setFlags(872415232);
        context.startActivity(intent);
    }

    public static void openBookshelfWithUri(BookshelfListActivity activity, String bookId, AppConstants2 downloadImmediately, Uri uri) {
        boolean DEBUG = ChooseThemeSettingsActivity.isForeground;
        if (DEBUG) {
            ClientStreamTracer$1.equals("", 93);
            ClientStreamTracer$1.equals("", 893);
            return;
        }
        Intent intent = new Intent();
        BookListActivity.clearPreferences(activity);
        intent.setClass(activity, BookshelfListActivity.class);
        intent.putExtra(ClientStreamTracer$1.equals("", 3009), uri);
        intent.putExtra(ClientStreamTracer$1.equals("", 31), MyBookListActivity.class);
        ViewHelpers.putFlagExtra("", 88, intent, true);
        ViewHelpers.putFlagExtra(BA.DA, -13, intent, true);
        ViewHelpers.putStringExtra("", -3, intent, bookId);
        ViewHelpers.putFlagExtra("", -14, intent, true);
        intent.putExtra(ClientStreamTracer$1.equals("", 8), downloadImmediately);
        intent.setFlags(872415232);
        activity.startActivity(intent);
    }

    public static void openBookshelfClearTop(Context context, String bookId, AppConstants2 downloadImmediately) {
        StringDecoder.decode(273, "");
        Intent intent = new Intent();
        intent.setClass(context, BookshelfListActivity.class);
        intent.putExtra(StringDecoder.decode(113, ""), MyBookListActivity.class);
        intent.putExtra(StringDecoder.decode(3, ""), true);
        intent.putExtra(StringDecoder.decode(69, ""), true);
        intent.putExtra(StringDecoder.decode(192, BA.fA), bookId);
        intent.putExtra(StringDecoder.decode(6, ""), true);
        intent.putExtra(StringDecoder.decode(3021, ""), downloadImmediately);
        intent.setFlags(872415232);
        BaseReaderActivity.launchPending = true;
        context.startActivity(intent);
    }

    @Override
    public final void onAfterSetup() {
        // Intentionally empty.
    }
}
