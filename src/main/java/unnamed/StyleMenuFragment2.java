/*
 * Shows a reader style menu as a fragment backed by a lazily created SettingsViewModel.
 * onCreateView inflates the layout and stores its views in fields. It attaches click and seek-bar
 * listeners that each receive this fragment plus a byte tag, and subscribes to view-model LiveData
 * on the view lifecycle. onViewCreated starts coroutines and window-inset handling, onResume
 * copies stored reader settings into the view model so those observers redraw, and onPause
 * persists settings through the application. The view fields are set only in onCreateView, so
 * helpers such as applyVisibility, hideGroups and updateNightIcon must not run before it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.core.view.ViewCompat;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

import androidx.activity.OnBackPressedDispatcherKt;

import androidx.activity.OnBackPressedDispatcher;

import androidx.activity.ComponentActivity;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import io.grpc.ClientStreamTracer$1;


import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.menu.style.StyleMenuProvider;
import jp.galnorex.kreader.android.epub.widget.CustomSeekBar2;

public final class StyleMenuFragment2 extends androidx.fragment.app.Fragment {

    public final StyleMenuProvider styleProvider;
    /**
     * Defers creating the SettingsViewModel until getViewModel first reads it. It is built in the
     * constructor, so the field is final and set before any lifecycle callback runs.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Decides which of the three option groups updateNightIcon hides through applyVisibility; it
     * starts as Alignment3.DEFAULT and is read at call time, not copied.
     */
    public Alignment3 currentStyle;
    public final byte styleId;
    public SeekBar brightnessSeekBar;
    public CustomSeekBar2 fontSeekBar;
    public TextView brightnessValue;
    public TextView pageText;
    public TextView progressText;
    public TextView titleText;
    public TextView subtitleText;
    public View backView;
    public View backButton;
    public View settingsButton;

    public View fontRow;
    public View spacingRow;
    public View colorRow;
    public View marginRow;
    public View menuButton;
    public View nextButton;
    public View doneButton;
    public View overlayView;
    public ImageView prevIcon;
    public ImageView bookmarkIcon;
    public ImageView fontIcon;

    public ImageView toggleIcon;
    public ImageView checkIcon;

    /**
     * These three groups are switched together: applyVisibility shows all of them and then hides
     * one, and hideGroups hides all of them.
     */
    public Group fontGroup, layoutGroup, paletteGroup;

    public View themeButton, spacingButton, colorButton;
    public View layoutButton, layoutButtonIcon, layoutButtonLabel;
    public View columnButton, columnButtonIcon, columnButtonLabel;
    public View verticalButton, verticalButtonIcon, verticalButtonLabel;
    public View pageTurnButton, pageTurnButtonIcon, pageTurnButtonLabel;
    public View resetButton, resetButtonIcon, resetButtonLabel;
    public View italicButton, italicButtonIcon, italicButtonLabel;
    public View underlineButton, underlineButtonIcon, underlineButtonLabel;
    public View marginButton, marginButtonIcon, marginButtonLabel;

    public Switch verticalSwitch, columnSwitch;
    public Switch nightModeSwitch;
    public Group optionsGroup;

    public Space spacer;

    public View dismissButton;
    public int lastPage;
    public int selectedIndex;
    public boolean isDarkMode;

    /**
     * The only constructor takes a StyleMenuProvider, so the fragment has no no-argument
     * constructor; re-creating it through the fragment manager needs a FragmentFactory that
     * supplies the provider.
     */
    public StyleMenuFragment2(StyleMenuProvider styleProvider) {
        super();
        this.styleProvider = styleProvider;
        // The factory producer and the owner chain are tagged callbacks on this fragment. The
        // owner is resolved once inside a synchronized lazy, so the store producer and extras
        // producer below share the same owner instance.
        TabMenuCallback factoryProducer = new TabMenuCallback(this, (byte) 21);
        ArgumentsProvider ownerProducer = new ArgumentsProvider(this, (byte) 28);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ArgumentsProvider(ownerProducer, (byte) 29));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        LazyFactory storeProducer = new LazyFactory(lazyOwner, (byte) 28);
        LazyFactory extrasProducer = new LazyFactory(lazyOwner, (byte) 29);
        // ViewModelLazy resolves the store, factory and extras only on its first getValue, so
        // constructing the fragment does not touch any view model store.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.styleId = 9;
        this.currentStyle = Alignment3.DEFAULT;
    }

    // Disabled views are drawn dimmed.
    public static void setEnabledWithAlpha(View view, boolean enabled) {
        // The alpha follows isEnabled() as read after the set, so the view's own reported state
        // decides the level: 1.0 when enabled, 0.38 otherwise.
        view.setEnabled(enabled);
        view.setAlpha(view.isEnabled() ? 1.0F : 0.38F);
    }

    public final SettingsViewModel getViewModel() {
        // ViewModelLazy keeps the instance after the first getValue, so every call after the first
        // returns the same SettingsViewModel without resolving producers again.
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    public final void applyVisibility(Alignment3 style) {
        // All three groups are made visible first, so a group hidden by an earlier call or by
        // hideGroups comes back. Then exactly one group is hidden, chosen by the ordinal.
        Group fontGroup = this.fontGroup;
        fontGroup.setVisibility(View.VISIBLE);

        Group layoutGroup = this.layoutGroup;
        layoutGroup.setVisibility(View.VISIBLE);

        Group paletteGroup = this.paletteGroup;
        paletteGroup.setVisibility(View.VISIBLE);

        int ordinal = style.ordinal();

        // Ordinal 0 hides only the palette group and leaves font and layout visible.
        if(ordinal == 0)
        {
            this.paletteGroup.setVisibility(View.GONE);
            return;
        }

        // Ordinal 1 hides only the layout group.
        if(ordinal == 1)
        {
            this.layoutGroup.setVisibility(View.GONE);
            return;
        }

        // Any other ordinal falls through to here: for example, ordinal 2 hides the font group and
        // leaves layout and palette visible.
        this.fontGroup.setVisibility(View.GONE);
    }

    /**
     * Hides all three option groups with no exception; only applyVisibility makes them visible
     * again.
     */
    public final void hideGroups() {
        Group fontGroup = this.fontGroup;
        fontGroup.setVisibility(View.GONE);

        Group layoutGroup = this.layoutGroup;
        layoutGroup.setVisibility(View.GONE);

        Group paletteGroup = this.paletteGroup;
        paletteGroup.setVisibility(View.GONE);
    }

    public final void updateNightIcon(boolean isNight)
    {
        // The toggle icon and the group visibility change together, so the icon shown always
        // matches whether the option groups are visible or hidden after this call.
        ImageView icon = toggleIcon;

        if(isNight)
        {
            icon.setImageResource(R.drawable.icon_style_menu);

            // Which group stays hidden comes from currentStyle, so assign that field before
            // calling with true if a different group should be hidden.
            applyVisibility(currentStyle);
        }
        else
        {
            icon.setImageResource(R.drawable.icon_style_theme);

            hideGroups();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.menu_style_full, container, false);
        Context activity = requireActivity().getApplicationContext();

        // The application context is cast to ApplicationStatus; an application of any other class
        // throws ClassCastException here.
        ApplicationStatus context = (ApplicationStatus) activity;

        // The return value of this call is not kept.
        context.getSettingsStore();
        // Each lookup below is cast to the widget type its field expects, and a layout whose id
        // maps to another type throws ClassCastException. A missing id leaves the field null,
        // which fails with NullPointerException where a listener is attached to that view further
        // down.
        View fontSeekBar = view.findViewById(R.id.font_seek_bar);
        this.fontSeekBar = (CustomSeekBar2) fontSeekBar;
        this.fontSeekBar.setDotCount(9);
        View menuButton = view.findViewById(R.id.menu_button);
        this.menuButton = menuButton;
        View doneButton = view.findViewById(R.id.done_button);
        this.doneButton = doneButton;
        View bookmarkIcon = view.findViewById(R.id.bookmark_icon);
        this.bookmarkIcon = (ImageView) bookmarkIcon;
        View progressText = view.findViewById(R.id.progress_text);
        this.progressText = (TextView) progressText;
        View nextButton = view.findViewById(R.id.next_button);
        this.nextButton = nextButton;
        View prevIcon = view.findViewById(R.id.prev_icon);
        this.prevIcon = (ImageView) prevIcon;
        View pageText = view.findViewById(R.id.page_text);
        this.pageText = (TextView) pageText;
        View backView = view.findViewById(R.id.back_view);
        this.backView = backView;
        View fontIcon = view.findViewById(R.id.font_icon);
        this.fontIcon = (ImageView) fontIcon;
        View brightnessValue = view.findViewById(R.id.brightness_value);
        this.brightnessValue = (TextView) brightnessValue;
        View backButton = view.findViewById(R.id.back_button);
        this.backButton = backButton;
        View settingsButton = view.findViewById(R.id.settings_button);
        this.settingsButton = settingsButton;
        View themeButton = view.findViewById(R.id.theme_button);
        this.themeButton = themeButton;
        View spacingButton = view.findViewById(R.id.spacing_button);
        this.spacingButton = spacingButton;
        View colorButton = view.findViewById(R.id.color_button);
        this.colorButton = colorButton;
        View overlayView = view.findViewById(R.id.overlay_view);
        this.overlayView = overlayView;
        View brightnessSeekBar = view.findViewById(R.id.brightness_seekbar);
        this.brightnessSeekBar = (SeekBar) brightnessSeekBar;
        View optionsGroup = view.findViewById(R.id.options_group);
        this.optionsGroup = (Group) optionsGroup;
        View nightModeSwitch = view.findViewById(R.id.night_mode_switch);
        this.nightModeSwitch = (Switch) nightModeSwitch;
        View fontRow = view.findViewById(R.id.font_row);
        this.fontRow = fontRow;
        View spacingRow = view.findViewById(R.id.spacing_row);
        this.spacingRow = spacingRow;
        View fontGroup = view.findViewById(R.id.font_group);
        this.fontGroup = (Group) fontGroup;
        View colorRow = view.findViewById(R.id.color_row);
        this.colorRow = colorRow;
        View layoutGroup = view.findViewById(R.id.layout_group);
        this.layoutGroup = (Group) layoutGroup;
        View marginRow = view.findViewById(R.id.margin_row);
        this.marginRow = marginRow;
        View paletteGroup = view.findViewById(R.id.palette_group);
        this.paletteGroup = (Group) paletteGroup;
        View checkIcon = view.findViewById(R.id.check_icon);
        this.checkIcon = (ImageView) checkIcon;
        View titleText = view.findViewById(R.id.title_text);
        this.titleText = (TextView) titleText;
        View subtitleText = view.findViewById(R.id.subtitle_text);
        this.subtitleText = (TextView) subtitleText;
        View toggleIcon = view.findViewById(R.id.toggle_icon);
        this.toggleIcon = (ImageView) toggleIcon;
        View layoutButton = view.findViewById(R.id.layout_button);
        this.layoutButton = layoutButton;
        View layoutButtonIcon = view.findViewById(R.id.layout_button_icon);
        this.layoutButtonIcon = layoutButtonIcon;
        View layoutButtonLabel = view.findViewById(R.id.layout_button_label);
        this.layoutButtonLabel = layoutButtonLabel;
        View columnButton = view.findViewById(R.id.column_button);
        this.columnButton = columnButton;
        View columnButtonIcon = view.findViewById(R.id.column_button_icon);
        this.columnButtonIcon = columnButtonIcon;
        View columnButtonLabel = view.findViewById(R.id.column_button_label);
        this.columnButtonLabel = columnButtonLabel;
        View verticalButton = view.findViewById(R.id.vertical_button);
        this.verticalButton = verticalButton;
        View verticalButtonIcon = view.findViewById(R.id.vertical_button_icon);
        this.verticalButtonIcon = verticalButtonIcon;
        View verticalButtonLabel = view.findViewById(R.id.vertical_button_label);
        this.verticalButtonLabel = verticalButtonLabel;
        View pageTurnButton = view.findViewById(R.id.page_turn_button);
        this.pageTurnButton = pageTurnButton;
        View pageTurnButtonIcon = view.findViewById(R.id.page_turn_button_icon);
        this.pageTurnButtonIcon = pageTurnButtonIcon;
        View pageTurnButtonLabel = view.findViewById(R.id.page_turn_button_label);
        this.pageTurnButtonLabel = pageTurnButtonLabel;
        View resetButton = view.findViewById(R.id.reset_button);
        this.resetButton = resetButton;
        View resetButtonIcon = view.findViewById(R.id.reset_button_icon);
        this.resetButtonIcon = resetButtonIcon;
        View resetButtonLabel = view.findViewById(R.id.reset_button_label);
        this.resetButtonLabel = resetButtonLabel;
        View italicButton = view.findViewById(R.id.italic_button);
        this.italicButton = italicButton;
        View italicButtonIcon = view.findViewById(R.id.italic_button_icon);
        this.italicButtonIcon = italicButtonIcon;
        View italicButtonLabel = view.findViewById(R.id.italic_button_label);
        this.italicButtonLabel = italicButtonLabel;
        View underlineButton = view.findViewById(R.id.underline_button);
        this.underlineButton = underlineButton;
        View underlineButtonIcon = view.findViewById(R.id.underline_button_icon);
        this.underlineButtonIcon = underlineButtonIcon;
        View underlineButtonLabel = view.findViewById(R.id.underline_button_label);
        this.underlineButtonLabel = underlineButtonLabel;
        View marginButton = view.findViewById(R.id.margin_button);
        this.marginButton = marginButton;
        View marginButtonIcon = view.findViewById(R.id.margin_button_icon);
        this.marginButtonIcon = marginButtonIcon;
        View marginButtonLabel = view.findViewById(R.id.margin_button_label);
        this.marginButtonLabel = marginButtonLabel;
        View verticalSwitch = view.findViewById(R.id.vertical_switch);
        this.verticalSwitch = (Switch) verticalSwitch;
        View columnSwitch = view.findViewById(R.id.column_switch);
        this.columnSwitch = (Switch) columnSwitch;
        // This coroutine is scoped from the fragment itself, whereas the three in onViewCreated
        // use the view lifecycle owner.
        BitUtils.launch(BitUtils.scopeOf(this), null, null, new ServiceLifecycleCoroutine(this, null, (byte) 3), 3);
        View dismissButton = view.findViewById(R.id.dismiss_button);
        this.dismissButton = dismissButton;

        // All these click listeners share one class and differ only by their byte tag. Every tag
        // used in this method is distinct, so the tag is the only thing that separates their
        // handling.
        doneButton.setOnClickListener(new ActionClickListener2(this, (byte) 11));

        nextButton.setOnClickListener(new ActionClickListener2(this, (byte) 20));

        backView.setOnClickListener(new ActionClickListener2(this, (byte) 7));

        // Observers are bound to the view lifecycle owner, so they detach when the view is
        // destroyed and the next onCreateView registers fresh ones without duplicates. Each source
        // gets a ReaderSettingsUpdater with its own tag from 0 to 8, wrapped in FunctionObserver
        // tag 4.
        getViewModel().getSelectedLanguage().observe(getViewLifecycleOwner(), new FunctionObserver(new ReaderSettingsUpdater(this, (byte) 0), (byte) 4));

        getViewModel().busyAlias.observe(getViewLifecycleOwner(), new FunctionObserver(new ReaderSettingsUpdater(this, (byte) 1), (byte) 4));

        androidx.lifecycle.MutableLiveData fontData = getViewModel().getSelectedTheme();
        fontData.observe(getViewLifecycleOwner(), new FunctionObserver(new ReaderSettingsUpdater(this, (byte) 2), (byte) 4));

       getViewModel().getErrorState().observe(getViewLifecycleOwner(), new FunctionObserver(new ReaderSettingsUpdater(this, (byte) 3), (byte) 4));

       getViewModel().getFontScale().observe(getViewLifecycleOwner(), new FunctionObserver(new ReaderSettingsUpdater(this, (byte) 4), (byte) 4));

       getViewModel().getLineSpacing().observe(getViewLifecycleOwner(), new FunctionObserver(new ReaderSettingsUpdater(this, (byte) 5), (byte) 4));

       ((EventSubject) getViewModel().resources.tertiary).observe(getViewLifecycleOwner(), new FunctionObserver(new ReaderSettingsUpdater(this, (byte) 6), (byte) 4));
       getViewModel().darkModeAlias.observe(getViewLifecycleOwner(), new FunctionObserver(new ReaderSettingsUpdater(this, (byte) 7), (byte) 4));

       getViewModel().syncAlias.observe(getViewLifecycleOwner(), new FunctionObserver(new ReaderSettingsUpdater(this, (byte) 8), (byte) 4));

        backButton.setOnClickListener(new ActionClickListener2(this, (byte) 2));

        settingsButton.setOnClickListener(new ActionClickListener2(this, (byte) 0));

        themeButton.setOnClickListener(new ActionClickListener2(this, (byte) 5));

        spacingButton.setOnClickListener(new ActionClickListener2(this, (byte) 15));

        colorButton.setOnClickListener(new ActionClickListener2(this, (byte) 10));

        layoutButton.setOnClickListener(new ActionClickListener2(this, (byte) 8));

        columnButton.setOnClickListener(new ActionClickListener2(this, (byte) 6));

        verticalButton.setOnClickListener(new ActionClickListener2(this, (byte) 16));

        pageTurnButton.setOnClickListener(new ActionClickListener2(this, (byte) 3));

        resetButton.setOnClickListener(new ActionClickListener2(this, (byte) 21));

        italicButton.setOnClickListener(new ActionClickListener2(this, (byte) 22));

        underlineButton.setOnClickListener(new ActionClickListener2(this, (byte) 1));

        marginButton.setOnClickListener(new ActionClickListener2(this, (byte) 23));

        // Both seek bars share ReaderSeekBarListener: the brightness bar uses tag 0 and the font
        // bar below uses tag 1.
        this.brightnessSeekBar.setOnSeekBarChangeListener(new ReaderSeekBarListener(this, (byte) 0));

        fontRow.setOnClickListener(new ActionClickListener2(this, (byte) 18));

        spacingRow.setOnClickListener(new ActionClickListener2(this, (byte) 14));

        colorRow.setOnClickListener(new ActionClickListener2(this, (byte) 24));

        marginRow.setOnClickListener(new ActionClickListener2(this, (byte) 13));

        menuButton.setOnClickListener(new ActionClickListener2(this, (byte) 4));

        this.fontSeekBar.setOnSeekBarChangeListener(new ReaderSeekBarListener(this, (byte) 1));

        verticalSwitch.setOnClickListener(new ActionClickListener2(this, (byte) 12));

        columnSwitch.setOnClickListener(new ActionClickListener2(this, (byte) 19));

        dismissButton.setOnClickListener(new ActionClickListener2(this, (byte) 9));

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removes the insets listener that onViewCreated set, so the view no longer holds a
        // listener that refers to this fragment. The null check covers a fragment that has no view
        // at this point.
        View view = this.getView();
        if (view == null) return;
            ViewCompat.setOnApplyWindowInsetsListener(view, null);

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Settings are persisted on every pause through the application object, which must be an
        // ApplicationStatus or the cast throws.
        Application application = requireActivity().getApplication();

        ApplicationStatus context = (ApplicationStatus) application;

        context.persistSettings();

    }

    @Override
    public final void onResume() {
        super.onResume();
        ComponentActivity activity = this.getActivity();
        if (activity != null) {
            // The back callback is tied to the view lifecycle owner and starts enabled, so it is
            // removed when the view is destroyed. It is added each time the fragment resumes.
            OnBackPressedDispatcher toggler = activity.getOnBackPressedDispatcher();
            OnBackPressedDispatcherKt.addCallback(toggler, this.getViewLifecycleOwner(), true, new ReaderSettingsUpdater(this, (byte) 9));
        }

        SettingsViewModel viewModel = this.getViewModel();
        ReaderSettings2 settings = viewModel.settings;
        String defaultFont = settings.defaultFont;

        // A null or empty stored font falls back to the value returned by
        // ClientStreamTracer$1.equals with these fixed arguments.
        if (defaultFont != null && defaultFont.length() != 0) {
            viewModel.setSelectedLanguage(defaultFont);
        } else {
            viewModel.setSelectedLanguage(ClientStreamTracer$1.equals("", 127));
        }

        int textWidth = settings.textWidth;
        // Non-positive widths fall back to 1: a stored 0 or -3 selects 1, while a stored 4 selects
        // 4.
        if (textWidth > 0) {
            viewModel.setSelectedTheme(textWidth);
        } else {
            viewModel.setSelectedTheme(1);
        }

        Alignment3 slideMode = settings.slideMode;

        // The stored slide mode is forwarded without any check.
        viewModel.setLayoutMode(slideMode);
        int paragraphSpacing = settings.paragraphSpacing;
        MutableLiveData fontScale = viewModel.fontScale;
        LevelFlags currentLevel = (LevelFlags) fontScale.getValue();
        // Publishes only when the LiveData is empty or holds a different level, so an unchanged
        // value does not notify its observer again. With a current level of 2 and a stored 2,
        // nothing happens; with a stored 3, the value 3 is written back to the settings and
        // LevelFlags(3) is posted.
        if (currentLevel == null || currentLevel.level != paragraphSpacing) {
            settings.setParagraphSpacing(paragraphSpacing);
            fontScale.setValue(new LevelFlags(paragraphSpacing));
        }

        int letterSpacing = settings.letterSpacing;
        MutableLiveData lineSpacing = viewModel.lineSpacing;
        ColorToggleState currentSpacing = (ColorToggleState) lineSpacing.getValue();
        // Letter spacing follows the same compare-before-set rule and is published as a
        // ColorToggleState.
        if (currentSpacing == null || currentSpacing.level != letterSpacing) {
            settings.setLetterSpacing(letterSpacing);
            lineSpacing.setValue(new ColorToggleState(letterSpacing));
        }

        // These three values are set without any comparison, so their LiveData dispatch to active
        // observers on every resume, even when nothing changed.
        IntValueEvent update = new IntValueEvent(settings.textHeight);
        viewModel.busyState.setValue(update);

        viewModel.syncState.setValue(settings.smoothScroll);

        viewModel.darkModeState.setValue(settings.showProgress);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each time the fragment starts, an event with three parameters is logged through the view
        // model's messenger, using strings produced by StringDecoder.
        AppActionHandler messenger = this.getViewModel().messenger;
        String first = StringDecoder.decode(369, "");
        String second = StringDecoder.decode(182, "");
        String third = StringDecoder.decode(35, "");

        messenger.logThreeParamEvent(first, second, third);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spacer is bound here rather than in onCreateView, so the field is null until the
        // view has been created.
        View spacerView = view.findViewById(R.id.spacer);

        this.spacer = (Space) spacerView;

        SettingsViewModel viewModel = getViewModel();
        String endText = getString(R.string.epub_end_of_book_button_text);

        // Passes the localized end-of-book button text into the view model session before the
        // coroutines below start.
        BookListAdapter5.update(viewModel.session, endText);
        LifecycleOwner owner = getViewLifecycleOwner();
        // Three coroutines, tagged 5, 7 and 1, run in the view lifecycle scope, so they end with
        // the view. The owner is fetched again before each launch, but it is the same owner while
        // this view lives.
        BitUtils.launch(BitUtils.scopeOf(owner), null, null, new ServiceLifecycleCoroutine(this, null, (byte) 5), 3);
        owner = getViewLifecycleOwner();
        BitUtils.launch(BitUtils.scopeOf(owner), null, null, new ServiceLifecycleCoroutine(this, null, (byte) 7), 3);
        View overlay = this.overlayView;
        // Raising the overlay in z-order draws it above its siblings, so it gets touches first in
        // the areas where it overlaps them.
        overlay.bringToFront();
        this.overlayView.setOnClickListener(new ActionClickListener2(this, (byte) 17));
        owner = this.getViewLifecycleOwner();
        BitUtils.launch(BitUtils.scopeOf(owner), null, null, new ServiceLifecycleCoroutine(this, null, (byte) 1), 3);

        KindDispatcher insetsListener = new KindDispatcher(this, (byte) 26);
        // requestApplyInsets asks for a new insets dispatch, so the listener runs for the current
        // insets instead of waiting for the next change; onDestroyView removes this listener.
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);

        ViewCompat.requestApplyInsets(view);

    }
}
