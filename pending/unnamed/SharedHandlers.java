package unnamed;

import jp.welvimex.android.mars.core.OpfErrorHandler;

import android.os.Looper;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

import jp.welvimex.android.mars.core.NavErrorHandler;

public final class SharedHandlers implements ToastCallback, NavErrorHandler, OpfErrorHandler, ImageLoaderFactory, Transform, Function2, FailureHandler, Mergeable {
  public static volatile SharedHandlers INSTANCE;
  public static final SharedHandlers MAIN = new SharedHandlers((byte) 1);
  public static final SharedHandlers ALT = new SharedHandlers((byte) 2);

  public final byte kind;

  public SharedHandlers(byte kind) {
    this.kind = kind;
  }

  public SharedHandlers(MultiTypeHandler handler) {
    this.kind = (byte) 8;
  }

  public static final boolean isMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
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
  public final void onToast(Toast toast) {}

  @Override
  public final boolean onAElementWithoutHrefExists() {
    return true;
  }

  @Override
  public final boolean onEmptyItemExists() {
    return true;
  }

  @Override
  public final boolean onNamelessItemExists() {
    return true;
  }

  @Override
  public final boolean onNoListAfterHeading() {
    return true;
  }

  @Override
  public final boolean onSpanElementWithoutSublistExists() {
    return true;
  }

  @Override
  public final boolean onTocNotFound() {
    return true;
  }

  @Override
  public final boolean onTreatSpanWithAAsLink() {
    return false;
  }

  @Override
  public final boolean onUnexpectedXhtmlNamespace() {
    return true;
  }

  @Override
  public final boolean onUnrecognizedChildElement() {
    return true;
  }

  // The package document's faults are passed over too: the book opens as far as it can.
  @Override
  public final boolean onInvalidMetadataViewportValue() {
    return true;
  }

  @Override
  public final boolean onUnknownGlobalDirection() {
    return true;
  }

  @Override
  public final boolean onUniqueIdentifierNotFound() {
    return true;
  }

  @Override
  public final boolean onUniqueIdentifierNotSpecified() {
    return true;
  }

  @Override
  public final boolean onItemMediaTypeNotSpecified() {
    return true;
  }

  @Override
  public final boolean onItemResourceNotFound() {
    return true;
  }

  @Override
  public final boolean onItemrefToNonExistentItem() {
    return true;
  }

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
