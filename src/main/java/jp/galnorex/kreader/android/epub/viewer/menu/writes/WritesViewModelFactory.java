/*
 * Builds the reading-menu view model from a fixed set of collaborators plus objects taken from the
 * running application. The constructor stores twelve collaborators in final fields. The
 * KClass-based create pulls the Application out of the CreationExtras, casts it to
 * ApplicationStatus and reads its coroutine scope, analytics wrapper and settings store. It also
 * constructs a fresh ContactRepository and AppActionHandler, then passes everything to a new
 * ReadingMenuViewModel on each call. The Class-based create always throws, so the KClass path is
 * the only one that yields a view model.
 */
package jp.galnorex.kreader.android.epub.viewer.menu.writes;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.CoroutineScope;

import kotlin.reflect.KClass;
import unnamed.TaggedHolder;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.StringCodec;
import unnamed.AsyncCallbackHost;
import unnamed.BookListAdapter5;
import unnamed.BookPageController;
import unnamed.ContactRepository;
import unnamed.CreationExtras2;
import unnamed.AppActionHandler;
import unnamed.MultiModeHandler;
import unnamed.ActivityState;
import unnamed.BaseViewModel;
import unnamed.EventSender;
import unnamed.FlutterBridge;
import unnamed.SyncStore;
import unnamed.ReaderSettings2;
import unnamed.StateHolderOwner;
import unnamed.ReadingMenuViewModel;

/**
 * The KClass overload of create never reads its key argument, so whatever class a caller asks for,
 * the object returned is a ReadingMenuViewModel typed as BaseViewModel.
 */
public final class WritesViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Each of these final fields is set once in the constructor and handed unchanged to every view
     * model this factory builds, so all view models from one factory share the same collaborator
     * instances.
     */
    public final ActivityState activityState;
    /**
     * This field and the next share the type AsyncCallbackHost and are passed positionally, so
     * swapping them at a call site still compiles but gives the view model the wrong callback in
     * each slot.
     */
    public final AsyncCallbackHost successCallback;
    public final AsyncCallbackHost errorCallback;
    /**
     * This field and the next are typed Object, so nothing checks their real type here; they reach
     * ReadingMenuViewModel in this order, primary before secondary.
     */
    public final Object primarySource;
    public final Object secondarySource;
    /**
     * This field is forwarded to the view model as-is; the factory itself never calls anything on
     * it.
     */
    public final TaggedHolder dispatcher;
    public final EventSender eventSender;
    public final BookListAdapter5 bookListAdapter;
    public final BookPageController bookPageController;
    public final SyncStore syncStore;
    /**
     * This field and the next share the type StateHolderOwner, so their order in the constructor
     * call decides which one the view model receives first.
     */
    public final StateHolderOwner firstStateHolder;
    public final StateHolderOwner secondStateHolder;

    /**
     * No argument is checked for null, so a null given here is stored and later passed straight
     * into ReadingMenuViewModel by create.
     */
    public WritesViewModelFactory(ActivityState activityState,
            AsyncCallbackHost successCallback,
            AsyncCallbackHost errorCallback,
            Object primarySource,
            Object secondarySource,
            TaggedHolder dispatcher,
            EventSender eventSender,
            BookListAdapter5 bookListAdapter,
            BookPageController bookPageController,
            SyncStore syncStore,
            StateHolderOwner firstStateHolder,
            StateHolderOwner secondStateHolder) {
        // Obfuscation padding: opaque predicates around string lookups whose results are unused.
        int dc1 = ClientStreamTracer$1.equals();
        int dc2 = dc1 * 5 % dc1;
        String v;
        select: {
            if (dc2 == 0) {
                while (true) {
                    if (dc2 != 0) {
                        if (dc2 == 0) {
                            continue;
                        }
                        if (dc2 != 0) {
                            break;
                        }
                    }
                    v = "";
                    break select;
                }
            }
            v = ClientStreamTracer$1.equals("", 50);
        }
        ClientStreamTracer$1.equals(v, 4);
        int dc3 = ClientStreamTracer$1.equals();
        int dc4 = dc3 * 3 % dc3;
        select: {
            if (dc4 == 0) {
                while (true) {
                    if (dc4 != 0) {
                        if (dc4 == 0) {
                            continue;
                        }
                        if (dc4 != 0) {
                            break;
                        }
                    }
                    v = "";
                    break select;
                }
            }
            v = StringCodec.decode(121, "");
        }
        ClientStreamTracer$1.equals(v, 86);
        int dc5 = ClientStreamTracer$1.equals();
        int dc6 = dc5 * 5 % dc5;
        select: {
            if (dc6 == 0) {
                while (true) {
                    if (dc6 != 0) {
                        if (dc6 == 0) {
                            continue;
                        }
                        if (dc6 != 0) {
                            break;
                        }
                    }
                    v = "";
                    break select;
                }
            }
            v = ClientStreamTracer$1.equals("", 103);
        }
        ClientStreamTracer$1.equals(v, 4);
        int dc7 = ClientStreamTracer$1.equals();
        int dc8 = (dc7 << 2) % dc7;
        select: {
            if (dc8 == 0) {
                while (true) {
                    if (dc8 != 0) {
                        if (dc8 == 0) {
                            continue;
                        }
                        if (dc8 != 0) {
                            break;
                        }
                    }
                    v = "";
                    break select;
                }
            }
            v = ClientStreamTracer$1.equals("", 75);
        }
        ClientStreamTracer$1.equals(v, 6);
        int dc9 = ClientStreamTracer$1.equals();
        int dc10 = dc9 * 5 % dc9;
        select: {
            if (dc10 != 0) {
                while (true) {
                    if (dc10 == 0) {
                        if (dc10 != 0) {
                            continue;
                        }
                        if (dc10 == 0) {
                            break;
                        }
                    }
                    v = StringCodec.decode(89, "");
                    break select;
                }
            }
            v = "";
        }
        ClientStreamTracer$1.equals(v, 6);
        int dc11 = ClientStreamTracer$1.equals();
        int dc12 = dc11 * 3 % dc11;
        select: {
            if (dc12 != 0) {
                while (true) {
                    if (dc12 == 0) {
                        if (dc12 != 0) {
                            continue;
                        }
                        if (dc12 == 0) {
                            break;
                        }
                    }
                    v = StringCodec.decode(62, "");
                    break select;
                }
            }
            v = "";
        }
        ClientStreamTracer$1.equals(v, 1);
        int dc13 = ClientStreamTracer$1.equals();
        int dc14 = (dc13 << 2) % dc13;
        select: {
            if (dc14 == 0) {
                while (true) {
                    if (dc14 != 0) {
                        if (dc14 == 0) {
                            continue;
                        }
                        if (dc14 != 0) {
                            break;
                        }
                    }
                    v = "";
                    break select;
                }
            }
            v = StringCodec.decode(115, "");
        }
        ClientStreamTracer$1.equals(v, 4);
        int dc15 = ClientStreamTracer$1.equals();
        int dc16 = (dc15 << 2) % dc15;
        select: {
            if (dc16 != 0) {
                while (true) {
                    if (dc16 == 0) {
                        if (dc16 != 0) {
                            continue;
                        }
                        if (dc16 == 0) {
                            break;
                        }
                    }
                    v = StringCodec.decode(100, "");
                    break select;
                }
            }
            v = "";
        }
        ClientStreamTracer$1.equals(v, 203);
        int dc17 = ClientStreamTracer$1.equals();
        int dc18 = dc17 * 5 % dc17;
        select: {
            if (dc18 != 0) {
                while (true) {
                    if (dc18 == 0) {
                        if (dc18 != 0) {
                            continue;
                        }
                        if (dc18 == 0) {
                            break;
                        }
                    }
                    v = StringCodec.decode(9, "");
                    break select;
                }
            }
            v = "";
        }
        ClientStreamTracer$1.equals(v, 4);
        int dc19 = ClientStreamTracer$1.equals();
        int dc20 = dc19 * 3 % dc19;
        select: {
            if (dc20 != 0) {
                while (true) {
                    if (dc20 == 0) {
                        if (dc20 != 0) {
                            continue;
                        }
                        if (dc20 == 0) {
                            break;
                        }
                    }
                    v = ClientStreamTracer$1.equals("", 110);
                    break select;
                }
            }
            v = "";
        }
        ClientStreamTracer$1.equals(v, 214);
        int dc21 = ClientStreamTracer$1.equals();
        int dc22 = (dc21 << 1) % dc21;
        select: {
            if (dc22 != 0) {
                while (true) {
                    if (dc22 == 0) {
                        if (dc22 != 0) {
                            continue;
                        }
                        if (dc22 == 0) {
                            break;
                        }
                    }
                    v = StringCodec.decode(89, "");
                    break select;
                }
            }
            v = "";
        }
        ClientStreamTracer$1.equals(v, 46);
        int dc23 = ClientStreamTracer$1.equals();
        int dc24 = dc23 * 3 % dc23;
        select: {
            if (dc24 != 0) {
                while (true) {
                    if (dc24 == 0) {
                        if (dc24 != 0) {
                            continue;
                        }
                        if (dc24 == 0) {
                            break;
                        }
                    }
                    v = ClientStreamTracer$1.equals("", 91);
                    break select;
                }
            }
            v = "";
        }
        ClientStreamTracer$1.equals(v, 68);
        // Each field is written exactly once, here. The create method only reads them, so a
        // factory instance never changes after construction.
        this.activityState = activityState;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.dispatcher = dispatcher;
        this.eventSender = eventSender;
        this.bookListAdapter = bookListAdapter;
        this.bookPageController = bookPageController;
        this.syncStore = syncStore;
        this.firstStateHolder = firstStateHolder;
        this.secondStateHolder = secondStateHolder;
    }

    /**
     * Requires extras that carry the Application under APPLICATION_KEY, and that Application must
     * be an ApplicationStatus. If the key is absent, a NullPointerException follows. If the
     * application is of another type, the cast throws ClassCastException. In both cases no view
     * model is created.
     */
    @Override
    public final BaseViewModel create(KClass key, CreationExtras extras) {
        // Obfuscation padding: opaque predicates around string lookups whose results are unused.
        int dc1 = ClientStreamTracer$1.equals();
        int dc2 = (dc1 << 2) % dc1;
        String v;
        select: {
            if (dc2 == 0) {
                while (true) {
                    if (dc2 != 0) {
                        if (dc2 == 0) {
                            continue;
                        }
                        if (dc2 != 0) {
                            break;
                        }
                    }
                    v = "";
                    break select;
                }
            }
            v = StringCodec.decode(114, "");
        }
        ClientStreamTracer$1.equals(v, 5);
        int dc3 = ClientStreamTracer$1.equals();
        int dc4 = (dc3 << 1) % dc3;
        select: {
            if (dc4 == 0) {
                while (true) {
                    if (dc4 != 0) {
                        if (dc4 == 0) {
                            continue;
                        }
                        if (dc4 != 0) {
                            break;
                        }
                    }
                    v = "";
                    break select;
                }
            }
            v = ClientStreamTracer$1.equals("", 1);
        }
        ClientStreamTracer$1.equals(v, 3);
        // APPLICATION_KEY is the lifecycle library's standard key under which view-model providers
        // place the running Application in CreationExtras.
        CreationExtras.Key key1 = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;
        // CreationExtras.get returns null when the key was never set, for example when the extras
        // were built by hand without the application.
        Object application = extras.get(key1);
        int dc7 = ClientStreamTracer$1.equals();
        int dc8 = dc7 * 5 % dc7;
        select: {
            if (dc8 == 0) {
                while (true) {
                    if (dc8 != 0) {
                        if (dc8 == 0) {
                            continue;
                        }
                        if (dc8 != 0) {
                            break;
                        }
                    }
                    v = "";
                    break select;
                }
            }
            v = StringCodec.decode(62, "");
        }
        ClientStreamTracer$1.equals(v, 6);
        // Calling getClass here serves as a null check: a missing application fails at this point
        // with NullPointerException, before the cast below is attempted.
        application.getClass();
        // The cast ties this factory to an application class of type ApplicationStatus; its fields
        // and getter supply three of the view model's arguments.
        ApplicationStatus applicationContext = (ApplicationStatus) application;
        // The application's scope is passed to the view model, so work launched in that scope is
        // not tied to the view model's own lifetime.
        CoroutineScope coroutineScope = applicationContext.appScope;
        // A new ContactRepository is built on every create call from the application and the byte
        // argument, so two view models made by this factory never share a repository instance.
        ContactRepository snapshotStateSetArr = new ContactRepository(applicationContext, (byte) 2);
        // The application's analytics wrapper is read here and, after a null check, wrapped in a
        // new AppActionHandler.
        FlutterBridge initialFormat = applicationContext.analyticsWrapper;
        int dc9 = ClientStreamTracer$1.equals();
        int dc10 = dc9 * 3 % dc9;
        select: {
            if (dc10 == 0) {
                while (true) {
                    if (dc10 != 0) {
                        if (dc10 == 0) {
                            continue;
                        }
                        if (dc10 != 0) {
                            break;
                        }
                    }
                    v = "";
                    break select;
                }
            }
            v = StringCodec.decode(92, "");
        }
        ClientStreamTracer$1.equals(v, 111);
        // This getClass call makes a null analytics wrapper fail fast with NullPointerException
        // instead of being stored inside the AppActionHandler.
        initialFormat.getClass();
        // Like the repository, a new AppActionHandler is made per call, but every one of them
        // wraps the same wrapper object held by the application.
        AppActionHandler dateTimeSetterLocale = new AppActionHandler(initialFormat);
        // The settings store comes from a getter rather than a field and becomes the first
        // argument of the view model's constructor.
        ReaderSettings2 mapResult = applicationContext.getSettingsStore();
        int dc11 = (ClientStreamTracer$1.equals());
        int dc12 = (dc11 << 2) % dc11;
        select: {
            if (dc12 == 0) {
                while (true) {
                    if (dc12 != 0) {
                        if (dc12 == 0) {
                            continue;
                        }
                        if (dc12 != 0) {
                            break;
                        }
                    }
                    v = "";
                    break select;
                }
            }
            v = ClientStreamTracer$1.equals("", 19);
        }
        ClientStreamTracer$1.equals(v, 5);
        // The coroutine scope is null-checked only here, after the repository and action handler
        // have already been constructed. A null scope therefore throws after those objects exist,
        // and they are simply dropped.
        coroutineScope.getClass();
        // Copying the fields into locals leaves their values unchanged. The locals follow the
        // field declaration order, which is also the order they take in the constructor call
        // below.
        ActivityState activityStateRef = this.activityState;
        AsyncCallbackHost successCallback = this.successCallback;
        AsyncCallbackHost errorSignal = this.errorCallback;
        Object dataSource = this.primarySource;
        Object secondarySource = this.secondarySource;
        TaggedHolder dispatchQueue = this.dispatcher;
        EventSender logger = this.eventSender;
        BookListAdapter5 listAdapter = this.bookListAdapter;
        BookPageController bookPageController = this.bookPageController;
        SyncStore publicationStore = this.syncStore;
        StateHolderOwner stateHolderOwner = this.firstStateHolder;
        StateHolderOwner stateHolderOwner2 = this.secondStateHolder;
        // Sixteen arguments in this order: the settings store, then the twelve held fields in
        // declaration order, then the scope, the new repository and the new action handler.
        // Reordering any same-typed pair still compiles but mixes up the collaborators.
        ReadingMenuViewModel viewModel2 = new ReadingMenuViewModel(mapResult, activityStateRef, successCallback, errorSignal, dataSource, secondarySource, dispatchQueue, logger, listAdapter, bookPageController, publicationStore, stateHolderOwner, stateHolderOwner2, coroutineScope, snapshotStateSetArr, dateTimeSetterLocale);
        // Each call returns a new instance. Whether a provider reuses it across later requests is
        // decided by the caller, not by this factory.
        return viewModel2;
    }

    /**
     * The Java Class overload is not supported, so callers reaching the factory through this path
     * get an exception instead of a view model.
     */
    @Override
    public final BaseViewModel create(Class modelClass, CreationExtras creationExtras2) {
        // The exception message is the requested class's binary name, for example the fully
        // qualified name of the view model class, which identifies which request failed.
        throw new UnsupportedOperationException(modelClass.getName());
    }
}
