/*
 * Shows a book reader's style menu, backed by a BookReaderViewModel obtained lazily. Building the
 * view binds the view model's two language values to two text buttons and wires the back and next
 * buttons. On each resume, the stored primary and secondary languages are mapped through the view
 * model's item list, the results are published, and a back-press handler is registered. The insets
 * listener set in onViewCreated is removed in onDestroyView.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Map;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.menu.style.StyleViewModelFactory;

public final class StyleMenuFragment extends androidx.fragment.app.Fragment {
    public Space spacer;
    public final StyleViewModelFactory style;
    public final ViewModelLazy viewModelLazy;

    /**
     * Builds the ViewModelLazy from androidx's four parts: the view model class, a store producer,
     * a factory producer and an extras producer. The store and extras producers share one
     * synchronized lazy, so that value is computed at most once.
     */
    public StyleMenuFragment(StyleViewModelFactory controller) {
        super();
        int key = StringDecoder.key();
        int check = (key << 2) % key;
        StringDecoder.decode(4, check != 0 ? StringDecoder.decode(125, "") : "");
        style = controller;
        TabMenuCallback createFactoryFactory = new TabMenuCallback(this, (byte) 18);
        ArgumentsProvider bindFragmentHelper = new ArgumentsProvider(this, (byte) 22);
        Lazy bindFragmentHelper3 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ArgumentsProvider(bindFragmentHelper, (byte) 23));
        KClass fragmentHelper = Reflection.getOrCreateKotlinClass(BookReaderViewModel.class);
        LazyFactory lazyFactory = new LazyFactory(bindFragmentHelper3, (byte) 22);
        LazyFactory lazyFactory2 = new LazyFactory(bindFragmentHelper3, (byte) 23);
        viewModelLazy = new ViewModelLazy(fragmentHelper, lazyFactory, createFactoryFactory, lazyFactory2);
    }

    public final BookReaderViewModel getViewModel() {
        // ViewModelLazy creates the view model on the first call and returns the same instance
        // afterwards.
        return (BookReaderViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs a LifecycleStateJob in the scope BitUtils gives for this fragment, while
        // onViewCreated uses the view lifecycle owner instead.
        BitUtils.launch(BitUtils.scopeOf(this), null, null, new LifecycleStateJob(this, null, (byte) 1), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int key = StringDecoder.key();
        int check = (key << 2) % key;
        StringDecoder.decode(5, check != 0 ? StringDecoder.decode(1, "") : "");
        // getClass() throws NullPointerException on a null inflater, so it acts as a null check.
        inflater.getClass();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_style_menu, container, false);
        Context applicationContext = requireActivity().getApplicationContext();
        int key1 = StringDecoder.key();
        int check1 = key1 * 5 % key1;
        StringDecoder.decode(507, check1 != 0 ? ClientStreamTracer$1.equals("", 80) : "");
        // The application must implement ApplicationStatus, or the cast that follows throws
        // ClassCastException.
        applicationContext.getClass();
        ((ApplicationStatus) applicationContext).getSettingsStore();
        int key2 = StringDecoder.key();
        int check2 = (key2 << 2) % key2;
        StringDecoder.decode(87, check2 == 0 ? "" : StringDecoder.decode(26, ""));

        View backButton = view.findViewById(R.id.button_style_back);
        View nextButton = view.findViewById(R.id.button_style_next);
        TextView lang1TextView = (TextView) view.findViewById(R.id.button_style_lang1);
        TextView lang2TextView = (TextView) view.findViewById(R.id.button_style_lang2);

        ObjectWrapper2 titleLive = getViewModel().primaryLanguage;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        TextViewSink titleSink = new TextViewSink(lang2TextView, (byte) 0);
        // The primary language drives lang2TextView and the secondary drives lang1TextView.
        // Observing with the view lifecycle owner drops these observers when the view is
        // destroyed, so a recreated view does not gather duplicates.
        titleLive.observe(viewLifecycleOwner, new FunctionObserver(titleSink, (byte) 1));
        ObjectWrapper2 subtitleLive = getViewModel().secondaryLanguage;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        TextViewSink subtitleSink = new TextViewSink(lang1TextView, (byte) 1);
        subtitleLive.observe(viewLifecycleOwner1, new FunctionObserver(subtitleSink, (byte) 1));

        // Both listeners share one class and differ only by the byte variant: 0 for back, 1 for
        // next.
        backButton.setOnClickListener(new ActionClickListener12(this, (byte) 0));
        nextButton.setOnClickListener(new ActionClickListener12(this, (byte) 1));
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        View view = getView();
        if (view != null) {
            // Removes the insets listener set in onViewCreated, which holds this fragment, before
            // the view is released.
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BookReaderViewModel viewModel = getViewModel();
        // The items may be null or empty; the loop is then skipped and the values read from
        // settings are published as they are.
        ArrayList items = viewModel.items;
        ReaderSettings2 readerSettings = viewModel.settings;
        String primaryLanguage = readerSettings.getPrimaryLanguage();
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 1) % seed;
        ClientStreamTracer$1.equals(check == 0 ? "" : StringDecoder.decode(6, ""), 3);
        // A null language fails fast here with NullPointerException.
        primaryLanguage.getClass();
        String secondaryLanguage = readerSettings.getSecondaryLanguage();
        int seed1 = ClientStreamTracer$1.equals();
        int check1 = seed1 * 3 % seed1;
        ClientStreamTracer$1.equals(check1 != 0 ? ClientStreamTracer$1.equals("", 50) : "", 165);
        secondaryLanguage.getClass();

        if (items != null && !items.isEmpty()) {
            int size = items.size();
            // Replace each language with the value of the item that matches it
            for (int index = 0; index < size; index++) {
                // Each element is cast to Map, so an element of any other type throws
                // ClassCastException. If several items match, the last one wins; if none match,
                // the value from settings is kept.
                Map item = (Map) items.get(index);
                int seed2 = ClientStreamTracer$1.equals();
                int check2 = seed2 * 5 % seed2;
                if (Checks.areEqual(item.get(ClientStreamTracer$1.equals(check2 == 0 ? "" : StringDecoder.decode(83, ""), 75)), readerSettings.getPrimaryLanguage())) {
                    int seed3 = ClientStreamTracer$1.equals();
                    int check3 = seed3 * 5 % seed3;
                    // String.valueOf turns a missing value into the text "null": an item that
                    // matches the primary language but lacks the looked-up field sets
                    // primaryLanguage to "null".
                    primaryLanguage = String.valueOf(item.get(ClientStreamTracer$1.equals(check3 == 0 ? "" : StringDecoder.decode(83, ""), -42)));
                }
                int seed4 = ClientStreamTracer$1.equals();
                int check4 = (seed4 << 2) % seed4;
                if (Checks.areEqual(item.get(ClientStreamTracer$1.equals(check4 == 0 ? "" : ClientStreamTracer$1.equals("", 7), 14)), readerSettings.getSecondaryLanguage())) {
                    int seed5 = ClientStreamTracer$1.equals();
                    int check5 = seed5 * 5 % seed5;
                    secondaryLanguage = String.valueOf(item.get(ClientStreamTracer$1.equals(check5 != 0 ? ClientStreamTracer$1.equals("", 72) : "", 1127)));
                }
            }
        }

        // The values are published crosswise: primaryLanguageWrapper receives the resolved
        // secondary language, and secondaryLanguageWrapper receives the resolved primary.
        viewModel.primaryLanguageWrapper.setValue(secondaryLanguage);
        viewModel.secondaryLanguageWrapper.setValue(primaryLanguage);

        androidx.fragment.app.FragmentActivity fragmentActivity = getActivity();
        // With no host activity there is no dispatcher, so no back handler is added.
        if (fragmentActivity == null) {
            return;
        }

        androidx.activity.OnBackPressedDispatcher session = fragmentActivity.getOnBackPressedDispatcher();
        if (session == null) {
            return;
        }

        // With this fragment as the lifecycle owner, the enabled callback is removed when the
        // fragment is destroyed and handles back presses only while the fragment is at least
        // started.
        androidx.activity.OnBackPressedDispatcherKt.addCallback(session, this, true, new SwitchFunction(this, (byte) 11));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Logs an event through the view model's action handler each time the fragment starts; the
        // third argument is empty.
        AppActionHandler actionHandler = getViewModel().actionHandler;
        int key = StringDecoder.key();
        int check = (key << 1) % key;
        String eventName = StringDecoder.decode(4, check != 0 ? StringDecoder.decode(121, "") : "");
        int key1 = StringDecoder.key();
        int check1 = (key1 << 1) % key1;
        actionHandler.logThreeParamEvent(eventName, StringDecoder.decode(4, check1 == 0 ? "" : ClientStreamTracer$1.equals("", 101)), "");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int key = StringDecoder.key();
        int check = key * 3 % key;
        StringDecoder.decode(5, check == 0 ? "" : ClientStreamTracer$1.equals("", 116));
        // Null check on the view, done before the superclass call.
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        View spacerView = view.findViewById(R.id.dialog_style_menu_spacer);
        int seed = ClientStreamTracer$1.equals();
        int check1 = (seed << 1) % seed;
        ClientStreamTracer$1.equals(check1 == 0 ? "" : StringDecoder.decode(84, ""), 4);
        spacerView.getClass();
        // The spacer in the layout must be a Space, or this cast throws ClassCastException.
        this.spacer = (Space) spacerView;

        BookReaderViewModel viewModel = getViewModel();
        String authFlow = getString(R.string.reader_style_menu_title_default);
        int seed1 = ClientStreamTracer$1.equals();
        int check2 = (seed1 << 1) % seed1;
        ClientStreamTracer$1.equals(check2 == 0 ? "" : StringDecoder.decode(124, ""), 101);
        authFlow.getClass();
        int key1 = StringDecoder.key();
        int check3 = (key1 << 2) % key1;
        StringDecoder.decode(6, check3 != 0 ? StringDecoder.decode(71, "") : "");
        // Publishes the default menu title into the view model's authFlow.
        BookListAdapter5.update(viewModel.authFlow, authFlow);

        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        int seed2 = ClientStreamTracer$1.equals();
        int check4 = seed2 * 3 % seed2;
        ClientStreamTracer$1.equals(check4 != 0 ? StringDecoder.decode(23, "") : "", 2013);
        viewLifecycleOwner1.getClass();

        // Both jobs are bound to the view lifecycle owner rather than the fragment, and each new
        // view starts a fresh pair; the byte variants 3 and 5 choose their work.
        BitUtils.launch(BitUtils.scopeOf(viewLifecycleOwner1), null, null, new LifecycleStateJob(this, null, (byte) 3), 3);

        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        int seed3 = ClientStreamTracer$1.equals();
        int check5 = (seed3 << 2) % seed3;
        ClientStreamTracer$1.equals(check5 == 0 ? "" : ClientStreamTracer$1.equals("", 121), 3);
        viewLifecycleOwner2.getClass();

        BitUtils.launch(BitUtils.scopeOf(viewLifecycleOwner2), null, null, new LifecycleStateJob(this, null, (byte) 5), 3);

        KindDispatcher onApply = new KindDispatcher(this, (byte) 25);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, onApply);

        // Requesting insets makes the new listener run even if insets were dispatched before it
        // was set.
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }
}
