package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.text.format.Time;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedList;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import unnamed.StringDecoder;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.FeatureFlags;
import unnamed.BookRepository2;
import unnamed.ConnectionStrategy;
import unnamed.ActivityTask;
import unnamed.PageFlipDialogFragment;
import unnamed.BookRequest;
import unnamed.OrientationHelper;
import unnamed.ParcelWriter;
import unnamed.BaseReaderActivity;
import unnamed.FlutterBridge;
import unnamed.Playback;
import unnamed.Segment2;
import unnamed.AppState;
import unnamed.ChapterGroup;
import unnamed.ReadingDirection;
import unnamed.KanaTextUtils;

import util001.framework.init.BA;

public class PreviousFlipperActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, View.OnTouchListener {
    public static BookRequest isDirty;
    public static int currentPage2;
    public static int bookFlag;
    public static Time currentTime;
    public static final String logTag;
    public static final String bookIdExtraKey;
    public static final String fileInfoExtraKey;
    public static final String jsonExtraKey;
    public static final String urlExtraKey;
    public static final String pageExtraKey;
    public static final String modeExtraKey;
    public BookRepository2 bookInfo;
    public View leftTapArea;
    public View rightTapArea;
    public LinearLayout containerLayout;
    public int displayMode;
    public PageFlipDialogFragment bookManager;
    public OrientationHelper bookLoader;
    public ConnectionStrategy pageFlipper;
    public View topBar;
    public View bottomBar;
    public FrameLayout rootFrame;
    public ChapterGroup bookData;
    public LinkedList chapterList;
    public PreviousHeaderMenu headerMenu;
    public PreviousMenu menu;
    public String bookId;
    public BookItem bookInfo2;
    public boolean hasUrlExtra;
    public boolean fallbackFlag;
    public int lastOrientation = Integer.MAX_VALUE;
    public int currentPage3 = 1;
    public boolean hasPendingFlip = false;
    public boolean isClosing = false;

    public final void openLinkedPage(String pageId) {
        if (KanaTextUtils.isNullOrEmpty(pageId)) {
            this.currentPage3 = 1;
            this.displayCurrentPage();
            bookFlag = 0;
            int seed = StringDecoder.seed();
            StringDecoder.decode(67, seed * 3 % seed != 0
                ? ClientStreamTracer$1.equals("8;%$$ vskq,,\u007ffxx+{}0egbxdbmmhh?mlg9e", 94)
                : "**&4\"%,$?\r !:>%\u0002230vzx<4839;\u001d/.).%7-");
            this.advanceReadCounter();
            return;
        }

        String encodedKey;
        try {
            int seed = StringDecoder.seed();
            String charset = (seed << 2) % seed != 0
                ? ClientStreamTracer$1.equals("\ud82b\ude31", 22)
                : BA.encodedCharset;
            encodedKey = URLEncoder.encode(pageId, StringDecoder.decode(-45, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedKey = null;
        }
        if (encodedKey == null) {
            return;
        }

        ChapterGroup group = this.bookData;
        FlutterBridge bridge = new FlutterBridge(this, (byte) 18);
        String decodedKey = null;
        try {
            int seed = ClientStreamTracer$1.equals();
            String charset = (seed << 1) % seed != 0
                ? ClientStreamTracer$1.equals("\ud870\ude65", 77)
                : "\u000e\b\u001bsg";
            decodedKey = URLDecoder.decode(encodedKey, ClientStreamTracer$1.equals(charset, 91));
            decodedKey = AppState.normalize(decodedKey);
        } catch (UnsupportedEncodingException e) {
            bridge.fallback();
        }

        int page = -1;
        Iterator entryIterator = group.segments.iterator();
        while (entryIterator.hasNext()) {
            Segment2 entry = (Segment2) entryIterator.next();
            if (decodedKey.equals(entry.anchor)) {
                page = entry.page;
                break;
            }
        }
        if (page < 0) {
            bridge.fallback();
            return;
        }

        PreviousFlipperActivity activity = (PreviousFlipperActivity) bridge.target;
        activity.currentPage3 = page;
        if (activity.chapterList == null) {
            return;
        }
        activity.preparePageChange();
        activity.displayCurrentPage();
        activity.headerMenu.refresh();
        activity.menu.setSeekBarProgress(activity.currentPage3);
        bookFlag = 0;
        int seed = StringDecoder.seed();
        StringDecoder.decode(20, seed * 5 % seed == 0
            ? "}{ue}t\u007fuh\\spuovSebc'%)oeobjjR~}xytd|"
            : StringDecoder.decode(23, " .(x\",x|23g:;)1`c>$2h9?#;\"wq+w$#.(z~"));
        activity.advanceReadCounter();
    }

    public final void handleBackTarget(Serializable serializable) {
        if (serializable == MyBookListActivity.class) {
            BookshelfViewPagerActivity.launch(this, false, this.bookId, false, false, this.hasUrlExtra);
            return;
        }
        if (serializable == BookshelfViewPagerActivity.class) {
            BookshelfViewPagerActivity.isDownloading = true;
            BookListActivity.debugEnabled = true;
            return;
        }
        if (serializable == BookDetailViewActivity.class && this.isClosing) {
            BookshelfViewPagerActivity.launch(this, false, this.bookId, false, false, this.hasUrlExtra);
        }
    }

    public final String getBookId() {
        ChapterGroup group = this.bookData;
        return group != null ? group.bookId : "";
    }

    // Lowest (or highest) page among the segments of the given chapter.
    public final int findPageBound(int chapter, boolean lowest) {
        Iterator iterator = chapterList.iterator();
        int minPage = Integer.MAX_VALUE;
        int maxPage = Integer.MIN_VALUE;
        while (iterator.hasNext()) {
            Segment2 segment = (Segment2) iterator.next();
            if (chapter != segment.chapter) {
                continue;
            }
            int page = segment.page;
            if (page < minPage) {
                minPage = page;
            }
            if (page > maxPage) {
                maxPage = page;
            }
        }
        return lowest ? minPage : maxPage;
    }

    public final LinkedList getSegmentsOnPage(int page) {
        LinkedList list = new LinkedList<>();
        Iterator iterator = chapterList.iterator();
        while (iterator.hasNext()) {
            Segment2 segment = (Segment2) iterator.next();
            if (page == segment.page) {
                list.add(segment);
            }
        }
        return list;
    }

    @Override
    public final void reloadFont() {
        String fontName = this.bookInfo2.getFontName();
        applyFont(fontName);
    }

    // Segments whose order is not below the current head's go to the front.
    public final LinkedList getSegmentsInChapter(int chapter) {
        LinkedList list = new LinkedList<>();
        Iterator iterator = chapterList.iterator();
        while (iterator.hasNext()) {
            Segment2 segment = (Segment2) iterator.next();
            if (chapter != segment.chapter) {
                continue;
            }
            if (list.size() == 0) {
                list.add(segment);
                continue;
            }
            if (((Segment2) list.peek()).order <= segment.order) {
                list.addFirst(segment);
            } else {
                list.addLast(segment);
            }
        }
        return list;
    }

    public final void jumpToPage(int page) {
        if (1 > page || bookData.pageCount < page) {
            new AlertDialog.Builder(this).setMessage(2131887361).setPositiveButton(2131887352, null).show();
            return;
        }
        this.currentPage3 = page;
        displayCurrentPage();
        headerMenu.refresh();
        menu.setSeekBarProgress(this.currentPage3);
    }

    public final void advanceReadCounter() {
        bookFlag = bookFlag + (isLandscape() ? 2 : 1);
        int seed = StringDecoder.seed();
        String s = (seed << 2) % seed == 0
            ? "n}~g}`Gsv|I{|yn>%`"
            : StringDecoder.decode(62, "\ud823\udf26");
        StringDecoder.decode(47, s);
    }

    @Override
    public final boolean isEnabled() {
        return this.getViewerSettings().enabled;
    }

    public final boolean isReverseReading() {
        if (!this.hasUrlExtra) {
            Context applicationContext = getApplicationContext();
            return FeatureFlags.getReadingDirection(bookInfo2, applicationContext) == ReadingDirection.REVERSE;
        }
        return fallbackFlag;
    }

    public final boolean loadBookItem() {
        if (!ParcelWriter.isReady(this)) {
            return false;
        }
        BookItem item = bookInfo.findBook(bookId);
        bookInfo2 = item;
        if (item == null) {
            return false;
        }
        return item.isReadable(this);
    }

    public final boolean isLandscape() {
        return this.lastOrientation == 2;
    }

    public final boolean hasAtMostOneSegment(int chapter) {
        Iterator iterator = chapterList.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            if (chapter != ((Segment2) iterator.next()).chapter) {
                continue;
            }
            if (++count > 1) {
                return false;
            }
        }
        return true;
    }

    // Each tap area takes percent / 100 * 40% of the frame width.
    public final void resizeTapAreas(int percent) {
        float width = rootFrame.getWidth();
        float height = rootFrame.getHeight();
        RectF leftRect = new RectF(0.0F, 0.0F, percent / 100.0F * width * 0.4F, height);
        RectF rightRect = new RectF((1.0F - percent / 100.0F * 0.4F) * width, 0.0F, width, height);
        View view = leftTapArea;
        if (view == null) {
            return;
        }
        view.setLayoutParams(new LinearLayout.LayoutParams((int) leftRect.width(), (int) leftRect.height()));
        rightTapArea.setLayoutParams(new LinearLayout.LayoutParams((int) rightRect.width(), (int) rightRect.height()));
        refreshTapAreas();
    }

    @Override
    public final void restoreFont() {
        String fontName = this.bookInfo2.getFontName();
        applyFont(fontName);
    }

    @Override
    public final void onMenuClosed() {
    }

    public final void scheduleJump(long delay) {
        try {
            int startPage = Integer.parseInt(getViewerSettings().startPage);
            new Handler().postDelayed(new ActivityTask(this, startPage, (byte) 4), delay);
        } catch (NumberFormatException e) {
        }
    }
}
