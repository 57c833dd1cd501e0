/*
 * Builds one of two view models for the EPUB viewer, chosen by which constructor made the factory.
 * Kind 0 holds two SyncStores and an AsyncCallbackHost and yields a PageViewModel. Kind 1 holds a
 * BookItem, a SharedStateHolder and a ResourceHolder and yields a ReaderViewModel. Both paths read
 * the Application from the creation extras, cast it to ApplicationStatus and take shared services
 * from it. The reader path also fills a fresh SyncStore with state flows describing the book,
 * wraps it in a ViewerComponent, and picks or replaces the reading-stats sink kept on the
 * application object.
 */
package jp.galnorex.kreader.android.epub.viewer;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;

import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import kotlinx.coroutines.flow.StateFlow;
import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import androidx.lifecycle.SavedStateHandleSupport;
import unnamed.StringDecoder;
import unnamed.ViewerComponent;
import unnamed.BookBounds;
import unnamed.PageViewModel;
import unnamed.DownloadedBook;
import unnamed.BookItem;
import unnamed.AsyncCallbackHost;
import unnamed.ComponentHolder;
import unnamed.FeatureFlags;
import unnamed.ReadingStatsSink;
import unnamed.ContactRepository;
import unnamed.BookPageController;
import unnamed.CoroutineScope2;
import unnamed.DatabaseUpgradeHelper;
import androidx.lifecycle.SavedStateHandle;
import unnamed.AppComponent;
import unnamed.NoopStatsSink;
import unnamed.PendingTokenHolder;
import unnamed.JsonCacheChecker;
import unnamed.AppActionHandler;
import unnamed.MultiModeHandler;
import unnamed.ObjectWrapper2;
import unnamed.PrefKeys;
import unnamed.NoArgFunction;
import unnamed.CreationExtras2;
import unnamed.BaseViewModel;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.SyncStore;
import unnamed.StateFlowHolder;
import unnamed.SharedStateHolder;
import unnamed.ValueConstants;
import unnamed.ReadingTracker;
import unnamed.UiState2;
import unnamed.AndroidViewModelFactory;
import unnamed.FlutterBridge;
import unnamed.DownloadableBook;
import unnamed.BookFormat;
import unnamed.ScrollMode;
import unnamed.ScreenSizeChecker;
import unnamed.ReaderSettings2;
import unnamed.KeyOptions;
import unnamed.ResourceHolder;
import unnamed.PageCacheUtils;
import unnamed.PageRepository2;
import unnamed.SwitchFunction;
import unnamed.ActionThunk;
import unnamed.ComponentProvider;
import unnamed.ReaderViewModel;
import unnamed.ResultHolder3;
import unnamed.BookSource5;
import unnamed.ApiProvider;

import util001.framework.init.BA;

public final class ReaderViewModelFactory implements ViewModelProvider.Factory
{
    /**
     * Set to 0 by the SyncStore constructor and 1 by the BookItem constructor; create() treats 0
     * as the page path and any other value as the reader path.
     */
    public final byte kind;
    /**
     * The three argument slots are typed Object and cast back in create(), so the casts only hold
     * because each constructor sets kind together with arguments of the matching types.
     */
    public final Object primary;
    public final Object secondary;
    public final Object options;

    /**
     * Stores its arguments as given; none of them is null-checked here, so a null surfaces only
     * when create() uses it.
     */
    public ReaderViewModelFactory(SyncStore primary, SyncStore secondary, AsyncCallbackHost options)
    {
        kind = 0;
        int seed1 = ClientStreamTracer$1.equals();
        String tag1;
        if ((seed1 << 2) % seed1 != 0)
            tag1 = StringDecoder.decode(87, "");
        else
            tag1 = "";
        ClientStreamTracer$1.equals(tag1, 11);
        int seed2 = ClientStreamTracer$1.equals();
        String tag2;
        if ((seed2 << 1) % seed2 != 0)
            tag2 = StringDecoder.decode(65, "");
        else
            tag2 = "";
        ClientStreamTracer$1.equals(tag2, 45);
        int seed3 = ClientStreamTracer$1.equals();
        String tag3;
        if ((seed3 << 1) % seed3 != 0)
            tag3 = StringDecoder.decode(94, "");
        else
            tag3 = "";
        ClientStreamTracer$1.equals(tag3, 931);
        this.primary = primary;
        this.secondary = secondary;
        this.options = options;
    }

    /**
     * Marks the factory as the reader kind; the book and shared state are null-checked here, while
     * options is stored without a check.
     */
    public ReaderViewModelFactory(BookItem primary, SharedStateHolder secondary, ResourceHolder options)
    {
        kind = 1;
        int seed1 = StringDecoder.seed();
        String tag1;
        if (seed1 * 3 % seed1 != 0)
            tag1 = ClientStreamTracer$1.equals("", 118);
        else
            tag1 = "";
        StringDecoder.decode(2475, tag1);
        // Calling getClass() acts as a null check, so a null book throws a NullPointerException at
        // construction instead of later inside create().
        primary.getClass();
        int seed2 = StringDecoder.seed();
        String tag2;
        if ((seed2 << 1) % seed2 != 0)
            tag2 = StringDecoder.decode(6, "");
        else
            tag2 = "";
        StringDecoder.decode(5, tag2);
        secondary.getClass();
        int seed3 = StringDecoder.seed();
        String tag3;
        if ((seed3 << 2) % seed3 != 0)
            tag3 = ClientStreamTracer$1.equals("", 25);
        else
            tag3 = "";
        StringDecoder.decode(46, tag3);
        this.primary = primary;
        this.secondary = secondary;
        this.options = options;
    }

    @Override
    public final BaseViewModel create(KClass modelClass, CreationExtras extras)
    {
        // The fields are copied into locals once, and each branch casts them to the types its
        // constructor stored.
        final byte kind = this.kind;
        final Object options = this.options;
        final Object secondary = this.secondary;
        // The Android application is looked up under this key in both branches, so the extras must
        // come from a provider that supplies it.
        CreationExtras.Key applicationKey = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;
        final Object primary = this.primary;
        switch (kind)
        {
            case 0:
            {
                int seed1 = StringDecoder.seed();
                StringDecoder.decode(24, seed1 * 3 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 108));
                int seed2 = StringDecoder.seed();
                StringDecoder.decode(-10, (seed2 << 2) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 99));

                Object application = extras.get(applicationKey);
                int seed3 = StringDecoder.seed();
                StringDecoder.decode(3, seed3 * 3 % seed3 != 0
                    ? ClientStreamTracer$1.equals("", 31) : "");
                // Null check: creation fails with a NullPointerException when the extras carry no
                // application.
                application.getClass();
                // The cast requires the running Application to be an ApplicationStatus; any other
                // application class throws ClassCastException.
                ApplicationStatus state = (ApplicationStatus) application;
                FlutterBridge bridge = state.analyticsWrapper;
                int seed4 = StringDecoder.seed();
                StringDecoder.decode(5, seed4 * 3 % seed4 != 0
                    ? ClientStreamTracer$1.equals("", 51) : "");
                bridge.getClass();
                // The handler wraps the application's bridge, which the preceding getClass() call
                // has confirmed is non-null.
                AppActionHandler handler = new AppActionHandler(bridge);
                SyncStore primaryStore = (SyncStore) primary;
                SyncStore secondaryStore = (SyncStore) secondary;
                // Settings come from the application each time, so every view model built here
                // sees the same store.
                ReaderSettings2 settings = state.getSettingsStore();
                int seed5 = StringDecoder.seed();
                StringDecoder.decode(3, seed5 * 5 % seed5 == 0 ? "" : ClientStreamTracer$1.equals("", 80));

                AsyncCallbackHost callbackHost = (AsyncCallbackHost) options;

                ContactRepository repository = new ContactRepository(state, (byte) 0);

                return new PageViewModel(primaryStore, secondaryStore, settings,
                        callbackHost, repository, handler);
            }
            default:
            {
                // Reader path: primary holds the BookItem from the second constructor.
                BookItem book = (BookItem) primary;
                int seed1 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(60, ""), 405);
                int seed2 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed2 << 2) % seed2 == 0 ? "" : StringDecoder.decode(112, ""), 43);
                Object application = extras.get(applicationKey);
                int seed3 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed3 << 1) % seed3 == 0 ? "" : StringDecoder.decode(72, ""), 425);
                application.getClass();
                ApplicationStatus state = (ApplicationStatus) application;
                kotlinx.coroutines.CoroutineScope scope = state.appScope;
                // Builds the SavedStateHandle from the same extras, so the flag written into it
                // below is visible to the view model that receives the handle.
                SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
                AtomicReference pendingRef = PendingTokenHolder.pendingContentId;
                String contentId = book.getContentId();
                int seed4 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed4 * 3 % seed4 == 0 ? "" : StringDecoder.decode(2, ""), 102);
                contentId.getClass();
                int seed5 = StringDecoder.seed();
                StringDecoder.decode(6, (seed5 << 1) % seed5 != 0 ? ClientStreamTracer$1.equals("", 89) : "");
                // getAndSet(null) reads and clears the pending id in one atomic step, so at most
                // one creation can match it. Example: pending "A" and book "A" gives fresh true
                // and leaves null; a second create for "A" compares against null and gets false,
                // as does any create when nothing was pending.
                boolean fresh = contentId.equals((String) PendingTokenHolder.pendingContentId.getAndSet(null));
                int seed6 = ClientStreamTracer$1.equals();
                String stateKey = ClientStreamTracer$1.equals(
                        seed6 * 3 % seed6 != 0 ? StringDecoder.decode(46, "") : "", 141);
                Boolean freshValue = fresh;
                stateKey.getClass();

                // The saved state checks the type of the value and updates its live data.
                handle.set(stateKey, freshValue);

                // Page repository, cache checker and screen checker used further down all come
                // from this application delegate.
                ReaderSettings2 settings = state.getSettingsStore();
                BookPageController pageController = state.appDelegate;
                int seed7 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed7 * 3 % seed7 == 0 ? "" : StringDecoder.decode(102, ""), -77);
                pageController.getClass();
                // These flags are computed against the application before the store is built;
                // pending and canDownload are false for any book that is not a DownloadableBook.
                boolean readable = book.isReadable(state);
                boolean downloadable = book instanceof DownloadableBook;
                boolean canDownload = downloadable && ((DownloadableBook) book).canDownload(state);
                BookSource5 permission = PrefKeys.permissionState(state);
                BookSource5 granted = BookSource5.GRANTED;
                // Starting value of availability: true only when the stored permission state is
                // GRANTED; the chain below may override it.
                boolean available = permission == granted;
                boolean pending = downloadable && ((DownloadableBook) book).isDownloadPending(state);

                BookItem item = (BookItem) primary;
                int seed8 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed8 * 3 % seed8 == 0 ? "" : StringDecoder.decode(117, BA.QA), -14);
                item.getClass();
                SyncStore store = new SyncStore();
                // The first matching case wins: a readable book is available; a DownloadedBook
                // that is not readable is not; a DownloadableBook is available when allowed to
                // download and complete, or else when a download is pending. Example:
                // downloadable, canDownload false, pending true gives true. Any other book keeps
                // the permission-based value.
                if (readable)
                {
                    available = true;
                }
                else if (item instanceof DownloadedBook)
                {
                    available = false;
                }
                else if (item instanceof DownloadableBook)
                {
                    available = canDownload ? ((DownloadableBook) item).isDownloadComplete() : pending;
                }

                boolean isDownloadable = item instanceof DownloadableBook;
                // Only downloadable items can count as cached, and only when their file path is
                // found by the page cache.
                boolean cached = isDownloadable && PageCacheUtils.isCached(((DownloadableBook) item).filePath);
                boolean sample = item.isPreview();
                boolean purchased = item.isOwned();
                boolean preview = item.isPreview();
                // The store exposes read-only StateFlowHolder wrappers, while the mutable flows
                // for download permission, bounds and message are also kept on it for later
                // updates.
                StateFlow uiState = StateFlowKt.MutableStateFlow(new UiState2(available, sample, readable, purchased, cached, preview));
                store.uiState = new StateFlowHolder(uiState);
                StateFlow downloadAllowed = StateFlowKt.MutableStateFlow(canDownload);
                store.mutableDownloadAllowed = downloadAllowed;
                store.downloadAllowed = new StateFlowHolder(downloadAllowed);
                // Bounds start at BookBounds.DEFAULT, and the exposed and mutable fields share one
                // flow.
                store.bounds = store.mutableBounds = StateFlowKt.MutableStateFlow(BookBounds.DEFAULT);
                // The message flow starts empty (null) until something posts a message.
                StateFlow message = StateFlowKt.MutableStateFlow(null);
                store.mutableMessage = message;
                store.message = new StateFlowHolder(message);
                StateFlow contentIdFlow = StateFlowKt.MutableStateFlow(item.getContentId());
                store.contentId = new StateFlowHolder(contentIdFlow);

                boolean downloaded = item instanceof DownloadedBook;
                String volume;
                // The volume is the series index as text for books that are not DownloadedBook and
                // have an index, otherwise empty. Example: index 3 gives "3".
                if (!downloaded && item.getSeriesIndex() != null)
                    volume = String.valueOf(item.getSeriesIndex());
                else
                    volume = "";
                StateFlow volumeFlow = StateFlowKt.MutableStateFlow(volume);
                store.volumeNumber = new StateFlowHolder(volumeFlow);

                // Title source in order: the DownloadableBook title, then the DownloadedBook
                // display name, then getTitle() for any other book.
                String title = isDownloadable ? ((DownloadableBook) item).title
                        : (downloaded ? ((DownloadedBook) item).displayName : item.getTitle());
                StateFlow titleFlow = StateFlowKt.MutableStateFlow(title);
                store.title = new StateFlowHolder(titleFlow);

                // Calling getValue() on a Kotlin Lazy creates the instance on first access, so
                // these services are built only when a reader is first created.
                PageRepository2 pageRepository = (PageRepository2) ((Lazy) pageController.state).getValue();
                JsonCacheChecker cacheChecker = (JsonCacheChecker) ((ComponentHolder) (ComponentProvider) pageController.pageAdapter)
                        .jsonCacheCheckerProvider.get();
                ScreenSizeChecker screenSizeChecker = (ScreenSizeChecker) ((Lazy) pageController.updatingFlag).getValue();

                ViewerComponent component = new ViewerComponent(store, pageRepository, cacheChecker, screenSizeChecker);
                // A book that is neither downloaded nor complete on this device is read from the server.
                boolean onDevice = downloaded || isDownloadable && ((DownloadableBook) item).isDownloadComplete();
                // The second flag is true only when the configured slide mode maps to SCROLL; the
                // last two flags are !onDevice and onDevice, so exactly one of them is set.
                component.format.setValue(new BookFormat(false, ReaderSettings2.toPageAnimation(settings.slideMode) == ScrollMode.SCROLL, false, false,
                        !onDevice, onDevice));

                // Read back from the ui state built above, so the tracking choice follows the book
                // flags passed to UiState2.
                boolean trackingDisabled = ((UiState2) ((StateFlowHolder) store.uiState).flow.getValue()).trackingDisabled;
                // The sink lives on the application object, which lets it outlive a single view
                // model and be reused when the same content is reopened.
                ReadingStatsSink sink = state.pendingTask;

                // The existing sink is kept only when the pending content id matched.
                if (!fresh || sink == null)
                {
                    // A replacement sink is stored back on the application, so the next creation
                    // that consumes a matching pending id reuses it instead of building another.
                    if (trackingDisabled)
                    {
                        sink = new NoopStatsSink();
                        state.pendingTask = sink;
                    }
                    else
                    {
                        // Real tracking gets the database helper and the application scope, so its
                        // work is tied to that scope rather than to the view model.
                        DatabaseUpgradeHelper helper = DatabaseUpgradeHelper.getInstance(state);
                        sink = new ReadingTracker(state, helper, scope);
                        state.pendingTask = sink;
                    }
                }

                KeyOptions keyOptions = new KeyOptions((byte) 3);

                // The action implementation is picked by the same tracking flag; only the enabled
                // branch is bound to the chosen sink.
                NoArgFunction action = trackingDisabled
                        ? new ApiProvider((byte) 0)
                        : new ActionThunk(state, sink, (byte) 0);
                ContactRepository repository = new ContactRepository(state, (byte) 1);
                SwitchFunction switchFunction = new SwitchFunction(state, (byte) 5);
                FlutterBridge bridge = state.analyticsWrapper;
                int seed9 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed9 * 5 % seed9 == 0 ? ""
                        : StringDecoder.decode(96, ""), 3);
                bridge.getClass();
                AppActionHandler handler = new AppActionHandler(bridge);

                // The result holder is obtained through the application's AppComponent entry point
                // and its provider on each creation.
                ResultHolder3 resultHolder = (ResultHolder3) ((ComponentHolder) (AppComponent) FeatureFlags.getEntryPoint(state, AppComponent.class))
                        .resultHolderProvider.get();
                int seed10 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed10 * 3 % seed10 == 0
                        ? ""
                        : StringDecoder.decode(103, ""), 4);
                // Null check on the application scope before it is handed to the view model.
                scope.getClass();

                // The last two constructor arguments come back from the secondary and options
                // slots, which the second constructor filled with these types.
                SharedStateHolder sharedState = (SharedStateHolder) secondary;
                ResourceHolder executor = (ResourceHolder) options;
                return new ReaderViewModel(component, scope, handle, settings, sink, keyOptions, action,
                        repository, switchFunction, handler, resultHolder, sharedState, executor);
            }
        }
    }

    @Override
    public final BaseViewModel create(Class modelClass, CreationExtras extras)
    {
        switch (kind)
        {
            case 0:
                create(modelClass);
                throw null;
            default:
                create(modelClass);
                throw null;
        }
    }

}
