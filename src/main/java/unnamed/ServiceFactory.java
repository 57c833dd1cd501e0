/*
 * Builds the objects of a dependency graph on demand. Each instance holds the shared component and
 * a numeric id, and get switches on that id to construct one binding, pulling that binding's
 * dependencies through the component's provider fields. Because dependencies come from those
 * providers rather than being built inline, the providers decide whether instances are shared.
 * Several ids produce the same type, such as the nine that each wrap the application context in a
 * new ContextHolder, so separate providers can hold separate instances.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.webkit.CookieManager;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import com.google.firebase.firestore.FirebaseFirestore;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class ServiceFactory implements UploadCallback {
  /**
   * Source of the application context and of every provider that get reads; a provider field must
   * be set before get runs for any id that reads it.
   */
  public final ComponentHolder component;
  public final byte id;

  /**
   * The int id is narrowed to a byte, so only 0 to 49 reach a real branch; for example 300 narrows
   * to 44 and builds an IntentResolver, while 128 narrows to -128 and hits the AssertionError.
   */
  public ServiceFactory(ComponentHolder component, int id) {
    this.component = component;
    this.id = (byte) id;
  }

  @Override
  public final Object get() {
    // Each provider's get returns Object, so every dependency is cast to the constructor's
    // parameter type; a provider wired to the wrong binding fails with ClassCastException.
    switch (id) {
        case 0:
            // Built straight from the application context; thirteen other ids take a
            // PreferenceStore through preferenceStoreProvider instead of constructing one.
            return new PreferenceStore(component.contextModule.context);
        case 1:
            // JsonCacheChecker depends on four other bindings, so each of those four providers is
            // consulted before the constructor runs.
            return new JsonCacheChecker((ContextHolder) component.contextBackedStoreProvider.get(),
                    (PreferenceStore) component.preferenceStoreProvider.get(),
                    (SessionCoordinator) component.sessionCoordinatorProvider.get(),
                    (SharedComponent) component.sharedComponentProvider.get());
        case 2:
            return new ContextHolder(component.contextModule.context);
        case 3:
            return new SessionCoordinator((DataStore) component.dataServiceProvider.get(),
                    (PreferenceStore) component.preferenceStoreProvider.get());
        case 4: {
            Context context = component.contextModule.context;
            // opaque checks from the string obfuscation, kept for their calls
            int seed = StringTransformer.seed();
            // If the seed is zero, the remainder throws ArithmeticException and nothing is built;
            // the same holds for every seeded check in the cases below.
            String tag = seed * 5 % seed != 0 ? StringTransformer.transform(115, "") : "";
            StringTransformer.transform(4, tag);
            // Creates a preferences DataStore with no corruption handler; the TabMenuCallback
            // built from the application context is the lambda DataStore invokes to get its
            // backing file.
            return PreferenceDataStoreFactory.INSTANCE.create(null, (kotlin.jvm.functions.Function0) new TabMenuCallback(context, (byte) 3));
        }
        case 5:
            // SharedComponent takes no dependencies; ids 1 and 15 receive it through
            // sharedComponentProvider.
            return new SharedComponent();
        case 6:
            return new FetchContinuationSource((ReaderSource) component.readerSourceProvider.get());
        case 7:
            return new ReaderSource((DataStore) component.dataServiceProvider.get());
        case 8:
            return new ResultHolder3((SettingsStore) component.settingsStoreFactoryProvider.get());
        case 9: {
            DataStore dataService = (DataStore) component.dataServiceProvider.get();
            Context context = component.contextModule.context;
            // opaque checks from the string obfuscation, kept for their calls
            int seed = ClientStreamTracer$1.equals();
            String tag = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 53) : "";
            ClientStreamTracer$1.equals(tag, 6);
            // The application context must be an ApplicationStatus, because its settings store is
            // read through that cast; any other Context type throws ClassCastException.
            ReaderSettings2 settingsStore = ((ApplicationStatus) context).getSettingsStore();
            int seed2 = ClientStreamTracer$1.equals();
            String tag2 = (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 12);
            ClientStreamTracer$1.equals(tag2, 4);
            // Combines the shared DataStore, the application's settings and the preference store;
            // ids 8 and 49 read a SettingsStore through settingsStoreFactoryProvider.
            SettingsStore settingsSup = new SettingsStore(dataService, settingsStore,
                    (PreferenceStore) component.preferenceStoreProvider.get());
            return settingsSup;
        }
        case 10:
            return new FlowHandler((SourceSinkController) component.sourceSinkControllerProvider.get());
        case 11:
            return new SourceSinkController((DataStore) component.dataServiceProvider.get(),
                    (PreferenceStore) component.preferenceStoreProvider.get());
        case 12:
            return new DebugController((DataSyncer) component.dataSyncerProvider.get(),
                    (ContextHolder) component.syncContextSourceProvider.get());
        case 13:
            return new DataSyncer(component.contextModule.context,
                    (DataStore) component.dataServiceProvider.get(),
                    (PreferenceStore) component.preferenceStoreProvider.get());
        case 14:
            // Same construction as id 2; a separate id lets a separate provider keep its own
            // instance.
            return new ContextHolder(component.contextModule.context);
        case 15:
            // Its five dependencies each come from a separate provider, including two
            // ContextHolders that can be different instances.
            return new PageRepository((PageLocalSource) component.pageLocalSourceProvider.get(),
                    (ContextHolder) component.pageCacheSourceProvider.get(),
                    (PagePreferenceSource) component.pagePreferenceSourceProvider.get(),
                    (ContextHolder) component.pageStorageSourceProvider.get(),
                    (SharedComponent) component.sharedComponentProvider.get());
        case 16:
            return new PageLocalSource(component.contextModule.context);
        case 17:
            return new ContextHolder(component.contextModule.context);
        case 18:
            return new PagePreferenceSource((PreferenceStore) component.preferenceStoreProvider.get());
        case 19:
            return new ContextHolder(component.contextModule.context);
        case 20:
            return new ContextRepository((ContextHolder) component.contextSourceProvider.get());
        case 21:
            return new ContextHolder(component.contextModule.context);
        case 22:
            return new SuspendOwner((ValueHolder2) component.valueHolder2Provider.get());
        case 23:
            return new ValueHolder2((PreferenceStore) component.preferenceStoreProvider.get());
        case 24:
            return new ConfigHolder((ContextHolder) component.settings2Provider.get());
        case 25:
            return new ContextHolder(component.contextModule.context);
        case 26:
            return new CookieRepository((CookieDataSource) component.cookieDataSourceProvider.get());
        case 27:
            return new CookieDataSource(component.contextModule.context,
                    (CookieManager) component.cookieManagerProvider.get());
        case 28: {
            CookieManager instanceCookieManager = CookieManager.getInstance();
            // opaque checks from the string obfuscation, kept for their calls
            int seed = ClientStreamTracer$1.equals();
            String tag = seed * 5 % seed != 0 ? StringTransformer.transform(28, "") : "";
            ClientStreamTracer$1.equals(tag, 93);
            // The null check makes a missing CookieManager fail at creation with
            // NullPointerException instead of being handed to a dependent.
            if (instanceCookieManager != null) {
                return instanceCookieManager;
            } else {
                throw new NullPointerException();
            }
        }
        case 29:
            return new OfflineStore((ContextHolder) component.storageConfigProvider.get(),
                    (RemoteConfig2) component.remoteConfig2Provider.get());
        case 30:
            return new ContextHolder(component.contextModule.context);
        case 31:
            return new RemoteConfig2((PreferenceStore) component.preferenceStoreProvider.get());
        case 32:
            return new SuspendFetcher((ReferenceHolder) component.referenceHolderProvider.get(),
                    (FirestoreIdFinder) component.firestoreIdFinderProvider.get());
        case 33:
            return new ReferenceHolder((PreferenceStore) component.preferenceStoreProvider.get());
        case 34:
            return new FirestoreIdFinder((FirebaseFirestore) component.firebaseFirestoreProvider.get());
        case 35: {
            FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
            // opaque checks from the string obfuscation, kept for their calls
            int seed = StringTransformer.seed();
            String tag = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 9) : "";
            StringTransformer.transform(5, tag);
            // Uses the default app's Firestore instance; the null check makes a missing instance
            // fail here rather than in whatever object receives it.
            if (firebaseFirestore != null) {
                return firebaseFirestore;
            } else {
                throw new NullPointerException();
            }
        }
        case 36:
            return new SourceHolder((PreferenceSource) component.preferenceSourceProvider.get());
        case 37:
            return new PreferenceSource((PreferenceStore) component.preferenceStoreProvider.get());
        case 38:
            return new OptionRepository((OptionSource) component.optionSourceProvider.get());
        case 39:
            return new OptionSource((PreferenceStore) component.preferenceStoreProvider.get());
        case 40:
            return new CacheCleaner((ContextHolder) component.contextHolder4Provider.get(),
                    (ContextHolder) component.countSourceProvider.get(),
                    (SweepConfig) component.sweepConfigProvider.get());
        case 41:
            return new ContextHolder(component.contextModule.context);
        case 42:
            return new ContextHolder(component.contextModule.context);
        case 43:
            return new SweepConfig((PreferenceStore) component.preferenceStoreProvider.get());
        case 44:
            return new IntentResolver((PackageManagerHolder) component.packageManagerHolderProvider.get());
        case 45:
            return new PackageManagerHolder((PackageManager) component.packageManagerProvider.get());
        case 46: {
            Context context = component.contextModule.context;
            // opaque checks from the string obfuscation, kept for their calls
            int seed = StringTransformer.seed();
            String tag = (seed << 1) % seed != 0 ? StringTransformer.transform(65, "") : "";
            StringTransformer.transform(40, tag);
            // The PackageManager is read after the first seeded check and null-checked only after
            // the second, so both checks run even when getPackageManager returns null.
            PackageManager packageManager = context.getPackageManager();
            int seed2 = StringTransformer.seed();
            String tag2 = seed2 * 5 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 107);
            StringTransformer.transform(15, tag2);
            if (packageManager == null) {
                throw new NullPointerException();
            }
            return packageManager;
        }
        case 47:
            return new ConfigWrapper((ConfigSource) component.configSourceProvider.get());
        case 48:
            return new ConfigSource((PreferenceStore) component.preferenceStoreProvider.get());
        case 49:
            return new SyncFlowController((SettingsStore) component.settingsStoreFactoryProvider.get());
        default:
            // Any id outside 0 to 49 lands here, and the id is passed as the error detail so the
            // failing binding can be identified.
            throw new AssertionError(id);
    }
  }
}
