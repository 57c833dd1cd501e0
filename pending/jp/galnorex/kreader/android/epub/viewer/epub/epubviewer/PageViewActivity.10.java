package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;

import unnamed.StringDecoder;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.MultiHandler;
import unnamed.ActionBarConfig;
import unnamed.PrefKeys;
import unnamed.BaseReaderActivity;
import unnamed.Playback;
import unnamed.ViewLifecycle;
import unnamed.Orientation;

public class PageViewActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, ViewLifecycle {
    public EpubViewerMenu menu;
    public boolean menuVisible = false;
    public int layoutDirection;
    public String pendingUrl = null;
    public BookPageView pageView;
    public BookItem settings;
    public ActionBarConfig settingsStore;
    public boolean isInvalid = false;
    public boolean isDestroyed = false;
    public View contentView;
    public LinearLayout leftBar;
    public LinearLayout bottomBarLayout;
    public View leftPanel;
    public View bottomTapZone;
    public View bottomBar;

    @Override
    public final void onCreate2() {
    }

    @Override
    public final boolean isEnded() {
        boolean areButtonsVisible = PrefKeys.areButtonsVisible(getApplicationContext());
        if (!areButtonsVisible) {
            return false;
        }
        boolean isPageOverlapEnabled = settings.isPageOverlapEnabled();
        if (isPageOverlapEnabled) {
            return false;
        }
        boolean areOverlaysVisible = settings.areOverlaysVisible();
        if (areOverlaysVisible) {
            return false;
        }
        return true;
    }

    public final void hideControls() {
        View view = contentView;
        if (view != null) {
            view.setBackgroundResource(2131231699);
            leftPanel.setBackgroundResource(2131231699);
            bottomBar.setBackgroundResource(2131231699);
            bottomTapZone.setBackgroundResource(2131231699);
        }
        LinearLayout linearLayout = leftBar;
        if (linearLayout != null) {
            linearLayout.setVisibility(4);
        }
        LinearLayout linearLayout4 = this.bottomBarLayout;
        if (linearLayout4 != null) {
            linearLayout4.setVisibility(4);
        }
        findViewById(2131298311).setVisibility(4);
        findViewById(2131296862).setVisibility(4);
    }

    public final void showControls() {
        View view = contentView;
        if (view != null) {
            bottomBar.setBackgroundResource(2131231700);
            bottomTapZone.setBackgroundResource(2131231700);
            view.setBackgroundResource(2131231700);
            leftPanel.setBackgroundResource(2131231700);
        }
        boolean isComic = this instanceof ComicViewerActivity;
        if (isComic) {
            Orientation orientation = getReaderSettings().orientation;
            Orientation orientation2 = Orientation.VERTICAL;
            if (orientation == orientation2) {
                findViewById(2131298311).setVisibility(0);
                findViewById(2131296862).setVisibility(0);
                applyLayoutDirection();
                return;
            }
        }
        boolean isKeyRepeatBlocked = isKeyRepeatBlocked();
        if (!isKeyRepeatBlocked) {
            LinearLayout linearLayout = leftBar;
            if (linearLayout != null) {
                linearLayout.setVisibility(0);
            }
            LinearLayout linearLayout4 = bottomBarLayout;
            if (linearLayout4 != null) {
                linearLayout4.setVisibility(0);
            }
            applyLayoutDirection();
            return;
        }
        findViewById(2131298311).setVisibility(0);
        findViewById(2131296862).setVisibility(0);
        applyLayoutDirection();
    }

    public final void showNavigationPanel() {
        boolean isComic = this instanceof ComicViewerActivity;
        if (isComic) {
            Orientation orientation = getReaderSettings().orientation;
            Orientation orientation2 = Orientation.VERTICAL;
            if (orientation == orientation2) {
                findViewById(2131297731).setVisibility(4);
                findViewById(2131297274).setVisibility(0);
                return;
            }
        }
        boolean isKeyRepeatBlocked = isKeyRepeatBlocked();
        if (!isKeyRepeatBlocked) {
            findViewById(2131297731).setVisibility(0);
            findViewById(2131297274).setVisibility(4);
            return;
        }
        findViewById(2131297731).setVisibility(4);
        findViewById(2131297274).setVisibility(0);
    }

    public final void openTabMenu(int i) {
        isInvalid = true;
        Intent intent = new Intent(getApplicationContext(), TabMenuActivity.class);
        // Extra keys are kept encoded and decoded at run time.
        int z = StringDecoder.getKey();
        int i2 = z * 5 % z;
        String j;
        if (i2 == 0) {
            j = "";
        } else {
            j = ClientStreamTracer$1.equals("", 12);
        }
        intent.putExtra(StringDecoder.decode(4, j), settings.areOverlaysVisible());
        int z2 = StringDecoder.getKey();
        int i3 = z2 * 3 % z2;
        String j2;
        if (i3 == 0) {
            j2 = "";
        } else {
            j2 = ClientStreamTracer$1.equals("", 86);
        }
        intent.putExtra(StringDecoder.decode(3, j2), settings.getContentId());
        int z3 = StringDecoder.getKey();
        int i4 = z3 * 5 % z3;
        String j3;
        if (i4 != 0) {
            j3 = StringDecoder.decode(124, "");
        } else {
            j3 = "";
        }
        intent.putExtra(StringDecoder.decode(1081, j3), menu.getStickyConflict());
        int z4 = StringDecoder.getKey();
        int i5 = z4 * 3 % z4;
        String j4;
        if (i5 == 0) {
            j4 = "";
        } else {
            j4 = ClientStreamTracer$1.equals("", 98);
        }
        intent.putExtra(StringDecoder.decode(173, j4), menu.getMarkConflict());
        int z5 = StringDecoder.getKey();
        int i6 = (z5 << 2) % z5;
        String j5;
        if (i6 != 0) {
            j5 = ClientStreamTracer$1.equals("", 17);
        } else {
            j5 = "";
        }
        intent.putExtra(StringDecoder.decode(-65, j5), i);
        pageView.B(new MultiHandler(this, intent, (byte) 22));
    }

}
