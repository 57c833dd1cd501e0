/*
 * Shows a frameless options panel over the viewer whose widgets are bound to a lazily resolved
 * PageViewModel. The constructor wires that model through AppController. onCreate picks the
 * no-frame style, onCreateDialog strips the window's dim and sets its background, and onCreateView
 * binds labels, icons, the seek bar and the switch before launching an observer coroutine. onStart
 * shows or hides system bars from argument flags. On cancel, the state flow's size and expanded
 * values are compared with the model's stored ones and an update block is launched in the model's
 * scope.
 */
package unnamed;


import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

import androidx.core.view.WindowInsetsControllerCompat;
import kotlinx.coroutines.flow.StateFlow;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import io.grpc.ClientStreamTracer$1;

import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.viewer.ReaderViewModelFactory;

// Viewer内に表示されるOptionsのUIを提供する
public final class ViewerOptionsDialogFragment extends DialogFragment {

    /**
     * Not the model itself: a lazy holder whose getValue() returns the PageViewModel, which
     * onCancel casts to PageViewModel.
     */
    public final AppController viewModel;

    public ViewerOptionsDialogFragment(ReaderViewModelFactory viewModelFactory) {
        super();
        final TabMenuCallback ownerProvider = new TabMenuCallback(viewModelFactory, (byte) 5);
        final ArgumentsProvider argumentsProvider = new ArgumentsProvider(this, (byte) 4);
        final ArgumentsProvider lazyOwnerProvider = new ArgumentsProvider(argumentsProvider, (byte) 5);
        // Created with LazyThreadSafetyMode.NONE, so it is resolved once on first access without
        // locking and must only be read from one thread. Both LazyFactory wrappers below share
        // this single instance.
        final Lazy parentViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, lazyOwnerProvider);
        viewModel = new AppController(
                Reflection.getOrCreateKotlinClass(PageViewModel.class),
                new LazyFactory(parentViewModelLazy, (byte) 4),
                ownerProvider,
                new LazyFactory(parentViewModelLazy, (byte) 5)
        );
    }

    /**
     * Cached so that a recreated dialog reuses the controller already built rather than
     * constructing another one.
     */
    public WindowInsetsControllerCompat windowInsetsHelper;

    public TextView firstLabel, secondLabel, thirdLabel, fourthLabel;

    public ImageView firstIcon, secondIcon, thirdIcon, fourthIcon;

    public SwitchCompat toggleSwitch;
    public SeekBar brightnessSeekBar;
    /**
     * Resolved on first access in onCreateDialog and then reused each time the dialog is
     * recreated.
     */
    public final Lazy backgroundDrawable = LazyKt.lazy(new TabMenuCallback(this, (byte) 4));

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();

        if (window != null) {
            // Builds the controller only when none is cached, so later dialogs keep the first one.
            WindowInsetsControllerCompat insetsControllerCompat = windowInsetsHelper;
            if (insetsControllerCompat == null) {
                insetsControllerCompat = new WindowInsetsControllerCompat(window, window.getDecorView());
                windowInsetsHelper = insetsControllerCompat;
            }
            ViewerUtils.setLightStatusBar(window, false);
            // Sets the cutout mode field in place: 3 when the device reports support for
            // always-cutout mode, otherwise 1.
            window.getAttributes().layoutInDisplayCutoutMode = DeviceUtil.supportsAlwaysCutoutMode() ? 3 : 1;
            window.setBackgroundDrawable((android.graphics.drawable.Drawable) backgroundDrawable.getValue());
            // Clearing the dim flag and setting the dim amount to zero together keep the viewer
            // behind the panel undimmed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.0f);
        }
        dialog.setCancelable(true);
        return dialog;
    }

    // 変更の有無を判定し、ViewModelのスコープで反映処理を起動する
    @Override
    public void onCancel(final DialogInterface dialog) {
        // Without arguments or a series key there is nothing to save, so cancelling just closes
        // the panel.
        final Bundle args = getArguments();
        if (args == null) return;
        final String seriesKey = args.getString(ClientStreamTracer$1.equals("", 6));
        if (seriesKey == null) return;
        final PageViewModel viewModel = (PageViewModel) this.viewModel.getValue();
        final StateFlow viewerSettingFlow = viewModel.state;
        final int size = ((PageState2) viewerSettingFlow.getValue()).size;
        final boolean expanded = ((PageState2) viewerSettingFlow.getValue()).expanded;
        // For example, if the state holds size 3 while pageSize is 2, sizeChanged is true and
        // hasChanged is true even when expanded matches.
        final boolean sizeChanged = (size != viewModel.pageSize);
        final boolean expandedChanged = (expanded != viewModel.expanded);
        final boolean hasChanged = sizeChanged || expandedChanged;
        // Runs whether or not anything changed; hasChanged is passed into SettingsUpdateBlock
        // along with the current values and the key.
        BitUtils.launch(
                ViewerUtils.getViewModelScope(viewModel),
                null,
                null,
                new SettingsUpdateBlock(
                        size, expanded, hasChanged, seriesKey, viewModel, null),
                3
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The frameless style must be set here, before onCreateDialog builds the dialog, to take
        // effect.
        super.onCreate(savedInstanceState);
        // frameless: the window's own background and dim are cleared in onCreateDialog
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(2131493055,/* layout_options_menu */
                container);
        // The root layout and the switch use the same listener class but with different byte tags,
        // 0 and 1.
        layout.setOnClickListener(new OptionsClickListener(this, (byte) 0));

        firstIcon = (ImageView) layout.findViewById(2131297453);/* settings_label_first_icon */
        firstLabel = (TextView) layout.findViewById(2131298391);/* settings_label_first_label */
        secondIcon = (ImageView) layout.findViewById(2131297454);/* settings_label_second_icon */
        secondLabel = (TextView) layout.findViewById(2131298392);/* settings_label_second_label */
        thirdIcon = (ImageView) layout.findViewById(2131297455);/* settings_label_third_icon */
        thirdLabel = (TextView) layout.findViewById(2131298393);/* settings_label_third_label */
        fourthIcon = (ImageView) layout.findViewById(2131297452);/* settings_label_fourth_icon */
        fourthLabel = (TextView) layout.findViewById(2131298390);/* settings_label_fourth_label */

        brightnessSeekBar = (SeekBar) layout.findViewById(2131297965);/* settings_slider_brightness */
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBarChangeDispatcher(this, (byte) 4));

        toggleSwitch = (SwitchCompat) layout.findViewById(2131298214);/* settings_switch_hwt */
        toggleSwitch.setOnClickListener(new OptionsClickListener(this, (byte) 1));

        // Launched only after every view field is assigned, so the block runs with all widgets
        // already bound.
        final OptionsObserverBlock viewBinder = new OptionsObserverBlock(this, null, (byte) 1);
        BitUtils.launch(BitUtils.scopeOf(this), null, null, viewBinder, 3);

        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Inset handling is attached to the root view once it exists.
        final ComponentHost listener = new ComponentHost(this, (byte) 20);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Returns early when there is no dialog or window, leaving the bars untouched.
        final Dialog dialog = getDialog();
        if (dialog == null) return;
        final Window window = dialog.getWindow();
        if (window == null) return;
        final Bundle arguments = getArguments();
        // Each flag defaults to false when arguments or the key are missing.
        final boolean navigationBars = arguments != null && arguments.getBoolean(
                StringCipher.decode(14, ""), false);
        final Bundle arguments1 = getArguments();
        final boolean statusBars = arguments1 != null && arguments1.getBoolean(
                StringCipher.decode(3, ""), false);
        final View decorView = window.getDecorView();
        // A new controller is built here each time instead of reusing windowInsetsHelper.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
// Inset type 1 is hidden unless the statusBars flag is true, and type 2 unless navigationBars is
// true, so with no arguments both are hidden.
if (!statusBars) controller.hide(1);
        else controller.show(1);
        if (!navigationBars) controller.hide(2);
        else controller.show(2);
    }


}
