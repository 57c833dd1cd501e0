/*
 * Fragment that shows a reading menu as a TabLayout over a ViewPager2, backed by a
 * ReadingMenuViewModel built lazily from providers wired in the constructor. onCreateView inflates
 * the layout, finds both widgets, resets pendingItems and observes the view model's menuState.
 * onViewCreated pushes a title to the session manager, starts view-scoped work and installs a
 * window-insets listener, which onDestroyView removes. The other lifecycle callbacks drive the
 * view model: onStart calls handleState, onPause launches a block on the view model's scope, and
 * onResume registers a back-press callback.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.menu.writes.WritesViewModelFactory;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class MenuTabsFragment extends Fragment {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public boolean tabsInitialized;
    public final WritesViewModelFactory writes;
    public final ViewModelLazy viewModelLazy;
    public final Lazy lazyDelegate;
    public final RouteListAdapter tabState;
    public final RouteListAdapter pageState;
    /**
     * Cleared on every onCreateView, so each new view starts with an empty list.
     */
    public final ArrayList pendingItems;

    public MenuTabsFragment(WritesViewModelFactory writes) {
        super();
        // Guard blocks: each picks a marker string that is handed to the codec and then discarded.
        int key = ClientStreamTracer$1.equals();
        int i = (key << 2) % key;
        String marker;
        pick: {
            // When i is zero the loop falls straight to the empty marker; any nonzero i takes the
            // decoded value below instead.
            if (i == 0) {
                while (true) {
                    if (i != 0) {
                        if (i == 0) {
                            continue;
                        }
                        if (i != 0) {
                            break;
                        }
                    }
                    marker = "";
                    break pick;
                }
            }
            marker = ClientStreamTracer$1.equals("", 111);
        }
        ClientStreamTracer$1.equals(marker, 3);
        this.writes = writes;
        TabsValueProvider factoryProducer = new TabsValueProvider(this, (byte) 0);
        ArgumentsProvider ownerProducer = new ArgumentsProvider(this, (byte) 8);
        // LazyThreadSafetyMode.NONE does no locking, so this owner must only be read from one
        // thread. Both producers below share it, so store and extras always come from the same
        // owner.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgumentsProvider(ownerProducer, (byte) 9));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ReadingMenuViewModel.class);
        LazyFactory storeProducer = new LazyFactory(storeOwner, (byte) 8);
        LazyFactory extrasProducer = new LazyFactory(storeOwner, (byte) 9);
        // The view model is created on the first getValue call and cached after that, using the
        // store, factory and extras from the three producers.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Kotlin's default lazy is synchronized, unlike storeOwner above.
        this.lazyDelegate = LazyKt.lazy(new TabsValueProvider(this, (byte) 1));
        // Takes action codes 4 to 7 plus a trailing byte, while pageState passes codes 8, 9, 10
        // and 1 with no trailing byte, so the two use different constructor overloads.
        this.tabState = new RouteListAdapter(this, new TabUiAction(this, (byte) 4), new TabUiAction(this, (byte) 5),
                new TabUiAction(this, (byte) 6), new TabUiAction(this, (byte) 7), (byte) 0);
        this.pageState = new RouteListAdapter(this, new TabUiAction(this, (byte) 8), new TabUiAction(this, (byte) 9),
                new TabUiAction(this, (byte) 10), new TabUiAction(this, (byte) 1));
        this.pendingItems = new ArrayList<>();
    }

    /**
     * The first call here triggers creation of the view model; later calls return the cached
     * instance.
     */
    public final ReadingMenuViewModel getViewModel() {
        return (ReadingMenuViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int key = StringCodec.nextKey();
        int i = key * 3 % key;
        String marker;
        pick: {
            // The test is inverted compared with the other blocks. A nonzero i reaches the decoded
            // marker because the inner while (i == 0) never runs, and a zero i gets the empty
            // string.
            if (i != 0) {
                probe: while (true) {
                    if (256 + 336 != 256) {
                        while (i == 0) {
                            if (i != 0) {
                                continue;
                            }
                            if (i == 0) {
                                break probe;
                            }
                            break;
                        }
                        marker = StringCodec.decode(124, "");
                        break pick;
                    }
                }
            }
            marker = "";
        }
        StringCodec.decode(6, marker);
        // Dereferences the inflater, so a null argument fails here with NullPointerException
        // before inflation.
        layoutInflater.getClass();
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // machinery attaches the returned view itself.
        View viewInflate = layoutInflater.inflate(2131493065, viewGroup, false);
        // Uses the fragment's own lifecycle scope, whereas onViewCreated uses the view lifecycle
        // owner's scope.
        CoroutineLauncher.launchCoroutine(CoroutineLauncher.getLifecycleScope(this), null, null, new LifecycleSuspendLambda(this, null, (byte) 1), 3);
        View tabView = viewInflate.findViewById(2131298231);
        int key2 = StringCodec.nextKey();
        int i2 = (key2 << 2) % key2;
        String marker2;
        pick: {
            if (i2 == 0) {
                probe: while (true) {
                    if (369 + 568 != 369) {
                        while (i2 != 0) {
                            if (i2 == 0) {
                                continue;
                            }
                            if (i2 != 0) {
                                break probe;
                            }
                            break;
                        }
                        marker2 = "";
                        break pick;
                    }
                }
            }
            marker2 = ClientStreamTracer$1.equals("", 53);
        }
        StringCodec.decode(5, marker2);
        // findViewById yields null if the id is not in the inflated layout, so tabLayout would
        // then be null.
        this.tabLayout = (TabLayout) tabView;
        View pagerView = viewInflate.findViewById(2131298494);
        int key3 = StringCodec.nextKey();
        int i3 = key3 * 5 % key3;
        String marker3;
        pick: {
            if (i3 == 0) {
                probe: while (true) {
                    if (103 + 307 != 103) {
                        while (i3 != 0) {
                            if (i3 == 0) {
                                continue;
                            }
                            if (i3 != 0) {
                                break probe;
                            }
                            break;
                        }
                        marker3 = "";
                        break pick;
                    }
                }
            }
            marker3 = StringCodec.decode(25, "");
        }
        StringCodec.decode(123, marker3);
        this.viewPager = (ViewPager2) pagerView;
        this.pendingItems.clear();
        androidx.lifecycle.LiveData tabItems = getViewModel().menuState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        TabUiAction onTabItems = new TabUiAction(this, (byte) 0);
        // Bound to the view lifecycle owner, so LiveData drops the observer when the view is
        // destroyed and a recreated view does not stack duplicate observers.
        tabItems.observe(viewLifecycleOwner, new ObserverAdapter2((kotlin.jvm.functions.Function1) onTabItems));
        return viewInflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        View view = getView();
        // If no view exists, no insets listener was installed, so there is nothing to detach.
        if (view == null) {
            return;
        }
        // Removes the listener that onViewCreated set, so it no longer holds a reference to this
        // fragment.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ReadingMenuViewModel viewModel = getViewModel();
        kotlinx.coroutines.CoroutineScope scope = viewModel.scope;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Runs on the view model's own scope and the Default dispatcher, not on the fragment's
        // lifecycle scope or the main thread.
        CoroutineLauncher.launchCoroutine(scope, dispatcher, null, new ViewModelBlock(viewModel, null, (byte) 2), 2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // A fragment that is not attached has no activity, and the back callback is then skipped.
        if (activity == null) {
            return;
        }
        androidx.activity.OnBackPressedDispatcher backDispatcher = activity.getOnBackPressedDispatcher();
        if (backDispatcher == null) {
            return;
        }
        // Registered against the view lifecycle owner and enabled from the start, so it is removed
        // when the view is destroyed.
        androidx.activity.OnBackPressedDispatcherKt.addCallback(backDispatcher, getViewLifecycleOwner(), true, new TabUiAction(this, (byte) 3));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Called on every start, including returns from the background.
        getViewModel().handleState();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int key = ClientStreamTracer$1.equals();
        int i = (key << 1) % key;
        String marker;
        pick: {
            if (i == 0) {
                probe: while (true) {
                    if (371 + 564 != 371) {
                        while (i != 0) {
                            if (i == 0) {
                                continue;
                            }
                            if (i != 0) {
                                break probe;
                            }
                            break;
                        }
                        marker = "";
                        break pick;
                    }
                }
            }
            marker = ClientStreamTracer$1.equals("", 32);
        }
        ClientStreamTracer$1.equals(marker, 611);
        // The superclass call comes only after the marker step, before any view model work.
        super.onViewCreated(view, bundle);
        ReadingMenuViewModel viewModel = getViewModel();
        String title = getString(2131886773);
        int key2 = ClientStreamTracer$1.equals();
        int i2 = (key2 << 2) % key2;
        String marker2;
        pick: {
            if (i2 == 0) {
                probe: while (true) {
                    if (240 + 361 != 240) {
                        while (i2 != 0) {
                            if (i2 == 0) {
                                continue;
                            }
                            if (i2 != 0) {
                                break probe;
                            }
                            break;
                        }
                        marker2 = "";
                        break pick;
                    }
                }
            }
            marker2 = StringCodec.decode(100, "");
        }
        int titleKey = ClientStreamTracer$1.equals();
        int i3 = titleKey * 3 % titleKey;
        String marker3;
        pick: {
            if (i3 == 0) {
                probe: while (true) {
                    if (261 + 436 != 261) {
                        while (i3 != 0) {
                            if (i3 == 0) {
                                continue;
                            }
                            if (i3 != 0) {
                                break probe;
                            }
                            break;
                        }
                        marker3 = "";
                        break pick;
                    }
                }
            }
            marker3 = StringCodec.decode(76, "");
        }
        ClientStreamTracer$1.equals(marker3, 26);
        // Sends the string resource fetched above, together with the view model's session manager,
        // to the update call.
        BookListAdapter5.update(viewModel.sessionManager, title);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        int key4 = ClientStreamTracer$1.equals();
        int i4 = key4 * 5 % key4;
        String marker4;
        pick: {
            if (i4 == 0) {
                probe: while (true) {
                    if (316 + 398 != 316) {
                        while (i4 != 0) {
                            if (i4 == 0) {
                                continue;
                            }
                            if (i4 != 0) {
                                break probe;
                            }
                            break;
                        }
                        marker4 = "";
                        break pick;
                    }
                }
            }
            marker4 = StringCodec.decode(92, "");
        }
        ClientStreamTracer$1.equals(marker4, 5);
        // Bound to the view lifecycle owner passed in, not to the fragment as the call in
        // onCreateView is.
        CoroutineLauncher.launchCoroutine(CoroutineLauncher.getLifecycleScope(viewLifecycleOwner), null, null, new LifecycleSuspendLambda(this, null, (byte) 3), 3);
        TabsInsetsListener insetsListener = new TabsInsetsListener(this);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        // Requests an insets pass right away so the newly installed listener sees the current
        // insets without waiting for the next dispatch.
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }
}
