/*
 * Runs a reading-settings panel. It inflates a layout, binds its widgets to fields, and sends
 * clicks, seek-bar changes and back presses to listener objects that call back into it. A lazily
 * created ReadingSettingsViewModel holds the shared UI state and persists settings on pause. Both
 * attach callbacks and getContext go through ensureContextWrapper, so the fragment and its
 * inflater see a ViewContextWrapper. The view fields stay null until onCreateView runs, so the
 * visibility and display-state methods must only be called after it. displayState and the
 * readyFlag, pendingFlag and changedFlag booleans decide which option groups stay visible and
 * which page mode the view model gets.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.OnBackPressedDispatcher;


import android.app.Activity;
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
import androidx.fragment.app.Fragment;

import io.grpc.ClientStreamTracer$1;

import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.viewer.menu.settings.SettingsViewModelFactory;
import androidx.activity.ComponentActivity;

/**
 * Implements GeneratedComponent so a component can be created on demand through generatedComponent
 * and injected from onAttach.
 */
public final class ReadingSettingsFragment extends Fragment implements GeneratedComponent {
    public Group colorGroup;
    public View decreaseView;
    public Switch nightSwitch;
    /**
     * Set by the first call to either onAttach overload; later attaches return early, so injection
     * runs at most once per instance.
     */
    public boolean injectedFlag;
    public Group spacingGroup;
    public ImageView playIconImage;
    public boolean changedFlag;
    public Group optionsGroup;
    public TextView rightLabel;
    public Space spaceView;
    public View rootView;
    public boolean pendingFlag;
    public View presetView;
    /**
     * Resolves the view model lazily on the first getValue. The inner Lazy uses SYNCHRONIZED mode,
     * so concurrent first calls create its value only once.
     */
    public final AppController viewModelLazy;
    /**
     * Assigned only inside ensureContextWrapper, together with the creation of contextWrapper, so
     * whenever it is true the wrapper already exists.
     */
    public boolean attachedFlag;
    public TextView leftLabel;
    public ImageView iconImage;
    public SeekBar seekBar;
    public TextView valueText;
    public View increaseView;
    /**
     * Guards creation of componentManager in generatedComponent; the holder field is volatile so
     * its unlocked read sees a fully published value.
     */
    public final Object componentLock;
    public final SettingsViewModelFactory settings;
    /**
     * Holds the last mode passed to applyDisplayState, starting at Alignment3.DEFAULT;
     * updatePlayIcon reuses it to restore group visibility.
     */
    public Alignment3 displayState;
    public Group presetGroup;
    public TextView subtitleText;
    public ViewContextWrapper contextWrapper;
    public View spacingView;
    /**
     * Together with pendingFlag, picks which option group updateGroupVisibility hides before the
     * mode is considered, and readyFlag takes precedence.
     */
    public boolean readyFlag;
    public Group fontGroup;
    public Switch toggleSwitch;
    public TextView titleText;
    public View fontView;
    public volatile LazyHolder componentManager;

    public ReadingSettingsFragment(SettingsViewModelFactory settings) {
        super();
        this.attachedFlag = false;
        this.componentLock = new Object();
        this.injectedFlag = false;
        this.settings = settings;
        TabMenuCallback cv4 = new TabMenuCallback(this, (byte) 15);
        ArgumentsProvider jSONWebKeyAdaptor = new ArgumentsProvider(this, (byte) 16);
        // The inner lazy is shared by both LazyFactory instances below, so they work from the same
        // resolved value.
        Lazy lazyA = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ArgumentsProvider(jSONWebKeyAdaptor, (byte) 17));
        KClass dVarA = Reflection.getOrCreateKotlinClass(ReadingSettingsViewModel.class);
        LazyFactory taskCompletionSource = new LazyFactory(lazyA, (byte) 16);
        LazyFactory taskCompletionSource2 = new LazyFactory(lazyA, (byte) 17);
        this.viewModelLazy = new AppController(dVarA, taskCompletionSource, cv4, taskCompletionSource2);
        this.displayState = Alignment3.DEFAULT;
    }

    /**
     * Disabled views are dimmed to 38% opacity and enabled views are restored to full, so the
     * enabled state is shown as well as enforced.
     */
    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1.0f : 0.38f);
    }

    @Override
    public final Context getContext() {
        // Returns the wrapper whenever a host context exists. With no host context it returns null
        // unless a wrapper was made earlier; in that case ensureContextWrapper does nothing and
        // the cached wrapper is returned.
        Context context = super.getContext();
        if (context != null) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        boolean z = this.attachedFlag;
        if (!z) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory through FeatureFlags.wrapFactory, so view models obtained
        // with this fragment's default provider are created through the wrapper.
        return FeatureFlags.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ReadingSettingsViewModel getViewModel() {
        return (ReadingSettingsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Creates the wrapper only once, and later calls keep it even if the base context changes.
     * attachedFlag records ParcelWriter.readFlag for the base context at that moment.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewContextWrapper(super.getContext(), this);
            this.attachedFlag = ParcelWriter.readFlag(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check skips componentLock once the holder exists, and
        // the second, inside the lock, stops two threads from each creating a LazyHolder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new LazyHolder(this);
                }
            }
        }
        return this.componentManager.getValue();
    }

    public final void updateGroupVisibility(Alignment3 displayState) {
        // 0 is View.VISIBLE and 8 is View.GONE. All four groups start visible, then the flags hide
        // one and the mode hides one, so one or two groups end up hidden.
        this.presetGroup.setVisibility(0);
        this.spacingGroup.setVisibility(0);
        this.fontGroup.setVisibility(0);
        this.colorGroup.setVisibility(0);
        if (this.readyFlag) {
            this.presetGroup.setVisibility(8);
        } else if (this.pendingFlag) {
            this.spacingGroup.setVisibility(8);
        } else {
            this.fontGroup.setVisibility(8);
        }
        // Mode ordinal 0 hides the color group, 1 the spacing group, 3 the font group, and any
        // other ordinal the preset group. Example: readyFlag false, pendingFlag true and ordinal 1
        // hide spacing twice, which leaves preset, font and color visible.
        int iOrdinal = displayState.ordinal();
        if (iOrdinal == 0) {
            this.colorGroup.setVisibility(8);
            return;
        }
        if (iOrdinal == 1) {
            this.spacingGroup.setVisibility(8);
            return;
        }
        if (iOrdinal != 3) {
            this.presetGroup.setVisibility(8);
            return;
        }
        this.fontGroup.setVisibility(8);
    }

    public final void hideOptionGroups() {
        this.presetGroup.setVisibility(8);
        this.spacingGroup.setVisibility(8);
        this.fontGroup.setVisibility(8);
        this.colorGroup.setVisibility(8);
    }

    public final void updatePlayIcon(boolean enabled) {
        ImageView imageView = this.playIconImage;
        // When disabled, every option group is hidden. When enabled, visibility is recomputed from
        // the stored displayState rather than from a parameter.
        if (!enabled) {
            imageView.setImageResource(2131231233);
            hideOptionGroups();
            return;
        }
        imageView.setImageResource(2131231234);
        updateGroupVisibility(this.displayState);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper viewContextWrapper = this.contextWrapper;
        // A wrapper made during an earlier attach must belong to this same activity, and
        // Checks.check enforces that before the wrapper is reused.
        boolean z = viewContextWrapper == null || LazyHolder.findActivityContext(viewContextWrapper) == activity;
        Checks.check(z, StringDecoder.decode(-62, ""));
        ensureContextWrapper();
        if (this.injectedFlag) {
            return;
        }
        // The flag is set before the component is fetched. Casting the component to
        // FragmentEntryPoint throws ClassCastException if it does not implement that interface.
        this.injectedFlag = true;
        ((FragmentEntryPoint) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        ((FragmentEntryPoint) generatedComponent()).getClass();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Every widget field is assigned here before any listener is set; each cast throws if the
        // layout holds a different widget type under that id.
        View viewInflate = layoutInflater.inflate(2131493067, viewGroup, false);
        View viewFindViewById = viewInflate.findViewById(R.id.top_space);
        this.rootView = viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(R.id.seek_bar);
        this.seekBar = (SeekBar) viewFindViewById2;
        View viewFindViewById3 = viewInflate.findViewById(R.id.night_switch);
        this.nightSwitch = (Switch) viewFindViewById3;
        View viewFindViewById4 = viewInflate.findViewById(R.id.options_group);
        this.optionsGroup = (Group) viewFindViewById4;
        View viewFindViewById5 = viewInflate.findViewById(R.id.decrease);
        this.decreaseView = viewFindViewById5;
        View viewFindViewById6 = viewInflate.findViewById(R.id.increase);
        this.increaseView = viewFindViewById6;
        View viewFindViewById7 = viewInflate.findViewById(R.id.preset_group);
        this.presetGroup = (Group) viewFindViewById7;
        View viewFindViewById8 = viewInflate.findViewById(R.id.preset_disp);
        this.presetView = viewFindViewById8;
        View viewFindViewById9 = viewInflate.findViewById(R.id.font_group);
        this.fontGroup = (Group) viewFindViewById9;
        View viewFindViewById10 = viewInflate.findViewById(R.id.font_disp);
        this.fontView = viewFindViewById10;
        View viewFindViewById11 = viewInflate.findViewById(R.id.spacing_group);
        this.spacingGroup = (Group) viewFindViewById11;
        View viewFindViewById12 = viewInflate.findViewById(R.id.spacing_disp);
        this.spacingView = viewFindViewById12;
        View viewFindViewById13 = viewInflate.findViewById(R.id.color_group);
        this.colorGroup = (Group) viewFindViewById13;
        View viewFindViewById14 = viewInflate.findViewById(R.id.icon);
        this.iconImage = (ImageView) viewFindViewById14;
        View viewFindViewById15 = viewInflate.findViewById(R.id.title);
        this.titleText = (TextView) viewFindViewById15;
        View viewFindViewById16 = viewInflate.findViewById(R.id.subtitle);
        this.subtitleText = (TextView) viewFindViewById16;
        View viewFindViewById17 = viewInflate.findViewById(R.id.play_icon);
        this.playIconImage = (ImageView) viewFindViewById17;
        View viewFindViewById18 = viewInflate.findViewById(R.id.layout_switch_left_label);
        this.leftLabel = (TextView) viewFindViewById18;
        View viewFindViewById19 = viewInflate.findViewById(R.id.layout_switch_right_label);
        this.rightLabel = (TextView) viewFindViewById19;
        View viewFindViewById20 = viewInflate.findViewById(R.id.layout_switch_value_text);
        this.valueText = (TextView) viewFindViewById20;
        View viewFindViewById21 = viewInflate.findViewById(R.id.layout_settings_switch);
        this.toggleSwitch = (Switch) viewFindViewById21;
        // This collector runs in the fragment's own lifecycle scope, unlike the ones in
        // onViewCreated, which use the view lifecycle, so it is not tied to the view's lifetime.
        CoroutineLauncher.launchCoroutine(CoroutineLauncher.getLifecycleScope(this), null, null, new LifecycleCollectorJob(this, null, (byte) 3), 3);
        MutableLiveData baseWrapper2 = getViewModel().events;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ChangeListener1 cl1 = new ChangeListener1(this, (byte) 1);
        // Observing with the view lifecycle owner lets LiveData drop the observer when the view is
        // destroyed, so a recreated view does not pile up observers.
        baseWrapper2.observe(viewLifecycleOwner, new ObserverAdapter2((kotlin.jvm.functions.Function1) cl1));
        // Each listener gets this fragment plus a byte that selects its action, and every widget
        // below is given a different byte.
        this.seekBar.setOnSeekBarChangeListener(new SeekBarChangeDispatcher(this, (byte) 10));
        this.decreaseView.setOnClickListener(new ViewerControlClickListener(this, (byte) 8));
        this.increaseView.setOnClickListener(new ViewerControlClickListener(this, (byte) 2));
        this.fontView.setOnClickListener(new ViewerControlClickListener(this, (byte) 3));
        this.presetView.setOnClickListener(new ViewerControlClickListener(this, (byte) 4));
        this.spacingView.setOnClickListener(new ViewerControlClickListener(this, (byte) 7));
        this.leftLabel.setOnClickListener(new ViewerControlClickListener(this, (byte) 0));
        this.rightLabel.setOnClickListener(new ViewerControlClickListener(this, (byte) 5));
        this.valueText.setOnClickListener(new ViewerControlClickListener(this, (byte) 6));
        this.toggleSwitch.setOnClickListener(new ViewerControlClickListener(this, (byte) 9));
        return viewInflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        View view = getView();
        // Clears the insets listener set in onViewCreated; getView can already be null at this
        // point, hence the check.
        if (view != null) {
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, null);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the cloned inflater gives every view in the layout the
        // ViewContextWrapper as its context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        ReadingSettingsViewModel viewModel = getViewModel();
        // Settings are written through the repository every time the fragment pauses.
        viewModel.repository.app.persistSettings();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher sessionB = activity.getOnBackPressedDispatcher();
            if (sessionB != null) {
                // The callback is bound to this fragment as its lifecycle owner, so the dispatcher
                // removes it when the fragment is destroyed; true registers it enabled.
                OnBackPressedDispatcherKt.addCallback(sessionB, this, true, new ChangeListener1(this, (byte) 0));
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        AppActionHandler appActionHandler = getViewModel().actionHandler;
        // Reports a three-value event through the view model's action handler each time the
        // fragment starts.
        appActionHandler.logThreeParamEvent(ClientStreamTracer$1.equals("", 74), ClientStreamTracer$1.equals("", 899),
                ClientStreamTracer$1.equals("", 129));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after onCreateView, so rootView and the other widget fields are already bound here.
        View viewFindViewById = view.findViewById(2131296879);
        this.spaceView = (Space) viewFindViewById;
        ReadingSettingsViewModel viewModel = getViewModel();
        String string = getString(2131886793);
        // Pushes a string resource into the view model's message holder before the collectors
        // below start.
        BookListAdapter5.update(viewModel.message, string);
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        CoroutineLauncher.launchCoroutine(CoroutineLauncher.getLifecycleScope(viewLifecycleOwner2), null, null, new LifecycleCollectorJob(this, null, (byte) 5), 3);
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        CoroutineLauncher.launchCoroutine(CoroutineLauncher.getLifecycleScope(viewLifecycleOwner3), null, null, new LifecycleCollectorJob(this, null, (byte) 7), 3);
        // Brings the top space view above its siblings so that its click listener receives taps
        // first.
        this.rootView.bringToFront();
        this.rootView.setOnClickListener(new ViewerControlClickListener(this, (byte) 1));
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        CoroutineLauncher.launchCoroutine(CoroutineLauncher.getLifecycleScope(viewLifecycleOwner4), null, null, new LifecycleCollectorJob(this, null, (byte) 1), 3);
        KindDispatcher kindDispatcher = new KindDispatcher(this, (byte) 24);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, kindDispatcher);
        // Requesting insets right after the listener is set makes it run for the current insets
        // without waiting for a layout change.
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }

    public final void applyDisplayState(Alignment3 alignment3) {
        int iOrdinal = alignment3.ordinal();
        int i;
        int i2;
        // The mode ordinal picks the icon and subtitle: ordinals 0, 1 and 3 each have their own
        // pair, and any other ordinal uses the pair for 2.
        if (iOrdinal == 0) {
            i = 2131231236;
            i2 = 2131887683;
        } else if (iOrdinal == 1) {
            i = 2131231235;
            i2 = 2131887682;
        } else if (iOrdinal != 3) {
            i = 2131231238;
            i2 = 2131887686;
        } else {
            i = 2131231237;
            i2 = 2131887685;
        }
        this.iconImage.setImageResource(i);
        this.subtitleText.setText(i2);
        // Resets the play icon to the same image updatePlayIcon uses when disabled, which matches
        // the groups being hidden at the end of this method.
        this.playIconImage.setImageResource(2131231233);
        this.displayState = alignment3;
        // XOR with true flips displayToggled on each call.
        getViewModel().displayToggled ^= true;
        ReadingSettingsViewModel viewModel = getViewModel();
        boolean z = this.pendingFlag;
        boolean z2 = this.changedFlag;
        MutableLiveData baseWrapper2 = viewModel.uiState;
        UpdateParams updateParamsD = (UpdateParams) baseWrapper2.getValue();
        // If uiState has no current value, neither the state copy nor applyPageMode runs. The
        // icon, displayState and toggle have already changed by then.
        if (updateParamsD != null) {
            // copy$default replaces the alignment with the new mode, and the mask decides which of
            // the other arguments fall back to their defaults.
            baseWrapper2.setValue(UpdateParams.copy$default(updateParamsD, alignment3, null, false, false, false, 509));
            viewModel.preferences.applyPageMode(alignment3, z, z2);
        }
        // Each known mode logs its own event and hides every option group. An ordinal above 3
        // reaches throwAssertion. The first switch treated such an ordinal like 2, so in that case
        // the icons and state are set before the throw.
        int iOrdinal2 = alignment3.ordinal();
        if (iOrdinal2 == 0) {
            viewModel.logEvent(ClientStreamTracer$1.equals("", 58));
            hideOptionGroups();
            return;
        }
        if (iOrdinal2 == 1) {
            viewModel.logEvent(ClientStreamTracer$1.equals("", 22));
            hideOptionGroups();
            return;
        }
        if (iOrdinal2 == 2) {
            viewModel.logEvent(ClientStreamTracer$1.equals("", 1485));
            hideOptionGroups();
            return;
        }
        if (iOrdinal2 == 3) {
            viewModel.logEvent(ClientStreamTracer$1.equals("", 273));
            hideOptionGroups();
            return;
        }
        ThrowingAdapter.throwAssertion();
    }
}
