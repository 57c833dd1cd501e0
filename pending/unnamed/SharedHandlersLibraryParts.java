package unnamed;

import jp.welvimex.android.mars.core.OpfErrorHandler;
import android.os.Looper;
import android.widget.Toast;
import io.grpc.ClientStreamTracer$1;
import java.util.List;
import jp.welvimex.android.mars.core.NavErrorHandler;

// The roles of SharedHandlers that are decompiled library internals, moved here verbatim so that SharedHandlers
// compiles: a rethrow without declaring (throwChecked), the identity mapping (apply), an empty start, the image
// loader's simple model loader factory, two library names (toString) and Play services' flag values (get, kinds 23
// and up). Nothing in the tree creates them, so this file stays in pending/.
public final class SharedHandlersLibraryParts implements ImageLoaderFactory, Transform, Function2, FailureHandler, Mergeable {
  public static volatile SharedHandlersLibraryParts INSTANCE;
  public static final SharedHandlersLibraryParts MAIN = new SharedHandlersLibraryParts((byte) 1);
  public static final SharedHandlersLibraryParts ALT = new SharedHandlersLibraryParts((byte) 2);

  public final byte kind;

  public SharedHandlersLibraryParts(byte kind) {
    this.kind = kind;
  }

  public SharedHandlersLibraryParts(MultiTypeHandler handler) {
    this.kind = (byte) 8;
  }

  @Override
  public final Object throwChecked(WrappedException exception) {
    throw sneakyThrow(exception);
  }

  @Override
  public final Object apply(Object value) {
    return value;
  }

  @Override
  public final void onStart() {}

  @Override
  public final ImageModelLoader createFactory(CoverLoader loader) {
    return new SimpleModelLoader((byte) 1);
  }

  @Override
  public final String toString() {
    switch (kind) {
        case 13:
            {
                int check = ClientStreamTracer$1.equals();
                String s;
                if ((check << 2) % check != 0) {
                    s = StringDecoder.decode(51, "up$w-)z+y&/(&%{$t|!|rzq)q./wxj24g2o3nli");
                } else {
                    s = "\u000e,,$?%97\t%?1'=:8";
                }
                return ClientStreamTracer$1.equals(s, -25);
            }
        case 19:
            {
                int check = StringDecoder.checkValue();
                String s;
                if (check * 5 % check == 0) {
                    s = "Uoi{cek^znbeww:Pwp}kvb";
                } else {
                    s = ClientStreamTracer$1.equals("8:%44 >'$<!$!", 9);
                }
                return StringDecoder.decode(6, s);
            }
        default:
            return super.toString();
    }
  }

  @Override
  public final Object getFlagValue() {
    switch (this.kind) {
        case 23:
            {
                List keys = ConsentKeys.keys;
                ServiceLocator locator = (ServiceLocator) ServiceLocatorHolder.INSTANCE.holder.value;
                Boolean value = (Boolean) ServiceLocator.featureFlag.getValue();
                return value;
            }
        case 24:
            {
                TelemetryFlags flags = (TelemetryFlags) TelemetryFlagsHolder.INSTANCE.holder.value;
                Boolean value = (Boolean) TelemetryFlags.clientTelemetryFlag.getValue();
                return value;
            }
        case 25:
            {
                FeatureFlags flags = (FeatureFlags) FeatureFlagsHolder.INSTANCE.holder.value;
                Boolean value = (Boolean) FeatureFlags.featureEnabled.getValue();
                return value;
            }
        case 26:
            {
                List keys = ConsentKeys.keys;
                MetricsFlagsHolder.INSTANCE.get();
                Boolean value = (Boolean) MetricsFlags.reportingEnabled.getValue();
                return value;
            }
        case 27:
            {
                List keys = ConsentKeys.keys;
                MetricsFlagsHolder.INSTANCE.get();
                Boolean value = (Boolean) MetricsFlags.samplingEnabled.getValue();
                return value;
            }
        case 28:
            {
                List keys = ConsentKeys.keys;
                MetricsFlagsHolder.INSTANCE.get();
                Boolean value = (Boolean) MetricsFlags.batchingEnabled.getValue();
                return value;
            }
        default:
            {
                List keys = ConsentKeys.keys;
                SettingsKeys.INSTANCE.get();
                return (int) ((Long) SettingsFlags.viewMode.getValue()).longValue();
            }
    }
  }

  // Throws a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
