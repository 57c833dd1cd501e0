/*
 * Drives a screen of switches and tappable texts whose view model comes from viewModelDelegate,
 * built in the constructor from a lazily resolved owner and an injected factory. When the view is
 * created, each control is looked up by resource id and stored in a field. Each control then gets
 * a click or checked-change listener built with this fragment and a byte argument. Settings reach
 * the screen through the view model's settingsLiveData, observed for the life of the view, and two
 * coroutines are launched beside it. Lifecycle hooks log an event on start, persist settings
 * through the application on pause, register a back-press callback on resume, and clear the
 * window-insets listener when the view is destroyed.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LifecycleOwner;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.activity.OnBackPressedDispatcherKt;

import androidx.activity.OnBackPressedDispatcher;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import io.grpc.ClientStreamTracer$1;

import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.menu.settings.SettingsViewModelFactory;
import androidx.activity.ComponentActivity;

public final class SettingsFragment extends Fragment {

    /**
     * Read on each getViewModel call through getValue(). The constructor wires it with the
     * ControlPanel class, two LazyFactory wrappers sharing one owner Lazy, and a producer built
     * from the factory.
     */
    public final AppController viewModelDelegate;

    /**
     * Like every view field below, this stays null until onViewCreated assigns it from
     * findViewById. Only onViewCreated assigns these fields, and the wiring there null-checks most
     * of them before attaching listeners.
     */
    public View closeButton;

    public TextView titleText;

    public TextView subtitleText;

    public SwitchCompat tapSwitch;

    public TextView brightnessText;

    public SwitchCompat themeButton;

    public TextView lineSpacingText;

    public SwitchCompat languageButton;

    public SwitchCompat verticalSwitch;

    public SwitchCompat shareButton;

    public TextView fontSizeText;

    public View backgroundView;

    public View shadowView;

    public SwitchCompat keepScreenOnSwitch;

    public SwitchCompat volumeKeySwitch;

    public SwitchCompat animationSwitch;

    public SwitchCompat pageNumberSwitch;

    public SwitchCompat pageTurnSwitch;

    public SwitchCompat scrollSwitch;

    public TextView helpText;

    public TextView fontNameText;

    public SwitchCompat nightModeSwitch;

    public View resetView;

    public TextView footerText;

    public Space spacer;

    public SettingsFragment(final SettingsViewModelFactory factory) {
        // 0 is the no-layout value of Fragment's layout-id constructor.
        super(0);
        final TabMenuCallback factoryProducer = new TabMenuCallback(factory, (byte) 0);
        final ArgumentsProvider ownerProducer = new ArgumentsProvider(this, (byte) 0);
        // LazyThreadSafetyMode.NONE skips locking, so this Lazy computes its value once only when
        // it is first read from a single thread. Both LazyFactory instances share it, so they see
        // the same owner.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgumentsProvider(ownerProducer, (byte) 1));
        this.viewModelDelegate = new AppController(Reflection.getOrCreateKotlinClass(ControlPanel.class),
                new LazyFactory(ownerLazy, (byte) 0), factoryProducer, new LazyFactory(ownerLazy, (byte) 1));
    }

    // Disabled views are shown dimmed.
    public static void setEnabledWithAlpha(final View view, final boolean enabled) {
        // Example: enabled=false leaves the view unclickable at 0.38 opacity, and enabled=true
        // restores 1.0. Each call sets alpha outright, so alternating calls never stack dimming.
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1.0f : 0.38f);
    }

    public final ControlPanel getViewModel() {
        // The cast throws ClassCastException if the delegate yields anything other than a
        // ControlPanel.
        return (ControlPanel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final View view = getView();
        // getView() may already be null here, and then there is no listener to clear.
        if (view == null) {
            return;
        }
        // The insets listener set in onViewCreated is built with this fragment, so removing it
        // keeps the detached view from holding the fragment after the view's lifetime.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, null);
    }

    @Override
    public final void onPause() {
        // Settings are persisted before super.onPause runs. The cast throws ClassCastException if
        // the application object is not an ApplicationStatus.
        final Application application = this.requireActivity().getApplication();
        ((ApplicationStatus) application).persistSettings();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        final ComponentActivity activity = getActivity();
        // Without an attached activity there is no dispatcher, so no back-press handling is added.
        if (activity == null) {
            return;
        }
        final OnBackPressedDispatcher session = activity.getOnBackPressedDispatcher();
        if (session == null) {
            return;
        }
        // The fragment is passed as lifecycle owner and true creates the callback enabled. It
        // wraps a SettingsBinder2 with byte 1; the same class with byte 0 is the settings observer
        // in onViewCreated.
        OnBackPressedDispatcherKt.addCallback(session, this, true, new SettingsBinder2(this, (byte) 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        final ControlPanel control = getViewModel();
        // Runs on every start, including returns from the background, not only on first display.
        // The third argument is read from the view model at that moment.
        control.eventLogger.logThreeParamEvent(ClientStreamTracer$1.equals("", -22),
                ClientStreamTracer$1.equals("", 35), control.eventLabel);
    }

    @Override
    public final void onViewCreated(final View viewReceiver, final Bundle bundle) {
        // Each lookup uses a fixed resource id. findViewById returns null if the inflated layout
        // lacks that id, and the casts below throw ClassCastException if a view has another type.
        final View foundCloseButton = viewReceiver.findViewById(2131297794);
        this.closeButton = foundCloseButton;
        final View foundTitleText = viewReceiver.findViewById(2131298426);
        this.titleText = (TextView) foundTitleText;
        final View foundSubtitleText = viewReceiver.findViewById(2131298421);
        this.subtitleText = (TextView) foundSubtitleText;
        final View foundTapSwitch = viewReceiver.findViewById(2131298210);
        this.tapSwitch = (SwitchCompat) foundTapSwitch;
        final View foundBrightnessText = viewReceiver.findViewById(2131298440);
        this.brightnessText = (TextView) foundBrightnessText;
        final View foundThemeButton = viewReceiver.findViewById(2131298207);
        this.themeButton = (SwitchCompat) foundThemeButton;
        final View foundLineSpacingText = viewReceiver.findViewById(2131298384);
        this.lineSpacingText = (TextView) foundLineSpacingText;
        final View foundLanguageButton = viewReceiver.findViewById(2131298204);
        this.languageButton = (SwitchCompat) foundLanguageButton;
        final View foundVerticalSwitch = viewReceiver.findViewById(2131298205);
        this.verticalSwitch = (SwitchCompat) foundVerticalSwitch;
        final View foundShareButton = viewReceiver.findViewById(2131298213);
        this.shareButton = (SwitchCompat) foundShareButton;
        final View foundFontSizeText = viewReceiver.findViewById(2131298371);
        this.fontSizeText = (TextView) foundFontSizeText;
        final View foundBackgroundView = viewReceiver.findViewById(2131297817);
        this.backgroundView = foundBackgroundView;
        final View foundShadowView = viewReceiver.findViewById(2131297178);
        this.shadowView = foundShadowView;
        final View foundKeepScreenOnSwitch = viewReceiver.findViewById(2131298203);
        this.keepScreenOnSwitch = (SwitchCompat) foundKeepScreenOnSwitch;
        final View foundVolumeKeySwitch = viewReceiver.findViewById(2131298209);
        this.volumeKeySwitch = (SwitchCompat) foundVolumeKeySwitch;
        final View foundAnimationSwitch = viewReceiver.findViewById(2131298208);
        this.animationSwitch = (SwitchCompat) foundAnimationSwitch;
        final View foundPageNumberSwitch = viewReceiver.findViewById(2131298212);
        this.pageNumberSwitch = (SwitchCompat) foundPageNumberSwitch;
        final View foundPageTurnSwitch = viewReceiver.findViewById(2131298211);
        this.pageTurnSwitch = (SwitchCompat) foundPageTurnSwitch;
        final View foundScrollSwitch = viewReceiver.findViewById(2131298206);
        this.scrollSwitch = (SwitchCompat) foundScrollSwitch;
        final View foundHelpText = viewReceiver.findViewById(2131298462);
        this.helpText = (TextView) foundHelpText;
        final View foundFontNameText = viewReceiver.findViewById(2131298405);
        this.fontNameText = (TextView) foundFontNameText;
        final View foundNightModeSwitch = viewReceiver.findViewById(2131298215);
        this.nightModeSwitch = (SwitchCompat) foundNightModeSwitch;
        final View foundResetView = viewReceiver.findViewById(2131298510);
        this.resetView = foundResetView;
        final View foundFooterText = viewReceiver.findViewById(2131298368);
        this.footerText = (TextView) foundFooterText;
        final ControlPanel viewModel = getViewModel();
        final MutableLiveData settingsLiveData = viewModel.settingsLiveData;
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // Observing with the view lifecycle owner ties this observer to the current view. It stops
        // when that view is destroyed, and a recreated view registers a fresh one instead of
        // stacking observers.
        settingsLiveData.observe(viewLifecycleOwner, new FunctionObserver(new SettingsBinder2(this, (byte) 0), (byte) 0));
        // This coroutine uses a scope built from the fragment itself. The one launched near the
        // end uses the view lifecycle owner, and each gets a different byte argument.
        CoroutineUtils.launch(CoroutineUtils.lifecycleScope(this), null, null,
                new LifecycleRepeatCoroutine(this, null, (byte) 1), 3);
        final View closeButton = this.closeButton;
        // The field is read into a local and checked once. When null, Checks.throwUninitialized is
        // called and the throw null after it ends the method, so no later listener is attached.
        // Every control below repeats this pattern.
        if (closeButton == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 3));
            throw null;
        }
        // ActionClickListener11 serves all eight click targets in this method, with byte arguments
        // 0 through 7, one per target.
        closeButton.setOnClickListener(new ActionClickListener11(this, (byte) 3));
        final CompoundButton keepScreenOnSwitch = this.keepScreenOnSwitch;
        if (keepScreenOnSwitch == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 1581));
            throw null;
        }
        // SettingsCheckedListener serves the nine switches that get checked-change listeners, with
        // byte arguments 0 through 8, one per switch.
        keepScreenOnSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, (byte) 0));
        final CompoundButton volumeKeySwitch = this.volumeKeySwitch;
        if (volumeKeySwitch == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", -7));
            throw null;
        }
        volumeKeySwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, (byte) 8));
        final CompoundButton tapSwitch = this.tapSwitch;
        if (tapSwitch == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 123));
            throw null;
        }
        tapSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, (byte) 2));
        // themeButton, languageButton and shareButton are SwitchCompat but receive click listeners
        // rather than checked-change listeners. A tap on a CompoundButton toggles its checked
        // state before the click listener runs.
        final View themeButton = this.themeButton;
        if (themeButton == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 2695));
            throw null;
        }
        themeButton.setOnClickListener(new ActionClickListener11(this, (byte) 4));
        final View languageButton = this.languageButton;
        if (languageButton == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 3009));
            throw null;
        }
        languageButton.setOnClickListener(new ActionClickListener11(this, (byte) 7));
        final CompoundButton animationSwitch = this.animationSwitch;
        if (animationSwitch == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 1763));
            throw null;
        }
        animationSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, (byte) 6));
        final CompoundButton pageNumberSwitch = this.pageNumberSwitch;
        if (pageNumberSwitch == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 13));
            throw null;
        }
        pageNumberSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, (byte) 5));
        final CompoundButton verticalSwitch = this.verticalSwitch;
        if (verticalSwitch == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 60));
            throw null;
        }
        verticalSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, (byte) 4));
        final View shareButton = this.shareButton;
        if (shareButton == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 15));
            throw null;
        }
        shareButton.setOnClickListener(new ActionClickListener11(this, (byte) 5));
        final CompoundButton pageTurnSwitch = this.pageTurnSwitch;
        if (pageTurnSwitch == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 18));
            throw null;
        }
        pageTurnSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, (byte) 7));
        final CompoundButton scrollSwitch = this.scrollSwitch;
        if (scrollSwitch == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 121));
            throw null;
        }
        scrollSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, (byte) 3));
        final View helpText = this.helpText;
        if (helpText == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 1881));
            throw null;
        }
        helpText.setOnClickListener(new ActionClickListener11(this, (byte) 1));
        final CompoundButton nightModeSwitch = this.nightModeSwitch;
        if (nightModeSwitch == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 109));
            throw null;
        }
        nightModeSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, (byte) 1));
        final View fontSizeText = this.fontSizeText;
        if (fontSizeText == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 4));
            throw null;
        }
        fontSizeText.setOnClickListener(new ActionClickListener11(this, (byte) 2));
        // fontNameText and fontSizeText pass the same argument to throwUninitialized.
        final View fontNameText = this.fontNameText;
        if (fontNameText == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 4));
            throw null;
        }
        fontNameText.setOnClickListener(new ActionClickListener11(this, (byte) 0));
        final View resetView = this.resetView;
        if (resetView == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 1083));
            throw null;
        }
        resetView.setOnClickListener(new ActionClickListener11(this, (byte) 6));
        // spacer is assigned only after all listeners are attached, and unlike the controls above
        // it gets no null check in this method.
        final View foundSpacer = viewReceiver.findViewById(2131296879);
        this.spacer = (Space) foundSpacer;
        final ControlPanel viewModel2 = this.getViewModel();
        // The string resource is handed with the view model's titleState to
        // BookListAdapter5.update on every view creation, so it is applied again whenever the view
        // is recreated.
        String string = this.getString(2131887505);
        BookListAdapter5.update(viewModel2.titleState, string);
        final LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        CoroutineUtils.launch(CoroutineUtils.lifecycleScope(viewLifecycleOwner2), null, null,
                new LifecycleRepeatCoroutine(this, null, (byte) 3), 3);
        // The listener class takes this fragment and byte 9, which is the reason onDestroyView
        // detaches it.
        final ComponentHost listener = new ComponentHost(this, (byte) 9);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(viewReceiver, listener);
        // Requesting a new dispatch makes the just-installed listener run even if insets reached
        // this view before it was set.
        androidx.core.view.ViewCompat.requestApplyInsets(viewReceiver);
    }
}
