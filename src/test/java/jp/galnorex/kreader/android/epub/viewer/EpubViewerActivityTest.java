package jp.galnorex.kreader.android.epub.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talbeza.bookreader.BookPageView;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DownloadableBook;
import unnamed.ReaderSettings2;
import unnamed.StateFlowHolder;
import unnamed.TaggedHolder;

/** The EPUB viewer's line spacing choice is the line height that its page view hands to the rendering core. */
@RunWith(RobolectricTestRunner.class)
public class EpubViewerActivityTest {
    @Test
    public void theChosenLineSpacingIsTheLineHeightOfTheShownPages() {
        EpubViewerActivity activity = Robolectric.buildActivity(EpubViewerActivity.class).get();
        BookPageView pageView = new BookPageView(activity, null);
        activity.pageView = pageView;

        // the narrowest of the three spacings: 80 %
        activity.applyLineSpacing(1);

        // what BookPageView.applyContentStyle sends as the content style's line height (the core itself needs
        // the native engine, which this build lacks)
        assertEquals(1.6F, pageView.getConfiguration().lineHeight, 0.0001F);
    }

    /** The margin layout chosen in the style menu (narrow) is the one the viewer gives its pages. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theChosenMarginLayoutIsTheOneOfTheShownPages() {
        EpubViewerActivity activity = Robolectric.buildActivity(EpubViewerActivity.class).get();
        BookPageView pageView = new BookPageView(activity, null);
        activity.pageView = pageView;
        ReaderSettings2 settings = new ReaderSettings2();
        ((ApplicationStatus) activity.getApplication()).settingsStore = settings;
        // the style menu's narrow margins (StyleMenuFragment2 sets the choice with setLetterSpacing)
        settings.setLetterSpacing(1);

        activity.setOptionEnabled(true);

        // layout 1: sides 50 and top and bottom 20, scaled by 0.1 and 0.14
        assertEquals(5, pageView.getConfiguration().margins.left);
        assertEquals(2, pageView.getConfiguration().margins.top);
    }

    /** The launch preferences turning on (the flow that onCreate collects) make the viewer ask to be launched again. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLaunchPreferencesTurningOnRelaunchTheViewer() {
        EpubViewerActivity viewer = openedViewer();

        ((kotlinx.coroutines.flow.MutableStateFlow) ((StateFlowHolder) viewer.getViewModel().controller.preferences.values).flow)
                .setValue(Boolean.TRUE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // EpubViewerSuspendLambda variant 1 posted its LaunchEvent
        assertTrue(viewer.getViewModel().launchRequested);
    }

    /** The contents sheet keeps the 16 dp side margins (dimen margin_dp_16) that the window insets listener gives it. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theContentsSheetKeeps16dpSideMargins() {
        EpubViewerActivity viewer = openedViewer();

        ViewCompat.dispatchApplyWindowInsets(viewer.coordinatorLayout, new WindowInsetsCompat.Builder().build());

        float density = viewer.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(16 * density), ((ViewGroup.MarginLayoutParams) viewer.tocContainer.getLayoutParams()).leftMargin);
    }

    /** Dragging the page slider shows the page under the thumb in the slider's bubble (its format takes the page). */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSliderBubbleShowsThePageDraggedTo() {
        EpubViewerActivity viewer = openedViewer();
        SeekBar slider = (SeekBar) viewer.footerMenu.pageSlider;
        slider.setMax(20);

        // the user drags the thumb to the seventh page (progress 6)
        Shadows.shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, 6, true);

        assertTrue(viewer.pageSliderBubble.labelView.getText().toString().contains("7"));
    }

    /** A store book opens in the viewer under its id, by which the viewer keeps its place and bookmarks. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStoreBookOpensInTheViewerUnderItsId() {
        EpubViewerActivity viewer = openedViewer();

        assertEquals("b1", ((StateFlowHolder) viewer.getViewModel().component.store.contentId).flow.getValue());
    }

    // The viewer opened as ViewerMenusTest opens it (fresh settings, the book under the hidden key "").
    private static EpubViewerActivity openedViewer() {
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ReaderSettings2 settings = new ReaderSettings2();
        ReaderSettings2.loadSettings(new TaggedHolder("", RuntimeEnvironment.getApplication()), settings);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        DownloadableBook book = new DownloadableBook("b1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpubViewerActivity.class).putExtra("", book);
        ActivityController<EpubViewerActivity> controller = Robolectric.buildActivity(EpubViewerActivity.class, intent);
        try {
            controller.create();
        } catch (RuntimeException e) {
            // onCreate stops after the collectors are started, at the highlight records' database (a hidden name)
        }
        return controller.get();
    }
}
