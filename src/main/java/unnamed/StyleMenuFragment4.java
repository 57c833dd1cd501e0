/*
 * Fragment that shows a nested style menu as a RecyclerView list backed by a lazily created
 * SearchViewModel. onCreate passes an optional query from the arguments to the view model and
 * launches a loading coroutine. onCreateView inflates the list, installs an adapter and observes
 * the view model's results with the view lifecycle. onViewCreated sets a session title, starts a
 * second coroutine and adds dividers and insets handling. Other lifecycle hooks persist settings
 * on pause, register a back callback on resume and log an event on start.
 */
package unnamed;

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


import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.viewer.menu.style.StyleViewModelFactory;

public final class StyleMenuFragment4 extends Fragment {

    public final StyleViewModelFactory styleListener;

    /**
     * Assigned in onViewCreated from the same rv_menu_list id that onCreateView configures.
     */
    public RecyclerView recyclerView;

    /**
     * Built in the constructor; the SearchViewModel itself is only created on the first
     * getViewModel call.
     */
    public final ViewModelLazy viewModel;

    public ItemAdapter adapter;

    @NonNull
    public final SearchViewModel getViewModel() {
        // The cast relies on the ViewModelLazy having been built for SearchViewModel.class in the
        // constructor.
        return (SearchViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle args = getArguments();
        // Arguments are optional; without them updateQuery is never called.
        if (args != null) {
            SearchViewModel model = getViewModel();
            int seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("      ", 17), -27);
            int keySeed = ClientStreamTracer$1.equals();
            String key = ClientStreamTracer$1.equals(keySeed * 3 % keySeed != 0 ? ClientStreamTracer$1.equals("", 59) : "", 13);
            int defaultSeed = ClientStreamTracer$1.equals();
            // getString with a default returns the default when the key is missing, so a lookup
            // miss still yields a string.
            String query = args.getString(key, ClientStreamTracer$1.equals(defaultSeed * 5 % defaultSeed != 0 ? ClientStreamTracer$1.equals("", 6) : "", 2585));
            int checkSeed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((checkSeed << 2) % checkSeed != 0 ? ClientStreamTracer$1.equals("", 81) : "", 179);
            // getClass serves as a null check, throwing NullPointerException before a null query
            // can reach the view model.
            query.getClass();
            model.updateQuery(query);
        }

        // This coroutine runs in the fragment's own lifecycle scope, so it outlives view
        // recreation, unlike the one started in onViewCreated.
        BitUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, null, new StyleLoadCoroutine(this, null, (byte) 1), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int seed = StringCipher.seed();
        StringCipher.decode(475, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 34));
        inflater.getClass();
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.item_style_menu_nested, container, false);
        final RecyclerView list = (RecyclerView) view.findViewById(R.id.rv_menu_list);
        requireContext();
        // Orientation 1 is RecyclerView.VERTICAL, and the layout is not reversed.
        list.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        final StyleListenerAdapter columnScope = new StyleListenerAdapter(this);
        // The adapter is kept in the field as well as set on the list, so the fragment can reach
        // the same instance the list displays.
        list.setAdapter(this.adapter = new ItemAdapter(columnScope));
        androidx.lifecycle.MutableLiveData results = this.getViewModel().resultHolder;
        LifecycleOwner lifecycle = this.getViewLifecycleOwner();
        ActionHandler2 handler = new ActionHandler2(this, (byte) 0);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack duplicate observers.
        results.observe(lifecycle, new FunctionObserver(handler, (byte) 0));
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        View view = getView();
        if (view == null) {
            return;
        }
        // Clears the insets listener installed in onViewCreated, so the detached view stops
        // referring to a listener that holds this fragment.
        ViewCompat.setOnApplyWindowInsetsListener(view, null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Settings are persisted every time the fragment leaves the foreground.
        this.getViewModel().repository.app.persistSettings();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ComponentActivity plugin = this.getActivity();
        // getActivity is null while the fragment is detached; in that case no back callback is
        // registered.
        if (plugin == null) {
            return;
        }

        OnBackPressedDispatcher dock = plugin.getOnBackPressedDispatcher();
        // Bound to this fragment as lifecycle owner, so the dispatcher consults the callback only
        // while the fragment is started and drops it when the fragment is destroyed.
        OnBackPressedDispatcherKt.addCallback(dock, this, true, new ActionHandler2(this, (byte) 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // An event with an empty third argument is logged on every start, including returns from
        // the background.
        AppActionHandler analytics = this.getViewModel().config;
        int seed = ClientStreamTracer$1.equals();
        String name = ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringCipher.decode(24, "") : "", 102);
        int valueSeed = ClientStreamTracer$1.equals();
        analytics.logThreeParamEvent(name, ClientStreamTracer$1.equals(valueSeed * 5 % valueSeed != 0 ? ClientStreamTracer$1.equals("", 60) : "", 5), "");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringCipher.decode(48, ""), 211);
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        View recycler = view.findViewById(R.id.rv_menu_list);
        int recyclerSeed = StringCipher.seed();
        StringCipher.decode(102, (recyclerSeed << 1) % recyclerSeed != 0 ? ClientStreamTracer$1.equals("", 6) : "");
        recycler.getClass();
        // The cast assumes rv_menu_list in item_style_menu_nested is a RecyclerView, as
        // onCreateView already relies on.
        this.recyclerView = (RecyclerView) recycler;
        SearchViewModel viewModel = this.getViewModel();
        String title = this.getString(R.string.current_reading_setting_name);
        int titleSeed = StringCipher.seed();
        StringCipher.decode(363, (titleSeed << 1) % titleSeed == 0 ? "" : StringCipher.decode(19, ""));
        title.getClass();
        int checkSeed = StringCipher.seed();
        StringCipher.decode(53, (checkSeed << 2) % checkSeed == 0 ? "" : ClientStreamTracer$1.equals("", 50));
        BookListAdapter5.update(viewModel.sessionHolder, title);
        LifecycleOwner lifecycle = this.getViewLifecycleOwner();
        int ownerSeed = StringCipher.seed();
        StringCipher.decode(-22, (ownerSeed << 1) % ownerSeed != 0 ? ClientStreamTracer$1.equals("", 39) : "");
        lifecycle.getClass();
        // Launched in the view lifecycle scope, so this coroutine is cancelled when the view is
        // destroyed and started again for each new view.
        BitUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycle), null, null, new StyleLoadCoroutine(this, null, (byte) 3), 3);
        float density = this.getResources().getDisplayMetrics().density;
        // The divider is 1 dp converted to pixels; for example, density 2.0 gives 2 px. The color
        // is read without a theme.
        final DividerConfig dividerConfig = new DividerConfig(density * 1.0F, this.getResources().getColor(R.color.divider, null));
        // The 56 dp value is scaled the same way, giving 112 px at density 2.0.
        final ItemDividerDecoration itemDivider = new ItemDividerDecoration(56.0F * density, dividerConfig);
        RecyclerView rv = this.recyclerView;
        if (rv == null) {
            int errorSeed = StringCipher.seed();
            Checks.throwUninitialized(StringCipher.decode(6, errorSeed * 3 % errorSeed == 0 ? "" : ClientStreamTracer$1.equals("", 60)));
            throw null;
        }

        rv.addItemDecoration(itemDivider);
        final StyleListenerAdapter insetsListener = new StyleListenerAdapter(this);
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        // Asks for insets to be dispatched again, so the listener just installed receives them
        // without waiting for the next insets change.
        ViewCompat.requestApplyInsets(view);
    }

    public StyleMenuFragment4(StyleViewModelFactory styleListener) {
        super();
        int seed = StringCipher.seed();
        StringCipher.decode(4, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 81));
        this.styleListener = styleListener;
        // Nothing is built yet. baseFactory$delegate uses LazyThreadSafetyMode.NONE, so it is
        // created at most once, on first access, without synchronization. ViewModelLazy gets both
        // LazyFactory wrappers over that one delegate, so they share a single instance.
        TabMenuCallback ownerProducer2 = new TabMenuCallback(this, (byte) 17);
        ArgumentsProvider ownerProducer = new ArgumentsProvider(this, (byte) 20);
        final Lazy baseFactory$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgumentsProvider(ownerProducer, (byte) 21));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        LazyFactory factoryProducer = new LazyFactory(baseFactory$delegate, (byte) 20);
        LazyFactory factoryProducer2 = new LazyFactory(baseFactory$delegate, (byte) 21);
        this.viewModel = new ViewModelLazy(viewModelClass, factoryProducer, ownerProducer2, factoryProducer2);
    }
}
