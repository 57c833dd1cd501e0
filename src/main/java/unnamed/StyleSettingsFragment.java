/*
 * Fragment for editing a font size through a slider limited to 60–350, plus decrement and
 * increment buttons, a text field and reset, default and apply buttons. Its state lives in a
 * ResultCache view model that the constructor resolves lazily. onCreateView wires every widget
 * listener and observes the view model's numberValue and numberText against the view lifecycle.
 * onViewCreated then starts four coroutines on the view lifecycle scope, while onCreate starts one
 * on the fragment's own scope. onPause persists settings, and onDestroyView detaches the
 * decor-view listener and flags a configuration-change recreation.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import androidx.activity.OnBackPressedDispatcherKt;

import androidx.lifecycle.LifecycleOwner;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.reflect.KClass;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;

import io.grpc.ClientStreamTracer$1;
import jp.galnorex.kreader.android.epub.viewer.menu.style.StyleViewModelFactory;

public final class StyleSettingsFragment extends androidx.fragment.app.Fragment {

    /**
     * These widget fields stay null until onCreateView assigns them, so listeners and observers
     * must not touch them before then.
     */
    public SeekBar seekBar;
    public View decreaseButton;
    public View increaseButton;
    public EditText inputField;
    public View resetButton;
    public View defaultButton;
    public View applyButton;
    public boolean preventTriggerChange;
    // Whether the soft keyboard is shown.
    public boolean dirty;
    public final StyleViewModelFactory style;
    /**
     * Built once in the constructor, and getViewModel reads the ResultCache through it on every
     * call.
     */
    public final AppController viewModelHolder;

    public StyleSettingsFragment(StyleViewModelFactory style) {
        super();
        this.style = style;
        TabMenuCallback factoryProducer = new TabMenuCallback(this, (byte) 19);
        ArgumentsProvider ownerProducer = new ArgumentsProvider(this, (byte) 24);
        // The owner is created lazily with LazyThreadSafetyMode.NONE, so it must first be read
        // from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgumentsProvider(ownerProducer, (byte) 25));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ResultCache.class);
        // The store and extras producers both read the same lazy owner, so the view model's store
        // and creation extras come from one owner instance.
        LazyFactory storeProducer = new LazyFactory(owner, (byte) 24);
        LazyFactory extrasProducer = new LazyFactory(owner, (byte) 25);
        this.viewModelHolder = new AppController(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    // Hides the soft keyboard shown for the given view.
    public static void hideKeyboard(View view) {
        Context context = view.getContext();
        // The service name is decoded at run time, and the result is cast to InputMethodManager
        // with flags 0.
        Object systemService = context.getSystemService(StringCipher.decode(203, ""));
        ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public final ResultCache getViewModel() {
        return (ResultCache) this.viewModelHolder.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This coroutine is scoped to the fragment rather than its view, so it keeps running when
        // the view is destroyed and recreated.
        BitUtils.launch(BitUtils.scopeOf(this), null, null, new ServiceStateLambda(this, null, (byte) 3), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_style_settings, viewGroup, false);
        this.seekBar = (SeekBar) view.findViewById(R.id.fontsizeSlider);
        // The slider's minimum is 60 and its maximum is 350, so a progress of 120 is a size inside
        // that range.
        this.seekBar.setMax(350);
        this.seekBar.setMin(60);
        this.decreaseButton = view.findViewById(R.id.decrementButton);
        this.increaseButton = view.findViewById(R.id.incrementButton);
        this.inputField = (EditText) view.findViewById(R.id.fontsizeEditText);
        this.resetButton = view.findViewById(R.id.resetButton);
        this.defaultButton = view.findViewById(R.id.defaultButton);
        this.applyButton = view.findViewById(R.id.applyButton);
        view.findViewById(R.id.style_setting_style).setOnTouchListener(new TouchListener(this, (byte) 7));
        ResultCache kVar = this.getViewModel();
        // Each time the view is created, the current state value is copied into savedState.
        kVar.savedState = (IdleState) ((StateFlowHolder) kVar.pageController.mainHandler).state.getValue();
        View decorView = this.requireActivity().getWindow().getDecorView();
        // This listener is removed again in onDestroyView, so the add and remove calls must stay
        // paired.
        DecorViewListeners.addListener(decorView, new UiStateHandler(this, (byte) 1));
        this.resetButton.setOnClickListener(new TimePickerClickListener(this, (byte) 3));
        this.defaultButton.setOnClickListener(new TimePickerClickListener(this, (byte) 2));
        this.applyButton.setOnClickListener(new TimePickerClickListener(this, (byte) 5));
        ObjectWrapper2 loading = this.getViewModel().numberValue;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        UiStateHandler loadingCallback = new UiStateHandler(this, (byte) 3);
        // Observing with the view lifecycle owner ends delivery when the view is destroyed, so
        // updates never reach stale widgets.
        loading.observe(viewLifecycleOwner, new FunctionObserver(loadingCallback, (byte) 2));
        this.seekBar.setOnSeekBarChangeListener(new SeekBarChangeDispatcher(this, (byte) 11));
        this.increaseButton.setOnClickListener(new TimePickerClickListener(this, (byte) 1));
        this.decreaseButton.setOnClickListener(new TimePickerClickListener(this, (byte) 4));
        this.inputField.setOnClickListener(new TimePickerClickListener(this, (byte) 0));
        // The text field gets click, focus-change, text-change and editor-action listeners, each
        // built with its own mode byte.
        this.inputField.setOnFocusChangeListener(new FocusChangeDispatcher(this, (byte) 2));
        this.inputField.addTextChangedListener(new SearchTextWatcher(this, (byte) 4));
        this.inputField.setOnEditorActionListener(new EditorActionListener(this, (byte) 3));
        ObjectWrapper2 errors = this.getViewModel().numberText;
        LifecycleOwner errorsOwner = this.getViewLifecycleOwner();
        UiStateHandler errorsCallback = new UiStateHandler(this, (byte) 2);
        errors.observe(errorsOwner, new FunctionObserver(errorsCallback, (byte) 2));
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        View decorView = this.requireActivity().getWindow().getDecorView();
        // Detaching first keeps the decor view from calling back into a fragment whose view is
        // gone.
        DecorViewListeners.removeListener(decorView);
        Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        // skipNextSignal is set only when the activity is being recreated for a configuration
        // change. A null activity or an ordinary teardown leaves the flag unchanged.
        if (!activity.isChangingConfigurations()) {
            return;
        }
        this.getViewModel().skipNextSignal.set(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Settings are persisted on every pause, so edits survive even if the fragment is never
        // resumed.
        this.getViewModel().repository.app.persistSettings();
    }

    @Override
    public final void onResume() {
        super.onResume();
        androidx.fragment.app.FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        androidx.activity.OnBackPressedDispatcher session = activity.getOnBackPressedDispatcher();
        if (session == null) {
            return;
        }
        // The callback is added enabled and tied to the view lifecycle owner, so it is dropped
        // with the view. A new one is registered on each resume.
        OnBackPressedDispatcherKt.addCallback(session, this.getViewLifecycleOwner(), true, new UiStateHandler(this, (byte) 0));
    }

    @Override
    public final void onStart() {
        super.onStart();
        AppActionHandler actionHandler = this.getViewModel().analytics;
        // On every start, an analytics event is logged with three parameters, two of them decoded
        // at run time.
        actionHandler.logThreeParamEvent(ClientStreamTracer$1.equals("", 4), ClientStreamTracer$1.equals("", 117), "");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ResultCache kVar = this.getViewModel();
        String title = this.getString(R.string.menu_title_default_style);
        // The default-style menu title is written into the view model's preferences before the
        // coroutines start.
        BookListAdapter5.update(kVar.preferences, title);
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // Unlike the one started in onCreate, these four coroutines are cancelled whenever the
        // view is destroyed and are started again with the next view.
        BitUtils.launch(BitUtils.scopeOf(viewLifecycleOwner), null, null, new ServiceStateLambda(this, null, (byte) 7), 3);
        LifecycleOwner viewLifecycleOwner1 = this.getViewLifecycleOwner();
        BitUtils.launch(BitUtils.scopeOf(viewLifecycleOwner1), null, null, new ServiceStateLambda(this, null, (byte) 9), 3);
        LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        BitUtils.launch(BitUtils.scopeOf(viewLifecycleOwner2), null, null, new ServiceStateLambda(this, null, (byte) 1), 3);
        LifecycleOwner viewLifecycleOwner3 = this.getViewLifecycleOwner();
        BitUtils.launch(BitUtils.scopeOf(viewLifecycleOwner3), null, null, new ServiceStateLambda(this, null, (byte) 5), 3);
    }
}
