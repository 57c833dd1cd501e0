/*
 * Builds one of four reader view models for the Android ViewModelProvider, picking which by the
 * byte kind fixed at construction. The constructor keeps three collaborators that every product
 * receives unchanged. create(KClass, CreationExtras) takes the ApplicationStatus out of the
 * extras, wraps its analyticsWrapper in a new AppActionHandler and reads its settings store. It
 * then adds inputs that depend on kind, such as a JSON list or a ContactRepository. The
 * Class-based create overload throws in every branch, and the requested class is never consulted,
 * so the result type depends on kind alone.
 */
package jp.galnorex.kreader.android.epub.viewer.menu.style;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.StringDecoder;
import unnamed.CounterViewModel;
import unnamed.BookReaderViewModel;
import unnamed.ContactRepository;
import unnamed.BookPageController;
import unnamed.SearchViewModel;
import unnamed.StorageUtils;
import unnamed.AppActionHandler;
import unnamed.MultiModeHandler;
import unnamed.CreationExtras2;
import unnamed.BaseViewModel;
import unnamed.ResultCache;
import unnamed.AndroidViewModelFactory;
import unnamed.FlutterBridge;
import unnamed.BookListAdapter5;
import unnamed.ReaderSettings2;
import unnamed.EventSender;

/**
 * create maps kind to a product: 0 gives BookReaderViewModel, 1 gives SearchViewModel, 2 gives
 * ResultCache, and any other value gives CounterViewModel; for example, a factory built with kind
 * 3 or with -1 yields CounterViewModel.
 */
public final class StyleViewModelFactory implements ViewModelProvider.Factory
{
    // Selects which view model this factory builds.
    public final byte kind;
    /**
     * Handed to each view model as the first of the three shared constructor arguments, right
     * after the inputs that depend on kind; the factory itself never reads it.
     */
    public final EventSender repository;
    /**
     * Passed through in the second shared slot of every product's constructor, so every view model
     * this factory creates receives the same instance.
     */
    public final BookListAdapter5 settings;
    /**
     * Third shared slot, placed just before the AppActionHandler in every product constructor call
     * below.
     */
    public final BookPageController callbacks;

    /**
     * kind is stored first because the switch below reads the field rather than the parameter.
     * Every branch, including the default taken for 0 and for out-of-range values, assigns the
     * same three fields, so the only lasting effect of kind is which branch create later takes.
     * Because the fields are final, each path must assign them exactly once, and every branch does
     * so before its break.
     */
    public StyleViewModelFactory(final EventSender repository, final BookListAdapter5 settings, final BookPageController callbacks, final byte kind) {
        this.kind = kind;
        String decoded;
        int seed;
        switch (this.kind) {
            case 1: {
                seed = StringDecoder.seed();
                decoded = "";
                if (seed * 5 % seed != 0) {
                    decoded = ClientStreamTracer$1.equals("", 86);
                }
                StringDecoder.decode(3, decoded);
                seed = StringDecoder.seed();
                decoded = "";
                if ((seed << 1) % seed != 0) {
                    decoded = ClientStreamTracer$1.equals("", 114);
                }
                StringDecoder.decode(84, decoded);
                seed = StringDecoder.seed();
                decoded = "";
                if ((seed << 1) % seed != 0) {
                    decoded = StringDecoder.decode(61, "");
                }
                StringDecoder.decode(3, decoded);
                this.repository = repository;
                this.settings = settings;
                this.callbacks = callbacks;
                break;
            }
            case 2: {
                seed = StringDecoder.seed();
                decoded = "";
                if (seed * 5 % seed != 0) {
                    decoded = ClientStreamTracer$1.equals("", 89);
                }
                StringDecoder.decode(3, decoded);
                seed = StringDecoder.seed();
                decoded = "";
                if (seed * 5 % seed != 0) {
                    decoded = StringDecoder.decode(67, "");
                }
                StringDecoder.decode(153, decoded);
                seed = StringDecoder.seed();
                decoded = "";
                if ((seed << 1) % seed != 0) {
                    decoded = StringDecoder.decode(60, "");
                }
                StringDecoder.decode(83, decoded);
                this.repository = repository;
                this.settings = settings;
                this.callbacks = callbacks;
                break;
            }
            case 3: {
                seed = StringDecoder.seed();
                decoded = "";
                if (seed * 5 % seed != 0) {
                    decoded = StringDecoder.decode(84, "");
                }
                StringDecoder.decode(-13, decoded);
                seed = StringDecoder.seed();
                decoded = "";
                if (seed * 3 % seed != 0) {
                    decoded = StringDecoder.decode(88, "");
                }
                StringDecoder.decode(62, decoded);
                seed = StringDecoder.seed();
                decoded = "";
                if ((seed << 1) % seed != 0) {
                    decoded = StringDecoder.decode(4, "");
                }
                StringDecoder.decode(825, decoded);
                this.repository = repository;
                this.settings = settings;
                this.callbacks = callbacks;
                break;
            }
            default: {
                seed = ClientStreamTracer$1.equals();
                decoded = "";
                if ((seed << 2) % seed != 0) {
                    decoded = StringDecoder.decode(44, "");
                }
                ClientStreamTracer$1.equals(decoded, 5);
                seed = ClientStreamTracer$1.equals();
                decoded = "";
                if ((seed << 2) % seed != 0) {
                    decoded = ClientStreamTracer$1.equals("", 52);
                }
                ClientStreamTracer$1.equals(decoded, 189);
                seed = ClientStreamTracer$1.equals();
                decoded = "";
                if (seed * 5 % seed != 0) {
                    decoded = ClientStreamTracer$1.equals("", 124);
                }
                ClientStreamTracer$1.equals(decoded, 7);
                this.repository = repository;
                this.settings = settings;
                this.callbacks = callbacks;
                break;
            }
        }
    }

    /**
     * Each call builds a fresh AppActionHandler and, for every kind except 0, a fresh
     * ContactRepository. Two view models from the same factory therefore share only the three
     * stored fields and the objects owned by ApplicationStatus.
     */
    @Override
    public final BaseViewModel create(KClass clazz, CreationExtras extras) {
        String s;
        int seed;
        // The key under which the lifecycle library places the Application in CreationExtras; each
        // branch looks it up, so the factory itself never needs to hold a Context.
        final CreationExtras.Key applicationKey = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;
        switch (kind) {
            case 0: {
                seed = ClientStreamTracer$1.equals();
                s = "";
                if ((seed << 2) % seed != 0) {
                    s = ClientStreamTracer$1.equals("", 116);
                }
                ClientStreamTracer$1.equals(s, 4);
                seed = ClientStreamTracer$1.equals();
                s = "";
                if (seed * 5 % seed != 0) {
                    s = StringDecoder.decode(50, "");
                }
                ClientStreamTracer$1.equals(s, 4);
                // Precondition for every branch: extras must carry an ApplicationStatus under this
                // key. A value of another type fails the cast below with ClassCastException, and a
                // missing entry leaves null, which fails on the first field read.
                final Object value = extras.get(applicationKey);
                seed = ClientStreamTracer$1.equals();
                s = "";
                if ((seed << 1) % seed != 0) {
                    s = StringDecoder.decode(119, "");
                }
                ClientStreamTracer$1.equals(s, 66);
                final ApplicationStatus applicationStatus = (ApplicationStatus) value;
                // Only kind 0 loads this list, and it is read inside create itself, so any storage
                // cost falls on the thread that asks for the view model.
                final ArrayList jsonList = StorageUtils.readJsonList(applicationStatus.getApplicationContext());
                final FlutterBridge analyticsWrapper = applicationStatus.analyticsWrapper;
                seed = ClientStreamTracer$1.equals();
                s = "";
                if ((seed << 1) % seed != 0) {
                    s = StringDecoder.decode(89, "");
                }
                ClientStreamTracer$1.equals(s, 969);
                // A new handler is built on each create call around the analyticsWrapper owned by
                // ApplicationStatus; every branch repeats this and passes the handler as the last
                // constructor argument.
                final AppActionHandler l = new AppActionHandler(analyticsWrapper);
                final ReaderSettings2 settingsStore = applicationStatus.getSettingsStore();
                seed = ClientStreamTracer$1.equals();
                s = "";
                if ((seed << 2) % seed != 0) {
                    s = ClientStreamTracer$1.equals("", 83);
                }
                ClientStreamTracer$1.equals(s, -79);
                // Argument order is the inputs specific to this kind first (the list, then the
                // settings store), then repository, settings and callbacks, then the handler. A
                // change to a product's constructor must keep this call in step.
                return new BookReaderViewModel(jsonList, settingsStore, this.repository, this.settings, this.callbacks, l);
            }

            // Kind 1 is the only branch that passes the application Context itself, as the first
            // argument of its product.
            case 1: {
                seed = ClientStreamTracer$1.equals();
                s = "";
                if ((seed << 1) % seed != 0) {
                    s = StringDecoder.decode(47, "");
                }
                ClientStreamTracer$1.equals(s, 3);
                seed = ClientStreamTracer$1.equals();
                s = "";
                if (seed * 5 % seed != 0) {
                    s = StringDecoder.decode(89, "");
                }
                ClientStreamTracer$1.equals(s, 3);
                final Object value2 = extras.get(applicationKey);
                seed = ClientStreamTracer$1.equals();
                s = "";
                if ((seed << 1) % seed != 0) {
                    s = ClientStreamTracer$1.equals("", 109);
                }
                ClientStreamTracer$1.equals(s, 961);
                final ApplicationStatus applicationStatus2 = (ApplicationStatus) value2;
                final FlutterBridge analyticsWrapper2 = applicationStatus2.analyticsWrapper;
                seed = ClientStreamTracer$1.equals();
                s = "";
                if (seed * 5 % seed != 0) {
                    s = StringDecoder.decode(54, "");
                }
                ClientStreamTracer$1.equals(s, -44);
                final AppActionHandler l2 = new AppActionHandler(analyticsWrapper2);
                final Context applicationContext = applicationStatus2.getApplicationContext();
                seed = ClientStreamTracer$1.equals();
                s = "";
                if (seed * 3 % seed != 0) {
                    s = StringDecoder.decode(112, "");
                }
                ClientStreamTracer$1.equals(s, -11);
                // Built with the byte argument 0. Kinds 1 and 2 and the default branch each build
                // their own ContactRepository this way, while kind 0 builds none.
                final ContactRepository contactRepository = new ContactRepository(applicationStatus2, (byte) 0);
                final ReaderSettings2 settingsStore2 = applicationStatus2.getSettingsStore();
                seed = ClientStreamTracer$1.equals();
                s = "";
                if (seed * 5 % seed != 0) {
                    s = StringDecoder.decode(71, "");
                }
                ClientStreamTracer$1.equals(s, 287);
                // Arguments are context, contact repository and settings store, followed by the
                // shared three fields and the handler.
                return new SearchViewModel(applicationContext, contactRepository, settingsStore2, this.repository, this.settings, this.callbacks, l2);
            }

            // Kind 2 gathers the same inputs as the default branch, a settings store and a
            // ContactRepository, in the same order. ResultCache and CounterViewModel therefore
            // differ only in the class constructed.
            case 2: {
                seed = StringDecoder.seed();
                s = "";
                if ((seed << 2) % seed != 0) {
                    s = StringDecoder.decode(105, "");
                }
                StringDecoder.decode(1323, s);
                seed = StringDecoder.seed();
                s = "";
                if (seed * 5 % seed != 0) {
                    s = StringDecoder.decode(99, "");
                }
                StringDecoder.decode(135, s);
                final Object value3 = extras.get(applicationKey);
                seed = StringDecoder.seed();
                s = "";
                if ((seed << 1) % seed != 0) {
                    s = ClientStreamTracer$1.equals("", 70);
                }
                StringDecoder.decode(-12, s);
                final ApplicationStatus applicationStatus3 = (ApplicationStatus) value3;
                final FlutterBridge analyticsWrapper3 = applicationStatus3.analyticsWrapper;
                seed = StringDecoder.seed();
                s = "";
                if (seed * 3 % seed != 0) {
                    s = ClientStreamTracer$1.equals("", 15);
                }
                StringDecoder.decode(645, s);
                final AppActionHandler l3 = new AppActionHandler(analyticsWrapper3);
                final ReaderSettings2 settingsStore3 = applicationStatus3.getSettingsStore();
                seed = StringDecoder.seed();
                s = "";
                if (seed * 3 % seed != 0) {
                    s = StringDecoder.decode(82, "");
                }
                StringDecoder.decode(5, s);
                final ContactRepository contactRepository2 = new ContactRepository(applicationStatus3, (byte) 0);
                // The settings store comes before the ContactRepository here, the reverse of the
                // search branch, so the two orders must not be swapped when editing.
                return new ResultCache(settingsStore3, contactRepository2, this.repository, this.settings, this.callbacks, l3);
            }

            // Reached for every kind except 0, 1 and 2. Kind 3, which the constructor handles as
            // its own case, lands here too.
            default: {
                seed = ClientStreamTracer$1.equals();
                s = "";
                if (seed * 5 % seed != 0) {
                    s = StringDecoder.decode(109, "");
                }
                ClientStreamTracer$1.equals(s, 2013);
                seed = ClientStreamTracer$1.equals();
                s = "";
                if ((seed << 2) % seed != 0) {
                    s = StringDecoder.decode(17, "");
                }
                ClientStreamTracer$1.equals(s, 35);
                final Object value4 = extras.get(applicationKey);
                seed = ClientStreamTracer$1.equals();
                s = "";
                if (seed * 3 % seed != 0) {
                    s = StringDecoder.decode(73, "");
                }
                ClientStreamTracer$1.equals(s, 3);
                final ApplicationStatus applicationStatus4 = (ApplicationStatus) value4;
                final FlutterBridge analyticsWrapper4 = applicationStatus4.analyticsWrapper;
                seed = ClientStreamTracer$1.equals();
                s = "";
                if ((seed << 2) % seed != 0) {
                    s = ClientStreamTracer$1.equals("", 65);
                }
                ClientStreamTracer$1.equals(s, 50);
                final AppActionHandler l4 = new AppActionHandler(analyticsWrapper4);
                final ReaderSettings2 settingsStore4 = applicationStatus4.getSettingsStore();
                seed = ClientStreamTracer$1.equals();
                s = "";
                if ((seed << 1) % seed != 0) {
                    s = ClientStreamTracer$1.equals("", 35);
                }
                ClientStreamTracer$1.equals(s, 4);
                final ContactRepository contactRepository3 = new ContactRepository(applicationStatus4, (byte) 0);
                // Same argument layout as the ResultCache branch: settings store,
                // ContactRepository, the shared three fields, then the handler.
                return new CounterViewModel(settingsStore4, contactRepository3, this.repository, this.settings, this.callbacks, l4);
            }
        }
    }
    
    /**
     * Throws UnsupportedOperationException carrying the requested class name for every kind, so
     * any request routed through this overload fails at once. Construction happens only in the
     * KClass overload above.
     */
    @Override
    public final BaseViewModel create(final Class clazz, final CreationExtras creationExtras2) {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException(clazz.getName());
            }
            case 1: {
                throw new UnsupportedOperationException(clazz.getName());
            }
            case 2: {
                throw new UnsupportedOperationException(clazz.getName());
            }
            default: {
                throw new UnsupportedOperationException(clazz.getName());
            }
        }
    }
}
