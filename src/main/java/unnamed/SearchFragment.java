/*
 * A screen fragment that inflates a search layout, keeps references to its text views, search
 * input, overlay and guideline, and wires them to a lazily resolved WebViewModel. onCreateView
 * binds the views, registers a touch listener, copies the current value of a model-held state flow
 * into the model's job field and installs a keyboard-insets listener on the activity's decor view.
 * onViewCreated attaches the search-input listeners, pushes a string resource into the model's
 * services and starts coroutines scoped to the view lifecycle owner. onDestroyView removes the
 * decor-view and insets listeners. onResume registers a back-press callback, and onStart records
 * an event.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.reflect.KClass;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import io.grpc.ClientStreamTracer$1;

import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.viewer.menu.writes.SearchNavArgs;

public final class SearchFragment extends Fragment {
    /**
     * The four view fields below are assigned only in onCreateView, from the inflated layout, and
     * stay null before it runs. guideline is assigned later, in onViewCreated.
     */
    public TextView primaryText;
    public TextView secondaryText;
    public EditText searchInput;
    public View overlayView;
    public Guideline guideline;
    public final SearchNavArgs navArgs;
    /**
     * Resolved on each call to getViewModel. The lazy wrapper means the model is looked up once,
     * not once per call.
     */
    public final AppController viewModelLazy;

    public SearchFragment(SearchNavArgs searchNavArgs) {
        String strA;
        int seed = StringDecoder.seed();
        if ((seed << 1) % seed == 0) {
            strA = "";
        } else {
            strA = ClientStreamTracer$1.equals("", 51);
        }
        StringDecoder.decode(129, strA);
        this.navArgs = searchNavArgs;
        // Both helpers capture this fragment, so the view model lookup can reach the fragment once
        // it runs.
        TabMenuCallback tabMenuCallback = new TabMenuCallback(this, (byte) 7);
        ArgumentsProvider argumentsProvider = new ArgumentsProvider(this, (byte) 6);
        // the view model is created lazily on first access
        Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ArgumentsProvider(argumentsProvider, (byte) 7));
        // The Kotlin class token tells AppController which model type to resolve, and getViewModel
        // casts the result back to it.
        KClass modelClass = Reflection.getOrCreateKotlinClass(WebViewModel.class);
        // Both factories wrap the same SYNCHRONIZED lazy. Its initializer runs at most once, even
        // if both factories or several threads ask for it.
        LazyFactory lazyFactory = new LazyFactory(lazyValue, (byte) 6);
        LazyFactory lazyFactory2 = new LazyFactory(lazyValue, (byte) 7);
        this.viewModelLazy = new AppController(modelClass, lazyFactory, tabMenuCallback, lazyFactory2);
    }

    public final WebViewModel getViewModel() {
        // Delegates to AppController.getValue. A value of another type would fail here with
        // ClassCastException.
        Object value = this.viewModelLazy.getValue();
        WebViewModel webViewModel = (WebViewModel) value;
        return webViewModel;
    }

    public final void hideKeyboard(View view) {
        // Returns without doing anything when the fragment is detached or the activity has no
        // window, so it is safe to call late in the lifecycle.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, view);
        // The value 8 is the IME insets type in WindowInsetsCompat, so this asks the window to
        // hide the soft keyboard.
        insetsController.hide(8);
        // Dropping focus afterwards means the passed view no longer holds input focus once the
        // keyboard is gone.
        view.clearFocus();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This collector is scoped through the fragment itself rather than its view lifecycle
        // owner, unlike the launches in onViewCreated.
        BitUtils.launch(BitUtils.scopeOf(this), null, null, new LifecycleCollector(this, null, (byte) 9), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String strA;
        int check = ClientStreamTracer$1.equals();
        if ((check * 5) % check != 0) {
            strA = ClientStreamTracer$1.equals("", 46);
        } else {
            strA = "";
        }
        ClientStreamTracer$1.equals(strA, 4);
        // The getClass calls in this method act as null checks. A null inflater or a missing view
        // fails with NullPointerException before the cast that follows, and a view of the wrong
        // class fails at the cast.
        layoutInflater.getClass();
        // attachToRoot is false, so the returned view is the inflated root itself; the fragment
        // manager attaches it to the container later.
        View viewInflate = layoutInflater.inflate(2131493059, viewGroup, false);
        View view = viewInflate.findViewById(2131298398);
        String strA4;
        int check1 = ClientStreamTracer$1.equals();
        if ((check1 << 1) % check1 == 0) {
            strA4 = "";
        } else {
            strA4 = ClientStreamTracer$1.equals("", 80);
        }
        ClientStreamTracer$1.equals(strA4, 39);
        view.getClass();
        this.primaryText = (TextView) view;
        View view2 = viewInflate.findViewById(2131298404);
        String strA5;
        int check2 = ClientStreamTracer$1.equals();
        if ((check2 << 1) % check2 == 0) {
            strA5 = "";
        } else {
            strA5 = ClientStreamTracer$1.equals("", 62);
        }
        ClientStreamTracer$1.equals(strA5, -38);
        view2.getClass();
        this.secondaryText = (TextView) view2;
        View view3 = viewInflate.findViewById(2131298476);
        String strA6;
        int check3 = ClientStreamTracer$1.equals();
        if ((check3 * 3) % check3 != 0) {
            strA6 = ClientStreamTracer$1.equals("", 114);
        } else {
            strA6 = "";
        }
        ClientStreamTracer$1.equals(strA6, 3);
        view3.getClass();
        this.overlayView = view3;
        View viewFindViewById = viewInflate.findViewById(2131297267);
        String strA7 = "";
        int check4 = ClientStreamTracer$1.equals();
        if ((check4 * 5) % check4 != 0) {
            strA7 = ClientStreamTracer$1.equals("", 47);
        }
        ClientStreamTracer$1.equals(strA7, 3);
        viewFindViewById.getClass();
        this.searchInput = (EditText) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(2131297949);
        // The touch listener is built with this fragment, so touches on that view are handled with
        // access to its fields.
        viewFindViewById2.setOnTouchListener(new TouchListener(this, (byte) 2));
        WebViewModel viewModel = getViewModel();
        // Reads the state flow's current value once and stores it on the model. Later emissions
        // are not copied here. The casts throw ClassCastException if the holder or its value has
        // another type.
        viewModel.job = (IdleState) ((StateFlowHolder) viewModel.analytics.mainHandler).flow.getValue();
        View decorView = requireActivity().getWindow().getDecorView();
        String str5;
        int check5 = ClientStreamTracer$1.equals();
        if ((check5 << 2) % check5 != 0) {
            str5 = StringDecoder.decode(54, "");
        } else {
            str5 = "";
        }
        ClientStreamTracer$1.equals(str5, 134);
        decorView.getClass();
        // The decor view belongs to the activity and outlives this fragment's view. The listener
        // is built with this fragment, so it stays attached until onDestroyView removes it.
        KeyboardInsets.setListener(decorView, new PageStateHandler(this, (byte) 1));
        return viewInflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Undoes the decor-view registration made in onCreateView, so the listener does not keep
        // the fragment reachable after its view is gone.
        View decorView = requireActivity().getWindow().getDecorView();
        String str;
        int seed = StringDecoder.seed();
        if ((seed * 3) % seed == 0) {
            str = "";
        } else {
            str = StringDecoder.decode(74, "");
        }
        StringDecoder.decode(217, str);
        decorView.getClass();
        KeyboardInsets.removeListener(decorView);
        // getView is still set while onDestroyView runs; the null check covers a fragment that
        // never created a view.
        View view = getView();
        if (view == null) {
            return;
        }
        // Clears the insets listener that onViewCreated installed on the root view.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        androidx.fragment.app.FragmentActivity hostActivity = getActivity();
        if (hostActivity == null) {
            return;
        }
        androidx.activity.OnBackPressedDispatcher session = hostActivity.getOnBackPressedDispatcher();
        if (session == null) {
            return;
        }
        // The callback is registered enabled and tied to the view lifecycle owner, so the
        // dispatcher drops it when the view is destroyed. Each resume registers a new callback
        // instance.
        androidx.activity.OnBackPressedDispatcherKt.addCallback(session, getViewLifecycleOwner(), true, new PageStateHandler(this, (byte) 0));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so the event is logged each time the screen becomes visible, not
        // only on first creation.
        AppActionHandler appActionHandler = getViewModel().windowController;
        String str;
        int check = ClientStreamTracer$1.equals();
        if ((check * 3) % check != 0) {
            str = StringDecoder.decode(66, "");
        } else {
            str = "";
        }
        String strA = ClientStreamTracer$1.equals(str, 25);
        String strA2;
        int check1 = ClientStreamTracer$1.equals();
        if ((check1 * 5) % check1 == 0) {
            strA2 = "";
        } else {
            strA2 = ClientStreamTracer$1.equals("", 19);
        }
        // The first two arguments come from the string helper; the third is passed empty.
        appActionHandler.logThreeParamEvent(strA, ClientStreamTracer$1.equals(strA2, 6), "");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String strA;
        int check = ClientStreamTracer$1.equals();
        if ((check * 5) % check != 0) {
            strA = StringDecoder.decode(111, "");
        } else {
            strA = "";
        }
        ClientStreamTracer$1.equals(strA, 138);
        view.getClass();
        super.onViewCreated(view, bundle);
        // The guideline is looked up on the root passed in, which is the view returned from
        // onCreateView.
        View viewById = view.findViewById(2131297355);
        String strA3;
        int check1 = ClientStreamTracer$1.equals();
        if ((check1 << 1) % check1 != 0) {
            strA3 = ClientStreamTracer$1.equals("", 104);
        } else {
            strA3 = "";
        }
        ClientStreamTracer$1.equals(strA3, 3);
        viewById.getClass();
        this.guideline = (Guideline) viewById;
        WebViewModel viewModel = getViewModel();
        String string = getString(2131886770);
        String strA4;
        int check2 = ClientStreamTracer$1.equals();
        if ((check2 * 3) % check2 == 0) {
            strA4 = "";
        } else {
            strA4 = ClientStreamTracer$1.equals("", 2);
        }
        int i7 = StringFormatter.checksum(strA4, 37, string);
        String strA5;
        if ((i7 * 3) % i7 == 0) {
            strA5 = "";
        } else {
            strA5 = StringDecoder.decode(104, "");
        }
        ClientStreamTracer$1.equals(strA5, 24);
        BookListAdapter5 bookListAdapter5 = viewModel.services;
        boolean zBooleanValue = viewModel.enabled;
        bookListAdapter5.getClass();
        // Hands the fetched string resource and the model's enabled flag to the services object.
        // This runs on every view creation, so a recreated view pushes the values again.
        BookListAdapter5.update(bookListAdapter5, string, zBooleanValue);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        String strA6;
        int check3 = ClientStreamTracer$1.equals();
        if ((check3 << 1) % check3 != 0) {
            strA6 = ClientStreamTracer$1.equals("", 51);
        } else {
            strA6 = "";
        }
        ClientStreamTracer$1.equals(strA6, 3);
        viewLifecycleOwner.getClass();
        // Launched in the view lifecycle owner's scope, so the collector follows the view rather
        // than the fragment. A new one starts each time the view is recreated.
        BitUtils.launch(BitUtils.scopeOf(viewLifecycleOwner), null, null, new LifecycleCollector(this, null, (byte) 11), 3);
        EditText editText = this.searchInput;
        // searchInput is set in onCreateView, so a null here means that method did not run. The
        // helper call and the following throw null both end the method with an exception.
        if (editText == null) {
            String str10;
            int check4 = ClientStreamTracer$1.equals();
            if ((check4 * 5) % check4 != 0) {
                str10 = ClientStreamTracer$1.equals("", 93);
            } else {
                str10 = "";
            }
            Checks.throwUninitialized(ClientStreamTracer$1.equals(str10, 4));
            throw null;
        }
        // A click on the input is routed through a dispatcher built with this fragment.
        editText.setOnClickListener(new ClickDispatcher2(this, (byte) 20));
        EditText editText2 = this.searchInput;
        if (editText2 == null) {
            String str10;
            int check4 = ClientStreamTracer$1.equals();
            if ((check4 << 2) % check4 != 0) {
                str10 = StringDecoder.decode(73, "");
            } else {
                str10 = "";
            }
            Checks.throwUninitialized(ClientStreamTracer$1.equals(str10, 5));
            throw null;
        }
        // Each text change reaches a watcher bound to this fragment, which gives the fragment
        // access to the current query as the user types.
        editText2.addTextChangedListener(new SearchTextWatcher(this, (byte) 0));
        EditText editText3 = this.searchInput;
        if (editText3 == null) {
            String str10;
            int check4 = ClientStreamTracer$1.equals();
            if ((check4 * 5) % check4 == 0) {
                str10 = "";
            } else {
                str10 = StringDecoder.decode(122, "");
            }
            Checks.throwUninitialized(ClientStreamTracer$1.equals(str10, 43));
            throw null;
        }
        // Handles the keyboard's action key, for example the search or done button, through a
        // listener bound to this fragment.
        editText3.setOnEditorActionListener(new EditorActionListener(this, (byte) 0));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        String strA7;
        int check5 = ClientStreamTracer$1.equals();
        if ((check5 << 1) % check5 == 0) {
            strA7 = "";
        } else {
            strA7 = StringDecoder.decode(112, "");
        }
        ClientStreamTracer$1.equals(strA7, 5);
        viewLifecycleOwner2.getClass();
        BitUtils.launch(BitUtils.scopeOf(viewLifecycleOwner2), null, null, new LifecycleCollector(this, null, (byte) 1), 3);
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        String str5;
        int check6 = ClientStreamTracer$1.equals();
        if ((check6 * 3) % check6 == 0) {
            str5 = "";
        } else {
            str5 = ClientStreamTracer$1.equals("", 48);
        }
        ClientStreamTracer$1.equals(str5, 4);
        viewLifecycleOwner3.getClass();
        BitUtils.launch(BitUtils.scopeOf(viewLifecycleOwner3), null, null, new LifecycleCollector(this, null, (byte) 3), 3);
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        String strA8;
        int check7 = ClientStreamTracer$1.equals();
        if ((check7 * 5) % check7 == 0) {
            strA8 = "";
        } else {
            strA8 = StringDecoder.decode(9, "");
        }
        ClientStreamTracer$1.equals(strA8, -5);
        viewLifecycleOwner4.getClass();
        kotlinx.coroutines.CoroutineScope ownerScope = BitUtils.scopeOf(viewLifecycleOwner4);
        TaskDispatcher context4 = DecorationDefaults.defaultStyle;
        CoroutineContext mainContext = Dispatchers.getMain();
        // This collector and the next are given the main dispatcher as context, while the earlier
        // launches pass null for it.
        BitUtils.launch(ownerScope, mainContext, null, new LifecycleCollector(this, null, (byte) 5), 2);
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        String str6 = "";
        int check8 = ClientStreamTracer$1.equals();
        if ((check8 << 2) % check8 != 0) {
            str6 = ClientStreamTracer$1.equals("", 98);
        }
        ClientStreamTracer$1.equals(str6, 3);
        viewLifecycleOwner5.getClass();
        BitUtils.launch(BitUtils.scopeOf(viewLifecycleOwner5), mainContext, null, new LifecycleCollector(this, null, (byte) 7), 2);
        KindDispatcher downloadCallback = new KindDispatcher(this, (byte) 27);
        // The callback receives insets for the root view; onDestroyView clears it again.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, downloadCallback);
        // Requests a fresh insets dispatch so the new listener sees the current insets at once
        // instead of waiting for the next change.
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }
}
