package jp.galnorex.kreader.android.epub.bookshelf;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import unnamed.BookshelfViewPager;
import unnamed.StringDecoder;
import unnamed.ProgressListener2;
import unnamed.BookshelfItem;
import unnamed.BookRecord;
import unnamed.ReadingSettings;
import unnamed.PrefKeys;
import unnamed.AppDatabase;
import unnamed.ShareUtils;
import unnamed.StringFormatter;
import unnamed.BaseViewPager;
import unnamed.BaseReaderActivity;
import unnamed.FileWrapper;
import unnamed.ViewHelpers;
import unnamed.TaskManager;
import unnamed.FixedDurationScroller;

import util001.framework.init.BA;

public class BookshelfViewPagerActivity extends BaseReaderActivity
        implements ProgressListener2 {
    public static boolean configurationPending;
    public static boolean reloadPending;
    public static boolean pendingUpdate;
    public static String pendingBookshelfKey;
    public static boolean pendingReload;
    public static boolean pendingRecreate;
    public BookshelfViewPager viewPager;
    public Toolbar toolbar;
    public TextView titleView;
    public long currentBookId;
    public AppDatabase database;
    public boolean refreshOnFocus;
    public AlertDialog alertDialog;
    public boolean handlingFocus = false;
    public final ArrayList bookIds;

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            return;
        }
        if (!this.handlingFocus) {
            this.handlingFocus = true;
            if (this.refreshOnFocus) {
                onConfigurationChanged(getResources().getConfiguration());
            } else if (configurationPending) {
                onConfigurationChanged(getResources().getConfiguration());
                configurationPending = false;
            } else if (reloadPending) {
                applyPendingReload();
                onConfigurationChanged(getResources().getConfiguration());
                reloadPending = false;
            } else {
                this.handlingFocus = false;
            }
        }

        // Remember the status bar height once it is known
        Context applicationContext = getApplicationContext();
        String prefsName = PrefKeys.PREFS_NAME;
        SharedPreferences prefs = applicationContext.getSharedPreferences(prefsName, 0);
        String heightKey = PrefKeys.STATUS_BAR_HEIGHT_KEY;
        int savedHeight = prefs.getInt(heightKey, 0);
        if (savedHeight == 0) {
            Context appContext = getApplicationContext();
            Window window = getWindow();
            int statusBarHeight;
            if (Build.VERSION.SDK_INT <= 30) {
                Resources resources = window.getContext().getResources();
                int identifier = resources.getIdentifier(
                        StringDecoder.decode(75, ""),
                        StringDecoder.decode(105, ""),
                        StringDecoder.decode(1927, ""));
                if (identifier > 0) {
                    statusBarHeight = window.getContext().getResources().getDimensionPixelSize(identifier);
                } else {
                    statusBarHeight = 0;
                }
                StringDecoder.decode(26, "");
            } else {
                Rect rect = new Rect();
                window.getDecorView().getWindowVisibleDisplayFrame(rect);
                statusBarHeight = rect.top;
            }
            SharedPreferences.Editor edit = appContext.getSharedPreferences(prefsName, 0).edit();
            edit.putInt(heightKey, statusBarHeight);
            edit.commit();
        }

        if (TaskManager.isRunning()) {
            return;
        }
        Dialog dialog = this.alertDialog;
        if (dialog != null && dialog.isShowing()) {
            this.alertDialog.dismiss();
        }
    }

    public final void rebuildViewPager() {
        ArrayList arrayList = new ArrayList<>();
        SharedPreferences prefs = getSharedPreferences(ClientStreamTracer$1.equals("", 181), 0);
        int readingMode = prefs.getInt(ClientStreamTracer$1.equals("", 21), ReadingSettings.DEFAULT.value);
        String order;
        if (readingMode == 0) {
            order = ClientStreamTracer$1.equals("", 6);
        } else if (readingMode == 1) {
            order = ClientStreamTracer$1.equals("", 4);
        } else if (readingMode == 2) {
            order = ClientStreamTracer$1.equals(BA.NB, 83);
        } else if (readingMode == 3) {
            order = ClientStreamTracer$1.equals("", -62);
        } else {
            order = "";
        }

        BookRecord[] books = this.database.queryBooks(order);
        for (BookRecord book : books) {
            arrayList.add(Long.valueOf(book.id));
        }

        ArrayList ids = this.bookIds;
        int size = ids.size();
        if (size == arrayList.size()) {
            boolean same = true;
            for (int i = 0; i < size; i++) {
                if (!((Long) ids.get(i)).equals(arrayList.get(i))) {
                    same = false;
                    break;
                }
            }
            if (same) {
                return;
            }
        }

        ids.clear();
        ids.addAll(arrayList);
        int startIndex = ids.indexOf(this.currentBookId);
        int count = ids.size();
        ViewGroup root = (RelativeLayout) findViewById(R.id.status_complete);
        if (this.viewPager != null) {
            root.removeView(this.viewPager);
        }
        BookshelfViewPager pager = new BookshelfViewPager(this);
        pager.loopEnabled = true;
        try {
            // Replace the pager's scroller to get a decelerating page animation
            Field scrollerField = BaseViewPager.class.getDeclaredField(ClientStreamTracer$1.equals("", -74));
            scrollerField.setAccessible(true);
            scrollerField.set(pager, new FixedDurationScroller(pager.getContext(), new DecelerateInterpolator()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.viewPager = pager;

        BookshelfItem bookItem = new BookshelfItem();
        bookItem.activity = this;
        bookItem.items = ids;
        this.viewPager.setAdapter(bookItem);

        // Start in the middle of a very large range so paging can wrap in both directions
        int rounds = 1073741823 / count;
        this.viewPager.setCurrentItem(rounds * count + startIndex);

        BaseViewPager basePager = this.viewPager;
        ArrayList listeners = basePager.pageChangeListeners;
        if (listeners == null) {
            listeners = new ArrayList<>();
            basePager.pageChangeListeners = listeners;
        }
        listeners.add(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        root.addView(this.viewPager, 0, params);
    }

    public final FileWrapper saveBitmapToFile(Bitmap bitmap) throws IOException {
        int mode = ShareUtils.DEFAULT_MODE;
        Object shared = FileWrapper.shared;
        StringBuilder dirPath = new StringBuilder().append(getFilesDir()).append("");
        FileWrapper directory = new FileWrapper(ViewHelpers.appendAndBuild(6, "", dirPath));
        if (!directory.exists() || !directory.isDirectory()) {
            directory.mkdirs();
        }

        StringBuilder filePath = new StringBuilder();
        filePath.append(getFilesDir());
        filePath.append("");
        StringFormatter.appendAndHash(1887, "", filePath, "");
        FileWrapper imageFile = new FileWrapper(ViewHelpers.appendAndBuild(-3, "", filePath));
        try (OutputStream os = Files.newOutputStream(((File) imageFile.file).toPath())) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
        }
        return imageFile;
    }
}
