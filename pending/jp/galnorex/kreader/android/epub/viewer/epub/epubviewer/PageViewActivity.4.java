package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;

import unnamed.BookRequest;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.ActionBarConfig;
import unnamed.BookRepository2;
import unnamed.ConnectionStrategy;
import unnamed.DatabaseUpgradeHelper;
import unnamed.ViewerPageCallback;
import unnamed.CacheStore;
import unnamed.ViewerActionCallback;
import unnamed.StringDecoder;
import unnamed.TextStyle;
import unnamed.PageNavigator;
import unnamed.Orientation;
import unnamed.Playback;
import unnamed.InsetsController;
import unnamed.ViewLifecycle;
import unnamed.CacheDatabase;
import unnamed.KanaTextUtils;
import unnamed.StringFormatter;
import unnamed.BaseReaderActivity;

public class PageViewActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, ViewLifecycle {

    public BookPageView pageView;
    public String bookTitle3;
    public BookItem settings;
    public double progressPercent = -1.0;
    public ArrayList bookmarks;
    public PageNavigator bookmarkManager3;
    public String cropImagePath;
    public int columnCount;
    public TextStyle config;
    public int currentPageIndex;
    public boolean isLoading;
    public int lastPageNumber = Integer.MIN_VALUE;
    public boolean isPaused = false;
    public boolean hasScrollRatio = false;
    public View contentView;
    public int pageMoveCount;
    public String bookId2;
    public boolean isInitialized = false;
    public ActionBarConfig settingsStore;
    public int pageCount = 0;
    public boolean isLoading2 = false;
    public boolean menuVisible = false;
    public Time  startTime;
    public Time  endTime;
    public String bookAuthor;
    public long lastAccessTime;
    public double fileSize;
    public DatabaseUpgradeHelper databaseHelper;
    public SQLiteDatabase database;
    public CacheDatabase bookShelf;
    public CacheStore bookmarkStore3;
    public double scrollRatio;
    public Toast toast;
    public int firstVisibleSpine;
    public float touchStartX;
    public int displayMode;
    public LinearLayout bottomBar3;
    public View overlayView3;
    public boolean hasSeenNotice = false;
    public String authorText;
    public AlertDialog alertDialog;
    public boolean isFinishRequested = false;
    public EpubViewerHeaderMenu headerMenu;
    public BookRequest bookmarkManager;
    public boolean isDirty = false;
    public boolean isDestroyed = false;
    public EpubViewerMenu menu;
    public HashMap annotationMap;
    public HashMap cachedValues;

    public final void updateSavedPosition()
    {
        if(isLoading)
        {
            lastPageNumber = currentPageIndex;
            return;
        }
        if(pageView.e.b)
        {
            lastPageNumber = currentPageIndex;
            updateProgress();
            return;
        } else
        {
            lastPageNumber = getEdgePageNumber(false);
            return;
        }
    }

    @Override
    public final void onStop2()
    {
        String s1 = bookId2;
        if(isLoading)
            return;
        if(!KanaTextUtils.isNullOrEmpty(bookTitle3))
            return;
        if(!database.isOpen())
        {
            if(databaseHelper == null)
                databaseHelper = new DatabaseUpgradeHelper(getApplicationContext());
            database = databaseHelper.getWritableDatabase();
            settingsStore = new BookRepository2(this, database);
        }
        String s = settingsStore.getSavedLocation(s1);
        if(s == null)
            return;
        s = prefixIfMatching(s);
        if(s.equals(settings.getLastLocation()))
            return;
        setDisplayMode(0);
        isInitialized = true;
        settings.setLastLocation(s);
        if(!(this instanceof ComicViewerActivity) && !hasScrollRatio)
        {
            isInitialized = true;
            showToast(2131887172, null, true);
            return;
        }
        if(!KanaTextUtils.isNullOrEmpty(s))
        {
            pageView.p(Uri.parse(s));
            isInitialized = false;
            showToast(2131887172, null, true);
            return;
        } else
        {
            pageView.o(1, null);
            isInitialized = false;
            showToast(2131887172, null, true);
            return;
        }
    }

    @Override
    public final void clearSessionKey()
    {
        super.clearSessionKey();
        if(settings == null) { MyBookListActivity.needsRefresh = true; return;}
        boolean flag = settings.isCloseRequested();
        if(!flag) { MyBookListActivity.needsRefresh = true; return;}
        isFinishRequested = true;
        MyBookListActivity.needsRefresh = true;
        finish();
    }

    public final void updateProgress()
    {
        int i = pageView.getTotalPageCount();
        fileSize = (double)(getEdgePageNumber(true) * 100) / (double)i;
        double d;
        if(1 == getEdgePageNumber(false))
            d = 0.0D;
        else
            d = (double)(getEdgePageNumber(false) * 100) / (double)i;
        scrollRatio = d;
        displayMode = getEdgePageNumber(true);
        firstVisibleSpine = getEdgePageNumber(false);
    }

    @Override
    public final void onBookDeleted()
    {
        if(!bookShelf.isFull(bookId2))
        {
            return;
        } else
        {
            showToast(2131887225, null, true);
            menu.markConflicted();
            return;
        }
    }

    public final void refreshReadingProgress()
    {
        if(pageView.e.b)
        {
            progressPercent = settings.getProgressPercent();
            int seed = ClientStreamTracer$1.equals();
            String s = seed * 5 % seed == 0 ? "" : StringDecoder.decode(99, "");
            ClientStreamTracer$1.equals(s, 52);
        } else
        {
            if(isLoading2)
            {
                currentPageIndex = pageCount;
                int seed = ClientStreamTracer$1.equals();
                String s = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 105);
                ClientStreamTracer$1.equals(s, 205);
            } else
            {
                currentPageIndex = getEdgePageNumber(false);
                int seed = ClientStreamTracer$1.equals();
                String s = (seed << 2) % seed != 0 ? StringDecoder.decode(87, "") : "";
                ClientStreamTracer$1.equals(s, 3);
            }
            if(currentPageIndex == 1)
                currentPageIndex = 0;
            int i = pageView.getTotalPageCount();
            progressPercent = (double)(currentPageIndex * 100) / (double)i;
            int seed = ClientStreamTracer$1.equals();
            String s = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(104, "");
            ClientStreamTracer$1.equals(s, 35);
            updateProgress();
            recordVisiblePages();
        }
    }

    public final void updateMenuVisibility()
    {
        if(databaseHelper == null)
            return;
        boolean flag = KanaTextUtils.isNullOrEmpty(bookAuthor);
        if(flag)
        {
            pageView.B(new ViewerPageCallback(this));
            return;
        }
        boolean flag1 = settings.hidesHeaderIcons();
        if(!flag1)
        {
            boolean flag2 = settings.isBookmarkEnabled();
            if(flag2)
                headerMenu.setBookMarkIconVisible(bookmarkStore3.exists(bookId2, bookAuthor));
        } else
        {
            EpubViewerHeaderMenu epubviewerheadermenu = headerMenu;
            epubviewerheadermenu.findViewById(2131297282).setVisibility(8);
            epubviewerheadermenu.findViewById(2131296624).setVisibility(8);
            epubviewerheadermenu.findViewById(2131297887).setVisibility(8);
        }
        if(bookmarkStore3.isOverLimit(bookId2))
        {
            menu.showStickyConflict();
            return;
        }
        if(!menu.stickyConflict && !menu.markConflict)
            ((ImageView)menu.findViewById(2131298088)).setVisibility(8);
        menu.stickyConflict = false;
    }

    public final void advancePage()
    {
        if(config.direction == Orientation.VERTICAL)
            movePage(1);
        else
        if(!InsetsController.isPageAnimationEnabled(getApplicationContext()))
            movePage(1);
        else
            pageView.E(new ViewerActionCallback(this,  (byte) 1));
    }

    public final void setExtraParam(String s, String s1)
    {
        if(cachedValues == null)
            cachedValues = new HashMap();
        cachedValues.remove(s);
        cachedValues.put(s, s1);
        Iterator iterator = cachedValues.keySet().iterator();
        String s2 = "";
        while(iterator.hasNext())
        {
            String s3 = (String)iterator.next();
            s2 = StringFormatter.append(new StringBuilder(s2), (String)cachedValues.get(s3), " ");
        }
        config.extraParams = s2;
        pageView.D(true);
    }

    public final void movePage(int i)
    {
        pageMoveCount += i;
        int seed = ClientStreamTracer$1.equals();
        String s = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 5) : "";
        ClientStreamTracer$1.equals(s, 969);
        int seed1 = ClientStreamTracer$1.equals();
        String s1 = seed1 * 3 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 9);
        ClientStreamTracer$1.equals(s1, 63);
    }
    
    public final void applyOrientationLock(ConnectionStrategy bookdatabase, boolean flag, boolean flag1, boolean flag2)
    {
        if(flag || isInMultiWindowMode())
            bookdatabase.show(1);
        else
            bookdatabase.hide(1);
        bookdatabase.setLightStatusBars(flag2);
        if(flag1 || isInMultiWindowMode())
            bookdatabase.show(2);
        else
            bookdatabase.hide(2);
        bookdatabase.setLightNavigationBars(flag2);
    }

    public final void recordVisiblePages()
    {
        int ai[] = pageView.getCurrentPageNumbers();
        if(ai == null)
            return;
        if(ai.length < 1)
            return;
        int i = ai.length;
        for(int j = 0; j < i; j++)
        {
            int k = ai[j];
            if(!bookmarks.contains(k))
                bookmarks.add(k);
        }

        return;
    }
}
