/*
 * Shows the debug actions as a one-line-per-item list and posts events from the view model's
 * collectors back to the screen. The view model comes from a factory built over the application
 * component's providers, and the activity component is made on first request from the same entry
 * point. onCreate must run before anything reads contentHolder, which is the adapter the
 * collectors fill; the coroutine it launches does the collecting. A reload event recreates the
 * whole activity, and a message event shows a short toast.
 */
package jp.galnorex.kreader.android.epub.widget.debug;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import jp.galnorex.kreader.android.R;
import unnamed.Action2;
import unnamed.ActivityComponent;
import unnamed.CacheCleaner;
import unnamed.ComponentHolder;
import unnamed.ConfigHolder;
import unnamed.ConfigWrapper;
import unnamed.ContextRepository;
import unnamed.CookieRepository;
import unnamed.DebugController;
import unnamed.FeatureFlags;
import unnamed.FlowHandler;
import unnamed.GeneratedComponent;
import unnamed.IntentResolver;
import unnamed.JsonCacheChecker;
import unnamed.OfflineStore;
import unnamed.OptionRepository;
import unnamed.PageRepository;
import unnamed.ResultHolder3;
import unnamed.SourceHolder;
import unnamed.SuspendFetcher;
import unnamed.SuspendOwner;
import unnamed.SyncFlowController;
import unnamed.ViewModelInstance;
import unnamed.AppController;
import unnamed.BitUtils;
import unnamed.DebugMenuItemUiState;
import unnamed.DebugMenuSuspendAction;
import unnamed.PlatformApi;
import unnamed.SwitchFunction;
import unnamed.ToastMessage;

/**
 * The developer menu (opened from the footer when debugging is on): a list of debug actions whose
 * items, messages and dialogs come from DebugMenuViewModel while the screen is started.
 */
public final class DebugMenuActivity extends AppCompatActivity implements GeneratedComponent {
    /**
     * The three method references hand the lazy holder this activity's store, its overridden
     * factory below and its creation extras; getViewModel casts whatever getValue returns.
     */
    public final AppController viewModelLazy = new AppController(DebugMenuViewModel.class,
            (Function0<Object>) this::getViewModelStore,
            (Function0<Object>) this::getDefaultViewModelProviderFactory,
            (Function0<Object>) this::getDefaultViewModelCreationExtras);
    /**
     * Null until onCreate creates it.
     */
    public ItemsAdapter contentHolder;
    // A finished action that changed settings: the menu is built again.
    public final EventPoster reloadDispatcher = new EventPoster(this, (byte) 0);
    /**
     * Kind 1: post expects a ToastMessage.
     */
    public final EventPoster toaster = new EventPoster(this, (byte) 1);
    public ActivityComponent component;

    // The activity's component, which the dialogs it shows ask for when they attach (LazyHolder.createFromFragment):
    // made on first use from the application's component, as ActivityComponentManager makes the viewer's.
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            ComponentHolder holder = (ComponentHolder) FeatureFlags.getEntryPoint(this, ComponentHolder.class);
            // The same holder feeds both the activity component and its ViewModelInstance; later
            // calls return this one instance.
            component = new ActivityComponent(holder, new ViewModelInstance(holder));
        }
        return component;
    }

    // The view model from the application component's providers (the Hilt view-model component is not in the tree).
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Looked up once per factory and captured by it, so every create call draws from these
        // same providers.
        ComponentHolder c = (ComponentHolder) FeatureFlags.getEntryPoint(this, ComponentHolder.class);
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                // The requested type is not checked: a DebugMenuViewModel is always built, and
                // type.cast throws ClassCastException for any other class.
                return type.cast(new DebugMenuViewModel((JsonCacheChecker) c.jsonCacheCheckerProvider.get(),
                        (PageRepository) c.pageRepositoryProvider.get(), (FlowHandler) c.flowHandlerProvider.get(),
                        (ContextRepository) c.contextRepositoryProvider.get(), (SuspendOwner) c.suspendOwnerProvider.get(),
                        (ConfigHolder) c.configHolderProvider.get(), (CookieRepository) c.cookieRepositoryProvider.get(),
                        (OfflineStore) c.offlineStoreProvider.get(), (SuspendFetcher) c.suspendFetcherProvider.get(),
                        (SourceHolder) c.preferenceRepositoryProvider.get(), (OptionRepository) c.optionRepositoryProvider.get(),
                        (CacheCleaner) c.cacheCleanerProvider.get(), (IntentResolver) c.intentResolverProvider.get(),
                        (ConfigWrapper) c.configWrapperProvider.get(), (SyncFlowController) c.syncFlowControllerProvider.get(),
                        (DebugController) c.debugControllerProvider.get(), (ResultHolder3) c.resultHolderProvider.get()));
            }
        };
    }

    public final DebugMenuViewModel getViewModel() {
        return (DebugMenuViewModel) viewModelLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transition override only applies on API 34 and above.
        if (Build.VERSION.SDK_INT >= 34) {
            PlatformApi.overrideDebugMenuTransition(this);
        }
        // The layout must be set before findViewById, or the list is not found.
        setContentView(R.layout.activity_debug_menu);
        RecyclerView list = (RecyclerView) findViewById(R.id.debug_menu_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Each tapped row's item goes to SwitchFunction kind 3 with this activity.
        contentHolder = new ItemsAdapter(new SwitchFunction(this, (byte) 3));
        list.setAdapter(contentHolder);
        // Collects the view model's items, messages and dialogs while the screen is started.
        BitUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new DebugMenuSuspendAction(this, null, (byte) 6), 3);
    }

    /** Hands an event from the collectors to the screen: kind 0 rebuilds it, kind 1 shows a message. */
    public static final class EventPoster {
        public final DebugMenuActivity activity;
        public final byte kind;

        public EventPoster(DebugMenuActivity activity, byte kind) {
            this.activity = activity;
            this.kind = kind;
        }

        public final void post(Object event) {
            if (kind == 0) {
                // Kind 0 ignores the event: recreating rebuilds the view, the adapter and the
                // collection in onCreate.
                activity.recreate();
                return;
            }
            // Any other kind casts the event, so a non-ToastMessage throws ClassCastException
            // here.
            Toast.makeText(activity, ((ToastMessage) event).message, Toast.LENGTH_SHORT).show();
        }
    }

    /** The menu's rows: each shows its title and runs its action when tapped. */
    public static final class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.Row> {
        public final Action2 onClick;
        public final ArrayList items = new ArrayList();

        public ItemsAdapter(Action2 onClick) {
            this.onClick = onClick;
        }

        /**
         * The items are copied into the adapter's own list, and notifyDataSetChanged redraws every
         * row instead of computing changes.
         */
        public final void setItems(List newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform's simple_list_item_1 has a TextView as its root, which is why binding
            // can cast itemView; false leaves attaching to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new Row(view);
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            DebugMenuItemUiState item = (DebugMenuItemUiState) items.get(position);
            ((TextView) row.itemView).setText(item.title);
            // The listener is replaced on every bind, so a recycled row runs the item it now
            // shows, not the one it was made for.
            row.itemView.setOnClickListener(view -> onClick.invoke(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static final class Row extends RecyclerView.ViewHolder {
            public Row(View view) {
                super(view);
            }
        }
    }
}
