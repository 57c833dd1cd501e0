/*
 * Builds a style-menu screen around one value that can be set four ways: a seek bar limited to
 * 0..300, minus and plus buttons, and an editable text field, all backed by a CounterViewModel.
 * The constructor only prepares a lazily resolved view model; onCreateView inflates the layout,
 * keeps the four views in fields, wires every listener and observes two view-model values;
 * onViewCreated then starts three coroutines tied to the view. Later lifecycle callbacks log an
 * event on start, add back handling on resume, persist settings on pause and detach the decor-view
 * listener on destroy. The view fields are null until onCreateView has run.
 */
package unnamed;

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
import androidx.lifecycle.ViewModelLazy;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;
import jp.galnorex.kreader.android.epub.viewer.menu.style.StyleViewModelFactory;

public final class StyleMenuFragment3 extends androidx.fragment.app.Fragment {

    /**
     * Resolves the CounterViewModel on first getValue and caches it; built once in the
     * constructor, so no view model exists until something asks for it.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Holds the factory passed to the constructor; the fragment cannot be built without one.
     */
    public final StyleViewModelFactory styleMenu;
    /**
     * Set in onCreateView; each later read null-checks it and fails through
     * Checks.throwUninitialized if the view was never created.
     */
    public EditText editText;
    public SeekBar seekBar;
    public View minusButton;
    public View plusButton;
    public boolean isReady;

    public StyleMenuFragment3(StyleViewModelFactory factory) {
        super();
        // (seed * n) % seed is 0 for any non-zero seed, so the decoded fallback is normally not taken
        int seed = ClientStreamTracer$1.equals();
        String key = seed * 5 % seed == 0 ? "" : StringDecoder.decode(109, "");
        ClientStreamTracer$1.equals(key, 4);
        this.styleMenu = factory;
        // The trailing byte selects which behaviour these shared helper classes run, so the same
        // class appears below with different tags.
        TabMenuCallback dialogArgs = new TabMenuCallback(this, (byte) 20);
        ArgumentsProvider ownerProvider = new ArgumentsProvider(this, (byte) 26);
        // NONE mode skips locking, so the owner must only be resolved from one thread, normally
        // the main thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgumentsProvider(ownerProvider, (byte) 27));
        // Per the androidx ViewModelLazy constructor, the arguments are the class, the store
        // producer, the factory producer (dialogArgs) and the extras producer; store and extras
        // both read the single owner lazy above, so they come from the same owner.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CounterViewModel.class), new LazyFactory(owner, (byte) 26), dialogArgs, new LazyFactory(owner, (byte) 27));
    }

    /**
     * The first call creates or fetches the view model from the owner's store; later calls return
     * the same instance.
     */
    public final CounterViewModel getViewModel() {
        return (CounterViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int seed = StringDecoder.seed();
        String key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(53, "");
        StringDecoder.decode(6, key);
        // Calling getClass on a reference throws NullPointerException when it is null, so these
        // calls act as non-null checks.
        inflater.getClass();
        // attachToRoot is false because the fragment manager adds the returned view itself;
        // container only supplies layout parameters.
        View view = inflater.inflate(2131493072, container, false);
        View seekBarView = view.findViewById(2131298007);
        seed = StringDecoder.seed();
        key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 32);
        StringDecoder.decode(1053, key);
        seekBarView.getClass();
        (this.seekBar = (SeekBar) seekBarView).setMax(300);
        ProgressBar progressBar = this.seekBar;
        if (progressBar == null) {
            seed = StringDecoder.seed();
            key = seed * 5 % seed == 0 ? "" : StringDecoder.decode(38, "");
            // If throwUninitialized returns, the throw null after it still ends the branch by
            // raising NullPointerException.
            Checks.throwUninitialized(StringDecoder.decode(205, key));
            throw null;
        }

        progressBar.setMin(0);
        View minusView = view.findViewById(2131297655);
        seed = StringDecoder.seed();
        key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 7);
        StringDecoder.decode(138, key);
        minusView.getClass();
        this.minusButton = minusView;
        View plusView = view.findViewById(2131297812);
        seed = StringDecoder.seed();
        key = seed * 5 % seed == 0 ? "" : StringDecoder.decode(97, "");
        StringDecoder.decode(3, key);
        plusView.getClass();
        this.plusButton = plusView;
        View editView = view.findViewById(2131297246);
        seed = StringDecoder.seed();
        key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 64);
        StringDecoder.decode(111, key);
        editView.getClass();
        this.editText = (EditText) editView;
        // This coroutine uses the fragment's lifecycle scope, not the view's, so unlike the three
        // started in onViewCreated it is not cancelled when only the view is destroyed.
        CoroutineLauncher.launchCoroutine(CoroutineLauncher.getLifecycleScope(this), null, null, new LifecycleCoroutine(this, null, (byte) 3), 3);
        view.findViewById(2131297949).setOnTouchListener(new TouchListener(this, (byte) 8));
        CounterViewModel viewModel = this.getViewModel();
        // Copies the tracker's current state into session once per view creation; later state
        // changes do not update it here.
        viewModel.session = (IdleState) ((StateFlowHolder) viewModel.tracker.mainHandler).state.getValue();
        View decorView = this.requireActivity().getWindow().getDecorView();
        seed = StringDecoder.seed();
        key = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 49);
        StringDecoder.decode(5, key);
        decorView.getClass();
        // Registered on the activity's decor view, which outlives this fragment's view, so
        // onDestroyView must remove it.
        DecorViewListeners.addListener(decorView, new SearchCallback(this, (byte) 2));
        ObjectWrapper2 progressLiveData = this.getViewModel().intLiveData;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        SearchCallback progressCallback = new SearchCallback(this, (byte) 3);
        // Uses the view lifecycle owner, so the observer is tied to this view and a recreated view
        // registers a fresh one.
        progressLiveData.observe(viewLifecycleOwner, new FunctionObserver(progressCallback, (byte) 3));

        SeekBar bar = this.seekBar;
        if (bar == null) {
            seed = StringDecoder.seed();
            key = seed * 5 % seed == 0 ? "" : StringDecoder.decode(80, "");
            Checks.throwUninitialized(StringDecoder.decode(1449, key));
            throw null;
        }
        bar.setOnSeekBarChangeListener(new SeekBarChangeDispatcher(this, (byte) 12));

        View plus = this.plusButton;
        if (plus == null) {
            seed = StringDecoder.seed();
            key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 44);
            Checks.throwUninitialized(StringDecoder.decode(735, key));
            throw null;
        }
        // The plus, minus and edit clicks share StepClickListener; tags 1, 0 and 2 decide which
        // action each one runs.
        plus.setOnClickListener(new StepClickListener(this, (byte) 1));

        View minus = this.minusButton;
        if (minus == null) {
            seed = StringDecoder.seed();
            key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(101, "");
            Checks.throwUninitialized(StringDecoder.decode(47, key));
            throw null;
        }
        minus.setOnClickListener(new StepClickListener(this, (byte) 0));

        View edit = this.editText;
        if (edit == null) {
            seed = StringDecoder.seed();
            key = seed * 3 % seed == 0 ? "" : StringDecoder.decode(80, "");
            Checks.throwUninitialized(StringDecoder.decode(68, key));
            throw null;
        }
        edit.setOnClickListener(new StepClickListener(this, (byte) 2));

        View focusEdit = this.editText;
        if (focusEdit == null) {
            seed = StringDecoder.seed();
            key = seed * 3 % seed == 0 ? "" : StringDecoder.decode(51, "");
            Checks.throwUninitialized(StringDecoder.decode(6, key));
            throw null;
        }
        // Focus, text-change and editor-action listeners are all added to the same EditText, so
        // typed input reaches the fragment through three separate paths.
        focusEdit.setOnFocusChangeListener(new FocusChangeDispatcher(this, (byte) 3));

        TextView watchedEdit = this.editText;
        if (watchedEdit == null) {
            seed = StringDecoder.seed();
            key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 110);
            Checks.throwUninitialized(StringDecoder.decode(152, key));
            throw null;
        }
        watchedEdit.addTextChangedListener(new SearchTextWatcher(this, (byte) 5));

        TextView actionEdit = this.editText;
        if (actionEdit == null) {
            seed = StringDecoder.seed();
            key = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 120);
            Checks.throwUninitialized(StringDecoder.decode(4, key));
            throw null;
        }
        actionEdit.setOnEditorActionListener(new EditorActionListener(this, (byte) 4));

        ObjectWrapper2 textLiveData = this.getViewModel().textLiveData;
        LifecycleOwner textLifecycleOwner = this.getViewLifecycleOwner();
        SearchCallback textCallback = new SearchCallback(this, (byte) 0);
        // Observes the text value the same way as the progress value above, with its own
        // SearchCallback tag.
        textLiveData.observe(textLifecycleOwner, new FunctionObserver(textCallback, (byte) 3));
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Undoes the decor-view listener added in onCreateView; without it a destroyed view would
        // keep receiving callbacks.
        View decorView = this.requireActivity().getWindow().getDecorView();
        int seed = StringDecoder.seed();
        String key = seed * 5 % seed == 0 ? "" : StringDecoder.decode(27, "");
        StringDecoder.decode(2205, key);
        decorView.getClass();
        DecorViewListeners.removeListener(decorView);
        Activity activity = this.getActivity();
        // With no activity, or when the activity is finishing rather than being recreated, started
        // is left unchanged.
        if (activity == null) {
            return;
        }

        boolean changingConfigurations = activity.isChangingConfigurations();
        if (!changingConfigurations) {
            return;
        }

        // Only reached during a configuration change; the view model outlives this recreation and
        // keeps the flag for the next view.
        this.getViewModel().started.set(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs on every pause, so settings are saved whenever the menu leaves the foreground, not
        // only when it closes.
        this.getViewModel().repository.app.persistSettings();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ComponentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }

        OnBackPressedDispatcher menuHolder = activity.getOnBackPressedDispatcher();
        // The callback is bound to the view lifecycle owner and enabled at once; androidx removes
        // it when that owner is destroyed.
        OnBackPressedDispatcherKt.addCallback(menuHolder, this.getViewLifecycleOwner(), true, new SearchCallback(this, (byte) 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        AppActionHandler analytics = this.getViewModel().analytics;
        int seed = StringDecoder.seed();
        String key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(65, "");
        String eventName = StringDecoder.decode(1219, key);
        seed = StringDecoder.seed();
        key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 94);
        // Logs one event each time the fragment starts, with two decoded arguments and an empty
        // third one.
        analytics.logThreeParamEvent(eventName, StringDecoder.decode(96, key), "");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(27, "");
        ClientStreamTracer$1.equals(key, 625);
        // Checks view for null before handing it to the superclass.
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        CounterViewModel viewModel = this.getViewModel();
        String screenText = this.getString(2131886731);
        seed = ClientStreamTracer$1.equals();
        key = seed * 5 % seed == 0 ? "" : StringDecoder.decode(16, "");
        int hash = ClientStreamTracer$1.equals();
        key = (hash << 2) % hash == 0 ? "" : ClientStreamTracer$1.equals("", 13);
        ClientStreamTracer$1.equals(key, 4);
        // Passes a string resource to BookListAdapter5.update together with the view model's
        // preferences before any coroutine is started.
        BookListAdapter5.update(viewModel.preferences, screenText);

        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        seed = ClientStreamTracer$1.equals();
        key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 23);
        ClientStreamTracer$1.equals(key, 73);
        viewLifecycleOwner.getClass();
        // All three coroutines run in the view lifecycle scope, so they are cancelled when the
        // view is destroyed and started again in the next onViewCreated.
        CoroutineLauncher.launchCoroutine(CoroutineLauncher.getLifecycleScope(viewLifecycleOwner), null, null, new LifecycleCoroutine(this, null, (byte) 7), 3);

        LifecycleOwner secondLifecycleOwner = this.getViewLifecycleOwner();
        seed = ClientStreamTracer$1.equals();
        key = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(76, "");
        ClientStreamTracer$1.equals(key, 30);
        secondLifecycleOwner.getClass();
        CoroutineLauncher.launchCoroutine(CoroutineLauncher.getLifecycleScope(secondLifecycleOwner), null, null, new LifecycleCoroutine(this, null, (byte) 1), 3);

        LifecycleOwner thirdLifecycleOwner = this.getViewLifecycleOwner();
        seed = ClientStreamTracer$1.equals();
        key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(59, "");
        ClientStreamTracer$1.equals(key, 2419);
        thirdLifecycleOwner.getClass();
        CoroutineLauncher.launchCoroutine(CoroutineLauncher.getLifecycleScope(thirdLifecycleOwner), null, null, new LifecycleCoroutine(this, null, (byte) 5), 3);
    }

    /**
     * Looks up a system service by a decoded name, casts it to InputMethodManager and hides the
     * soft keyboard for the window that holds the given view; the getClass call throws if the
     * service lookup returns null, and the hide flags are 0.
     */
    public static void hideKeyboard(View view) {
        Context context = view.getContext();
        int seed = StringDecoder.seed();
        String key = seed * 3 % seed == 0 ? "" : StringDecoder.decode(97, "");
        Object systemService = context.getSystemService(StringDecoder.decode(162, key));
        seed = StringDecoder.seed();
        key = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 78);
        StringDecoder.decode(713, key);
        systemService.getClass();
        ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
