package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.format.Time;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.util.Objects;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.AnimationEndListener;
import unnamed.BaseReaderActivity;
import unnamed.BookmarkStore;
import unnamed.CacheCleaner;
import unnamed.CacheRecord;
import unnamed.CacheStore;
import unnamed.FeatureFlags;
import unnamed.HintAnimationListener;
import unnamed.KanaTextUtils;
import unnamed.LifecycleCallbacks;
import unnamed.PageLoadCallback;
import unnamed.Playback;
import unnamed.ReaderGestureListener;
import unnamed.ReaderTask;
import unnamed.ShelfController;
import unnamed.StringDecoder;
import unnamed.ViewActionRunnable;
import unnamed.ViewLifecycle;
import unnamed.ViewerSettings;

import util001.framework.init.BA;

public class PageViewActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, ViewLifecycle {
    public static final String EXTRA_VIEWER_KEY;
    public EpubViewerMenu menu;
    public View overlayView;
    public Time startTime;
    public String bookTitle;
    public String bookTitle2;
    public String bookId;
    public String lastLocation;
    public BookPageView pageView;
    public boolean isInitialized;
    public ViewerSettings settings;
    public String bookId2;
    public FrameLayout contentFrame;
    public LinearLayout menuContainer;
    public View shadeView;
    public TextView pageLabel;
    public ShelfController shelfController;
    public BookmarkStore bookmarkStore3;
    public CacheStore bookShelf;
    public View toolbarView;
    public boolean isFullscreen = false;
    public boolean forceReload = false;
    public ReaderTask pendingTask = null;
    public boolean needsRefresh = false;
    public boolean fromBookshelf = false;
    public boolean ready = false;
    public boolean isPaused = false;
    public int currentPage = 0;
    public boolean allowTransition = true;
    public boolean finishing = false;
    public boolean isDestroyed = false;
    public final ReaderGestureListener gestureListener = new ReaderGestureListener(this);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Extra keys are decoded at run time.
        if (finishing) {
            int seed = StringDecoder.seed();
            StringDecoder.decode(5, seed * 3 % seed != 0 ? StringDecoder.decode(86, "") : "");

            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Results for these request codes are consumed without being passed on.
        if (requestCode == 901 || requestCode == 902) {
            return;
        }
        ((ApplicationStatus) getApplication()).getClass();
        if (!isReservedRequestCode(requestCode)) {
            allowTransition = true;
        }

        switch (requestCode) {
            case 13:
                if (RESULT_OK == resultCode) {
                    int seed = StringDecoder.seed();
                    final boolean nightModeChanged = data.getBooleanExtra(StringDecoder.decode(5,
                            seed * 3 % seed != 0 ? StringDecoder.decode(91, BA.PA) : ""), false);
                    if (nightModeChanged) {
                        hideToolbars();
                        setControlsEnabled(false);
                        updateLayout();

                        overlayView.setBackgroundResource(2131231700);

                        AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
                        fadeOut.setDuration(1000);
                        fadeOut.setAnimationListener(new AnimationEndListener(this, (byte) 0));

                        ImageView hint = (ImageView) findViewById(2131298216);
                        float scale = getResources().getDisplayMetrics().density;
                        TranslateAnimation move = new TranslateAnimation(0, 0, scale * -20.0f, scale * -60.0f);
                        move.setDuration(1000);
                        move.setRepeatCount(2);
                        move.setAnimationListener(new HintAnimationListener(this, hint, fadeOut, (byte) 0));

                        hint.setVisibility(View.VISIBLE);
                        hint.startAnimation(move);
                    }

                    if (pendingTask != null) {
                        new Handler().postDelayed(new ViewActionRunnable(this, (byte) 0), 100);
                    }
                }

                if (isFullscreen) {
                    FeatureFlags.restore();
                    isFullscreen = false;
                }

                break;

            case 15:
                if (RESULT_OK == resultCode) {
                    pageView.F(new PageLoadCallback(this));

                    int seed = StringDecoder.seed();
                    final String bookmarkUri = data.getStringExtra(StringDecoder.decode(867,
                            seed * 3 % seed == 0 ? "" : StringDecoder.decode(6, "")));
                    if (!KanaTextUtils.isNullOrEmpty(bookmarkUri)) {
                        int logSeed = StringDecoder.seed();
                        StringDecoder.decode(5, logSeed * 5 % logSeed == 0 ? "" : StringDecoder.decode(91, ""));
                        Objects.toString(Uri.parse(prefixIfMatching(bookmarkUri)));
                        pageView.p(Uri.parse(prefixIfMatching(bookmarkUri)));
                    }

                    int jumpSeed = StringDecoder.seed();
                    final boolean jump2dest = data.getBooleanExtra(StringDecoder.decode(5,
                            jumpSeed * 3 % jumpSeed == 0 ? "" : StringDecoder.decode(44, "")), false);
                    if (!jump2dest) {
                        int hasSeed = StringDecoder.seed();
                        if (data.hasExtra(StringDecoder.decode(125,
                                (hasSeed << 1) % hasSeed == 0 ? "" : ClientStreamTracer$1.equals("", 67)))) {
                            int idSeed = StringDecoder.seed();
                            bookId = data.getStringExtra(StringDecoder.decode(39,
                                    idSeed * 5 % idSeed == 0 ? "" : ClientStreamTracer$1.equals("", 61)));
                        }
                    } else {
                        ready = true;
                        int titleSeed = StringDecoder.seed();
                        bookTitle2 = data.getStringExtra(StringDecoder.decode(493,
                                (titleSeed << 2) % titleSeed == 0 ? "" : ClientStreamTracer$1.equals("", 76)));
                    }
                }

                updateMenuVisibility();

                if (bookmarkStore3.isOverLimit(bookId2)) {
                    menu.showStickyConflict();
                } else {
                    if (!menu.stickyConflict && !menu.markConflict) {
                        ((ImageView) menu.findViewById(2131298088)).setVisibility(View.GONE);
                    }
                    menu.stickyConflict = false;
                }

                if (bookShelf.isFull(bookId2)) {
                    menu.markConflicted();
                } else {
                    if (!menu.stickyConflict && !menu.markConflict) {
                        ((ImageView) menu.findViewById(2131297608)).setVisibility(View.GONE);
                    }
                    menu.markConflict = false;
                }

                break;

            case 16:
                if (RESULT_OK == resultCode) {
                    int seed = StringDecoder.seed();
                    final CacheRecord bi = (CacheRecord) data.getSerializableExtra(StringDecoder.decode(3,
                            (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 8)));

                    int hasSeed = StringDecoder.seed();
                    if (data.hasExtra(StringDecoder.decode(245,
                            hasSeed * 5 % hasSeed == 0 ? "" : ClientStreamTracer$1.equals("", 85)))) {
                        int titleSeed = StringDecoder.seed();
                        final String title = data.getStringExtra(StringDecoder.decode(305,
                                (titleSeed << 1) % titleSeed != 0 ? StringDecoder.decode(2, "") : ""));
                        if (title != null) {
                            bookShelf.update(bi.name, title);
                        }
                    } else {
                        bookShelf.deleteByUrl(bi.name);
                        CacheCleaner.remove(new String[]{bi.name});
                    }
                }

                break;

            case 14:
            case 20:
                if (RESULT_OK == resultCode) {
                    int seed = StringDecoder.seed();
                    final String locator = data.getStringExtra(StringDecoder.decode(3,
                            seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 72) : ""));
                    if (!KanaTextUtils.isNullOrEmpty(locator)) {
                        pageView.p(Uri.parse(prefixIfMatching(locator)));
                    }
                    isDestroyed = false;
                }

                if (10001 == resultCode) {
                    int reloadSeed = StringDecoder.seed();
                    if (data.getBooleanExtra(StringDecoder.decode(531,
                            reloadSeed * 3 % reloadSeed != 0 ? ClientStreamTracer$1.equals("", 13) : ""), false)) {
                        forceReload = true;
                    }

                    int hasSeed = StringDecoder.seed();
                    if (data.hasExtra(StringDecoder.decode(1537,
                            (hasSeed << 1) % hasSeed == 0 ? "" : ClientStreamTracer$1.equals("", 82)))) {
                        int titleSeed = StringDecoder.seed();
                        bookTitle = data.getStringExtra(StringDecoder.decode(95,
                                (titleSeed << 2) % titleSeed == 0 ? "" : ClientStreamTracer$1.equals("", 124)));
                    }

                    fromBookshelf = true;
                    needsRefresh = true;

                    new Handler().post(new ViewActionRunnable(this, (byte) 1));
                }

                settings.disableSearch(true);

                shelfController.setValue(settings.getPosition(),
                    bookId2, settings.getProgress());

                break;

            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
