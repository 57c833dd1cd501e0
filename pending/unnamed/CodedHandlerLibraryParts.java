package unnamed;

import com.facebook.FacebookSdk;

import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

import kotlin.Unit;

// The codes of CodedHandler that are decompiled library internals, moved here verbatim so that CodedHandler compiles:
// the Facebook SDK's feature checks at start (onEnabledChanged), Crashlytics' report transformer, App Check's
// continuations, a Kotlin unit callback and Firebase's component registrar processor. Nothing in the tree creates
// these codes (the app makes only code 15, a toast callback), so this file stays in pending/.
public final class CodedHandlerLibraryParts implements CallbackContract, Consumer3, ComponentRegistrarProcessor, FeatureCallback, ThenAction, EventConsumer, ValueProvider {
    public final byte code;

    public CodedHandlerLibraryParts(byte b) {
        this.code = b;
    }

    @Override
    public final void onEnabledChanged(boolean z) {
        // Every branch skips a component once CrashGuard has recorded a crash for it, and reports
        // any new Throwable to CrashGuard instead of rethrowing.
        switch (this.code) {
            case 1: {
                FeatureFlagState featureFlagState = FeatureFlagState.instance;
                if (!CrashGuard.crashedObjects.contains(FeatureFlagState.class)) {
                    try {
                        FeatureFlagState.enabled.set(z);
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(th, FeatureFlagState.class);
                    }
                }
                return;
            }

            // A scheduling exception from the executor is swallowed here. Other throwables go to
            // CrashGuard.
            case 4:
                if (z) {
                    SdkHelper sdkHelper = SdkHelper.zeroTag;
                    if (!CrashGuard.crashedObjects.contains(SdkHelper.class)) {
                        try {
                            try {
                                FacebookSdk.getExecutor().execute(new IdConverter((byte) 13));
                            } catch (Exception unused) {
                                int i = JsonArrays.flag;
                                FacebookSdk provider = FacebookSdk.INSTANCE;
                            }
                        } catch (Throwable th2) {
                            CrashGuard.handleThrowable(th2, SdkHelper.class);
                        }
                    }
                }
                return;

            case 5:
                if (z) {
                    ConfigStore3 configStore3 = ConfigStore3.instance;
                    if (!CrashGuard.crashedObjects.contains(ConfigStore3.class)) {
                        try {
                            // The flag is set before reload, so it stays true even if reload
                            // throws.
                            ConfigStore3.loaded = true;
                            ConfigStore3.instance.reload();
                        } catch (Throwable th3) {
                            CrashGuard.handleThrowable(th3, ConfigStore3.class);
                        }
                    }
                }
                return;

            case 6:
                if (z) {
                    TextProcessor textProcessor = TextProcessor.instance;
                    if (!CrashGuard.crashedObjects.contains(TextProcessor.class)) {
                        try {
                            IdConverter idConverter2 = new IdConverter((byte) 14);
                            int i2 = JsonArrays.flag;
                            try {
                                FacebookSdk.getExecutor().execute(idConverter2);
                            } catch (Exception unused2) {
                                // Scheduling failures are ignored.
                            }
                        } catch (Throwable th4) {
                            CrashGuard.handleThrowable(th4, TextProcessor.class);
                        }
                    }
                }
                return;

            case 7:
                if (z) {
                    ShelfCache shelfCache = ShelfCache.INSTANCE;
                    if (!CrashGuard.crashedObjects.contains(ShelfCache.class)) {
                        try {
                            // The initialized flag is set before loadShelves, so it stays true
                            // even if loading fails.
                            ShelfCache.initialized = true;
                            ShelfCache.INSTANCE.loadShelves();
                        } catch (Throwable th5) {
                            CrashGuard.handleThrowable(th5, ShelfCache.class);
                        }
                    }
                }
                return;

            // Codes 2, 3 and any unlisted code fall through to activating FeatureActivator, and
            // only when the state is enabled.
            case 2:
            case 3:
            default:
                if (!z) {
                    return;
                }
                break;
        }
        FeatureActivator featureActivator = FeatureActivator.instance;
        if (!CrashGuard.crashedObjects.contains(FeatureActivator.class)) {
            try {
                // Enabled is set before activate(), so the flag stays true if activation throws.
                FeatureActivator.enabled.set(true);
                FeatureActivator.activate();
            } catch (Throwable th) {
                CrashGuard.handleThrowable(th, FeatureActivator.class);
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
    }

    @Override
    public final Object load(com.google.android.gms.tasks.Task configSource) {
        switch (this.code) {
            // Only code 25 uses b; every other code uses f.
            case 25:
                return DefaultFirebaseAppCheck.b(configSource);
            default:
                return DefaultFirebaseAppCheck.f(configSource);
        }
    }

    @Override
    public final com.google.android.gms.tasks.Task then(Object obj) {
        return (com.google.android.gms.tasks.Task) DebugAppCheckProvider.c((AppCheckTokenResponse) obj);
    }

    @Override
    public final void onUnitResult(Object obj) {
        Unit unit = (Unit) obj;
        switch (this.code) {
            case 23: {
                int seed = StringDecoder.seed();
                String s = seed * 3 % seed != 0
                        ? ClientStreamTracer$1.equals("%rp+ps&#5\u007f##z0*($#ozuu%j{,}\u007f({yz64g5", 48)
                        : "fd";
                StringDecoder.decode(175, s);
                // getClass() throws NullPointerException on a null result, acting as a null check.
                unit.getClass();
                return;
            }
            default: {
                int seed = StringDecoder.seed();
                String s = (seed << 2) % seed != 0
                        ? StringDecoder.decode(25, "\u007f~x+'-*ae85500=9o?:6=k7t+p*w&,s|..!~).+")
                        : "xf";
                StringDecoder.decode(1681, s);
                unit.getClass();
                return;
            }
        }
    }

    @Override
    public final List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }
}
