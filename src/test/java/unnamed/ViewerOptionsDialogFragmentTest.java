package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The options dialog's page-turn tap zones: each state shows them at the sides or, vertical, at the top and bottom,
 * each its size's percent of 40% of the side, as the reader lays its tap zones out (EpubViewerTask kind 2).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerOptionsDialogFragmentTest {
    @Test
    public void eachStateDrawsTheZonesAndShowsTheButtonsAtTheSidesOrTopAndBottom() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        // created only: its view model comes from the reader's settings store; the views stand for its layout
        ViewerOptionsDialogFragment options = new ViewerOptionsDialogFragment(null);
        activity.getSupportFragmentManager().beginTransaction().add(options, null)
                .setMaxLifecycle(options, Lifecycle.State.CREATED).commitNow();
        options.firstIcon = new ImageView(activity);
        options.secondIcon = new ImageView(activity);
        options.thirdIcon = new ImageView(activity);
        options.fourthIcon = new ImageView(activity);
        options.firstLabel = new TextView(activity);
        options.secondLabel = new TextView(activity);
        options.thirdLabel = new TextView(activity);
        options.fourthLabel = new TextView(activity);
        options.brightnessSeekBar = new SeekBar(activity);
        options.toggleSwitch = new SwitchCompat(activity);
        TapAreaDrawable zones = (TapAreaDrawable) options.backgroundDrawable.getValue();
        zones.setBounds(0, 0, 400, 800);

        // as OptionsObserverBlock hands on the view model's states
        DispatchCollector states = new DispatchCollector(options, (byte) 4);
        states.emit(new PageState2(false, false, false, 40, false), null);
        assertEquals(List.of(new Rect(0, 0, 64, 800), new Rect(336, 0, 400, 800)), drawn(zones));
        // the side buttons shown, the top and bottom ones hidden, the slider at the size, the first side's label
        // (not reversed) swipe, and the reverse switch locked while the state is not enabled
        assertEquals(View.VISIBLE, options.firstIcon.getVisibility());
        assertEquals(View.GONE, options.thirdIcon.getVisibility());
        assertEquals(40, options.brightnessSeekBar.getProgress());
        assertEquals(activity.getString(R.string.action_swipe), options.firstLabel.getText().toString());
        assertFalse(options.toggleSwitch.isEnabled());
        states.emit(new PageState2(false, true, false, 30, true), null);
        assertEquals(List.of(new Rect(0, 0, 400, 96), new Rect(0, 704, 400, 800)), drawn(zones));
        // vertical: the top and bottom buttons instead; reversed: the switch on and the first side's label tap
        assertEquals(View.GONE, options.firstIcon.getVisibility());
        assertEquals(View.VISIBLE, options.thirdIcon.getVisibility());
        assertTrue(options.toggleSwitch.isChecked());
        assertEquals(activity.getString(R.string.action_tap), options.firstLabel.getText().toString());
    }

    @Test
    @Config(application = ApplicationStatus.class) // the slider's step keeps the settings through the app
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other tests that start the app (its native library)
    public void aTapAroundThePanelLeavesWithTheAnswer() throws Exception {
        EditTapAreaResult tapArea = theAnswerLeftWith(options -> { });

        // onCancel's SettingsUpdateBlock: the size, the reverse switch, and whether either changed (here unchanged)
        assertEquals("0", tapArea.percentage);
        assertEquals(true, tapArea.reverse);
        assertEquals(false, tapArea.changed);
        // the reverse switch turned before the tap: the answer says it changed (onCancel's hasChanged) and carries it
        EditTapAreaResult turned = theAnswerLeftWith(options -> options.toggleSwitch.performClick());
        assertEquals(true, turned.changed);
        assertEquals(false, turned.reverse);
        // the slider moved before the tap: the answer carries the size it was moved to
        assertEquals("30", theAnswerLeftWith(options -> options.brightnessSeekBar.setProgress(30)).percentage);
    }

    /** The dialog shown over the reader's view model, changed by change, then left by a tap around its panel. */
    private static EditTapAreaResult theAnswerLeftWith(java.util.function.Consumer<ViewerOptionsDialogFragment> change) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        SyncStore load = new SyncStore();
        load.context = new StateFlowHolder(StateFlowKt.MutableStateFlow(new ClickLockState(false, false, false)));
        SyncStore chapters = new SyncStore();
        chapters.secondaryClickListener = StateFlowKt.MutableStateFlow(BookBounds.DEFAULT);
        AsyncCallbackHost channel = new AsyncCallbackHost((byte) 15);
        ReaderSettings2 settings = new ReaderSettings2();
        // the reader's settings are the app's, with the modes its load would give (the load reads hidden keys)
        ApplicationStatus app = (ApplicationStatus) activity.getApplication();
        app.settingsStore = settings;
        settings.slideMode = settings.scrollMode = settings.curlMode = Alignment3.DEFAULT;
        settings.layoutDirection = Orientation.HORIZONTAL;
        // the slider's own start, so that showing the state moves nothing
        settings.fontFamily = "0";
        settings.pageNumberVisible = true;
        ViewerOptionsDialogFragment options = new ViewerOptionsDialogFragment(null);
        // the view model that the reader's settings store would make
        options.viewModel.value = new PageViewModel(load, chapters, settings, channel,
                new ContactRepository(app, (byte) 0), new AppActionHandler((byte) 0));
        Bundle arguments = new Bundle();
        arguments.putString("", "key");
        options.setArguments(arguments);
        options.showNow(activity.getSupportFragmentManager(), null);
        ShadowLooper.idleMainLooper();
        change.accept(options);

        options.getView().performClick();
        ShadowLooper.idleMainLooper();

        Object answers = ((EventSubject) channel.tertiary).getValue();
        assertNotNull(answers);
        return (EditTapAreaResult) ((TaggedException) ((StringResolver) answers).resolve("key")).tag;
    }

    private static List<Rect> drawn(TapAreaDrawable zones) {
        List<Rect> rects = new ArrayList<>();
        zones.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(Rect rect, Paint paint) {
                rects.add(new Rect(rect));
            }
        });
        return rects;
    }
}
