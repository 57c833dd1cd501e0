/*
 * Builds the view model for the reader's settings screen inside an AndroidX ViewModelProvider,
 * picking one of two kinds by which constructor made the factory. Each constructor stores the same
 * eight collaborators, takes them in a different order, and fixes the variant byte. The KClass
 * create overload reads the Application from the CreationExtras, casts it to ApplicationStatus,
 * and combines its analytics bridge and settings store with the stored collaborators. Variant 0
 * yields a ControlPanel that also receives the mutable layout field, so layout must be set before
 * the provider calls create; any other variant yields a ReadingSettingsViewModel.
 */
package jp.galnorex.kreader.android.epub.viewer.menu.settings;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.StringDecoder;
import unnamed.ThrowingAdapter;
import unnamed.AsyncCallbackHost;
import unnamed.ControlPanel;
import unnamed.ComponentHolder;
import unnamed.ContactRepository;
import unnamed.BookPageController;
import unnamed.ReadingSettingsViewModel;
import unnamed.JsonCacheChecker;
import unnamed.AppActionHandler;
import unnamed.TaggedHolder;
import unnamed.CreationExtras2;
import unnamed.BaseViewModel;
import unnamed.EventSender;
import unnamed.SyncStore;
import unnamed.SharedStateHolder;
import unnamed.AndroidViewModelFactory;
import unnamed.FlutterBridge;
import unnamed.BookListAdapter5;
import unnamed.ReaderSettings2;
import unnamed.ComponentBase;
import unnamed.PageCommands;

public final class SettingsViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Selects what create builds: 0, set by the second constructor, builds a ControlPanel; 1, set
     * by the first, falls to the default branch and builds a ReadingSettingsViewModel. It is
     * final, so a factory never switches kind.
     */
    public final byte variant;
    /**
     * Held as Object because its runtime type depends on variant: create casts it to
     * AsyncCallbackHost in variant 0 and to SharedStateHolder otherwise. sourceB and sourceC
     * follow the same rule, with sourceC becoming a TaggedHolder in variant 0.
     */
    public final Object sourceA;

    public final Object sourceB;

    public final Object sourceC;
    /**
     * readerConfig and userConfig share the SyncStore type, so swapping them at a call site still
     * compiles; both create branches pass readerConfig ahead of userConfig.
     */
    public final SyncStore readerConfig;
    public final BookListAdapter5 preferences;
    public final BookPageController settingsStore;
    public final EventSender repository;
    public final SyncStore userConfig;
    // The viewer's page commands, for the settings screen (ControlPanel.layout); ViewerFragmentFactory sets it.
    public PageCommands layout;

    /**
     * Constructor for the ReadingSettingsViewModel variant. Here sourceA is typed
     * SharedStateHolder, matching the cast in create, while sourceB and sourceC stay untyped and
     * create only checks them for null.
     */
    public SettingsViewModelFactory(
            EventSender repository, BookListAdapter5 preferences, BookPageController settingsStore,
            SyncStore readerConfig, SyncStore userConfig,
            SharedStateHolder sourceA, Object sourceB, Object sourceC
    ) {
        this.variant = 1;
        // Opaque-predicate string calls, kept for their side effects.
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 112), 77);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(1, ""), 73);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : StringDecoder.decode(25, ""), 3);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 54), 6);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 71), 5);

        // Plain reference assignments with no validation, so a null source surfaces only when
        // create runs.
        this.repository = repository;
        this.preferences = preferences;
        this.settingsStore = settingsStore;
        this.readerConfig = readerConfig;
        this.userConfig = userConfig;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
    }

    /**
     * Constructor for the ControlPanel variant. Its parameter types are exactly the types that
     * case 0 of create casts sourceA, sourceB and sourceC back to, which keeps those casts from
     * failing.
     */
    public SettingsViewModelFactory(
            SyncStore readerConfig,
            AsyncCallbackHost sourceA, AsyncCallbackHost sourceB, TaggedHolder sourceC,
            BookListAdapter5 preferences, BookPageController settingsStore, EventSender repository,
            SyncStore userConfig
    ) {
        this.variant = 0;
        // Opaque-predicate string calls, kept for their side effects.
        int seed = StringDecoder.seed();
        StringDecoder.decode(108, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 91));
        seed = StringDecoder.seed();
        StringDecoder.decode(17, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 126));
        seed = StringDecoder.seed();
        StringDecoder.decode(106, seed * 3 % seed == 0 ? "" : StringDecoder.decode(27, ""));
        seed = StringDecoder.seed();
        StringDecoder.decode(93, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(17, ""));
        seed = StringDecoder.seed();
        StringDecoder.decode(41, seed * 3 % seed == 0 ? "" : StringDecoder.decode(20, ""));
        seed = StringDecoder.seed();
        StringDecoder.decode(343, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 83));
        seed = StringDecoder.seed();
        StringDecoder.decode(77, seed * 3 % seed == 0 ? "" : StringDecoder.decode(110, ""));
        seed = StringDecoder.seed();
        StringDecoder.decode(27, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 32));

        this.readerConfig = readerConfig;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.preferences = preferences;
        this.settingsStore = settingsStore;
        this.repository = repository;
        this.userConfig = userConfig;
    }

    /**
     * Ignores modelClass: what is built depends only on variant, so any class requested from this
     * factory gets the settings view model of this factory's kind, typed as BaseViewModel.
     */
    @Override
    public final BaseViewModel create(KClass modelClass, CreationExtras extras) {
        switch (this.variant) {
            case 0: {
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(105, ""), 12);
                seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(88, ""), 3);
                // APPLICATION_KEY yields the Application supplied by the provider; the cast below
                // throws ClassCastException unless it is an ApplicationStatus.
                Object statusObject = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
                seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.decode(70, ""), 69);
                // Calling getClass on a null reference throws NullPointerException, so this call
                // and the later getClass calls stop creation when the Application, its delegate or
                // its analytics bridge is absent.
                statusObject.getClass();
                ApplicationStatus status = (ApplicationStatus) statusObject;
                BookPageController delegate = status.appDelegate;
                seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.decode(27, ""), -7);
                delegate.getClass();
                FlutterBridge analyticsWrapper = status.analyticsWrapper;
                seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 65), 6);
                analyticsWrapper.getClass();
                AppActionHandler appActionHandler = new AppActionHandler(analyticsWrapper);
                // This local settingsStore is the ReaderSettings2 taken from the Application, not
                // the field of the same name; the field reaches ControlPanel as
                // bookPageController.
                ReaderSettings2 settingsStore = status.getSettingsStore();
                seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 60), 5);
                AsyncCallbackHost callbackSource = (AsyncCallbackHost) this.sourceA;
                AsyncCallbackHost callbackSourceB = (AsyncCallbackHost) this.sourceB;
                TaggedHolder taggedHolder = (TaggedHolder) this.sourceC;
                // Reaches the JsonCacheChecker through the delegate's pendingViews, which must be
                // a ComponentHolder; the provider's get is called again on every create.
                ComponentHolder componentHolder = (ComponentHolder) (ComponentBase) delegate.pendingViews;
                JsonCacheChecker bookPtProtocol = (JsonCacheChecker) componentHolder.jsonCacheCheckerProvider.get();
                SyncStore userProgressStore = this.readerConfig;
                BookListAdapter5 bookPreferences = this.preferences;
                BookPageController bookPageController = this.settingsStore;
                EventSender eventSender = this.repository;
                SyncStore bookPageProgressStore = this.userConfig;
                // layout is read here, at creation time, so if nothing has assigned it yet
                // ControlPanel receives null.
                return new ControlPanel(
                        userProgressStore, settingsStore, callbackSource, callbackSourceB, taggedHolder,
                        bookPreferences, bookPageController, eventSender, bookPageProgressStore,
                        bookPtProtocol, appActionHandler, this.layout
                );
            }
            default: {
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(13, ""), 6);
                seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.decode(15, ""), 413);
                SharedStateHolder gameStateProvider = (SharedStateHolder) this.sourceA;
                ReadingSettingsViewModel viewModel = null;
                // Each of the three sources is checked before the extras are read. If
                // ThrowingAdapter.reportMissing returns, create returns the still-null viewModel.
                if (gameStateProvider == null) {
                    ThrowingAdapter.reportMissing();
                    return viewModel;
                }
                Object interactionProvider = this.sourceB;
                if (interactionProvider == null) {
                    ThrowingAdapter.reportMissing();
                    return viewModel;
                }
                Object recordingProvider = this.sourceC;
                if (recordingProvider == null) {
                    ThrowingAdapter.reportMissing();
                    return viewModel;
                }
                Object statusObject = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
                seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringDecoder.decode(22, ""), 5);
                statusObject.getClass();
                ApplicationStatus status = (ApplicationStatus) statusObject;
                FlutterBridge analyticsWrapper = status.analyticsWrapper;
                seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(101, ""), 50);
                analyticsWrapper.getClass();
                AppActionHandler appActionHandler = new AppActionHandler(analyticsWrapper);
                ReaderSettings2 settingsStore = status.getSettingsStore();
                seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 27), 529);
                // A new ContactRepository is built for each created model from the
                // ApplicationStatus, with a byte argument of 0.
                ContactRepository contactRepository = new ContactRepository(status, (byte) 0);
                // Re-reads the fields after the null checks; they are final, so these equal the
                // values just checked.
                SharedStateHolder gameStateProvider2 = (SharedStateHolder) this.sourceA;
                Object interactionProvider2 = this.sourceB;
                Object recordingProvider2 = this.sourceC;
                EventSender contactDetailsRepo = this.repository;
                BookListAdapter5 favoritesRepository = this.preferences;
                BookPageController bookDetailPresenter = this.settingsStore;
                SyncStore readingSessionLog = this.readerConfig;
                SyncStore analyticsSink = this.userConfig;
                // As in case 0, the first argument is the ReaderSettings2 from the Application,
                // and the settingsStore field goes in as a BookPageController.
                viewModel = new ReadingSettingsViewModel(
                        settingsStore, contactRepository, contactDetailsRepo,
                        favoritesRepository, bookDetailPresenter, readingSessionLog,
                        analyticsSink, gameStateProvider2, interactionProvider2, recordingProvider2, appActionHandler
                );
                return viewModel;
            }
        }
    }

    /**
     * Both branches throw UnsupportedOperationException naming the requested class, so a provider
     * routed to this overload never gets a model, whatever the variant.
     */
    @Override
    public final BaseViewModel create(Class modelClass, CreationExtras extras) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException(modelClass.getName());
            default:
                throw new UnsupportedOperationException(modelClass.getName());
        }
    }
}
