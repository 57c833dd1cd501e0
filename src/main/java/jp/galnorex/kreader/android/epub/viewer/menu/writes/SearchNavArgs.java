/*
 * Builds view models for a ViewModelProvider and picks one of two kinds from the mode byte that
 * the chosen constructor fixes. In create(KClass, CreationExtras), mode 0 builds a WebViewModel
 * and any other mode builds a BookRepository3. Both branches cast the extras' application to
 * ApplicationStatus, wrap its analyticsWrapper in a new AppActionHandler and derive a
 * SavedStateHandle from the same extras. The Class-based create overload throws in every mode.
 */
package jp.galnorex.kreader.android.epub.viewer.menu.writes;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;

import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.AndroidViewModelFactory;
import unnamed.AppActionHandler;
import unnamed.BaseViewModel;
import unnamed.BookListAdapter5;
import unnamed.BookPageController;
import unnamed.BookRepository3;
import unnamed.CreationExtras2;
import unnamed.EventSender;
import unnamed.FlutterBridge;
import unnamed.PageRepository2;
import unnamed.StateHolderOwner;
import unnamed.StringDecoder;
import unnamed.SyncStore;
import unnamed.WebViewHost;
import unnamed.WebViewModel;

public final class SearchNavArgs implements ViewModelProvider.Factory {
    /**
     * Set to 0 by the WebViewHost constructor and to 1 by the SyncStore constructor; create
     * switches on it to know how to cast owner and dependency back.
     */
    public final byte mode;
    /**
     * Holds a WebViewHost in mode 0 and a StateHolderOwner in mode 1, so its declared type is
     * Object.
     */
    public final Object owner;
    /**
     * Holds a StateHolderOwner in mode 0 and a SyncStore in mode 1; each constructor pairs it with
     * the mode that create expects.
     */
    public final Object dependency;
    public final EventSender cache;
    public final BookListAdapter5 adapter;
    public final BookPageController pageController;

    /**
     * Mode 0 constructor, whose arguments later feed a WebViewModel.
     */
    public SearchNavArgs(WebViewHost owner, StateHolderOwner webState, EventSender handler,
                         BookListAdapter5 pageProvider, BookPageController pageDelegate) {
        this.mode = 0;
        // Decoy string decoding; every result is discarded.
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 116) : "", 5);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(28, "") : "", 3);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 13) : "", 154);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 12) : "", -43);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(15, "") : "", 75);
        this.owner = owner;
        this.dependency = webState;
        this.cache = handler;
        this.adapter = pageProvider;
        this.pageController = pageDelegate;
    }

    /**
     * Mode 1 constructor, whose arguments later feed a BookRepository3; note that owner and
     * dependency swap roles compared with mode 0.
     */
    public SearchNavArgs(StateHolderOwner view, EventSender cache, BookListAdapter5 adapter, BookPageController pageController, SyncStore navState) {
        this.mode = 1;
        // Decoy string decoding; every result is discarded.
        int seed = StringDecoder.seed();
        StringDecoder.decode(114, (seed << 1) % seed != 0 ? StringDecoder.decode(76, "") : "");
        seed = StringDecoder.seed();
        StringDecoder.decode(6, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 68) : "");
        seed = StringDecoder.seed();
        StringDecoder.decode(-29, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 82) : "");
        seed = StringDecoder.seed();
        StringDecoder.decode(4, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 34) : "");
        seed = StringDecoder.seed();
        StringDecoder.decode(88, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 114) : "");
        this.owner = view;
        this.cache = cache;
        this.adapter = adapter;
        this.pageController = pageController;
        this.dependency = navState;
    }

    @Override
    public final BaseViewModel create(KClass cls, CreationExtras extras) {
        // Only the values 0 and 1 can occur, because the constructors are the only writers of mode
        // and it is final.
        switch (this.mode) {
            case 0: {
                int seed = StringDecoder.seed();
                StringDecoder.decode(-88, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 19) : "");
                seed = StringDecoder.seed();
                StringDecoder.decode(841, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 23) : "");
                // get returns null when the provider did not supply the application key; the cast
                // below then passes, and the getString call throws a NullPointerException.
                Object obj = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
                seed = StringDecoder.seed();
                StringDecoder.decode(-59, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 70) : "");
                // Throws ClassCastException if the application object is not an ApplicationStatus.
                ApplicationStatus app = (ApplicationStatus) obj;
                String string = app.getString(2131886771);
                seed = StringDecoder.seed();
                StringDecoder.decode(3135, (seed << 1) % seed != 0 ? StringDecoder.decode(83, "") : "");
                FlutterBridge analyticsWrapper = app.analyticsWrapper;
                seed = StringDecoder.seed();
                StringDecoder.decode(4, (seed << 2) % seed != 0 ? StringDecoder.decode(43, "") : "");
                // createSavedStateHandle needs the extras to carry saved-state registry and
                // view-model store owners, and it throws IllegalArgumentException if they are
                // missing. The casts of owner and dependency match the types that the mode 0
                // constructor stored.
                return new WebViewModel(string, (WebViewHost) this.owner, (StateHolderOwner) this.dependency, this.cache, this.adapter, this.pageController, new AppActionHandler(analyticsWrapper), SavedStateHandleSupport.createSavedStateHandle(extras));
            }
            default: {
                int seed = StringDecoder.seed();
                StringDecoder.decode(20, seed * 3 % seed != 0 ? StringDecoder.decode(81, "") : "");
                seed = StringDecoder.seed();
                StringDecoder.decode(-2, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 116) : "");
                // The same application lookup as mode 0, with the same null and cast behaviour.
                Object obj2 = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
                seed = StringDecoder.seed();
                StringDecoder.decode(24, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 40) : "");
                ApplicationStatus app2 = (ApplicationStatus) obj2;
                BookPageController appDelegate = app2.appDelegate;
                seed = StringDecoder.seed();
                StringDecoder.decode(-36, seed * 5 % seed != 0 ? StringDecoder.decode(54, "") : "");
                // appDelegate.state is treated as a Kotlin Lazy. The first getValue call
                // initializes the PageRepository2, and later calls return that same instance.
                PageRepository2 repos = (PageRepository2) ((Lazy) appDelegate.state).getValue();
                CoroutineScope appScope = app2.appScope;
                FlutterBridge analyticsWrapper2 = app2.analyticsWrapper;
                seed = StringDecoder.seed();
                StringDecoder.decode(129, seed * 3 % seed != 0 ? StringDecoder.decode(96, "") : "");
                // Passes the mode 1 fields in their constructor roles, plus the application-wide
                // repository and coroutine scope read above. The new AppActionHandler is created
                // per view model, around the shared analyticsWrapper.
                return new BookRepository3((StateHolderOwner) this.owner, this.cache, this.adapter, this.pageController, (SyncStore) this.dependency, repos, appScope, new AppActionHandler(analyticsWrapper2), SavedStateHandleSupport.createSavedStateHandle(extras));
            }
        }
    }

    @Override
    public final BaseViewModel create(Class modelClass, CreationExtras extras) {
        switch (this.mode) {
            case 0: {
                throw new UnsupportedOperationException(modelClass.getName());
            }
            default: {
                throw new UnsupportedOperationException(modelClass.getName());
            }
        }
    }
}
