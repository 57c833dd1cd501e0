/*
 * Logs named analytics events through an ActionHandler wrapping an EventTracker built from the
 * context and app id. The constructor also reads one package's version name. logEvent fills a
 * bundle with the current TaskKind value, the category and the variant, then hands it to the
 * handler. Instances listed in ErrorReporter.failedObjects log nothing, and any throwable raised
 * while building or sending the event goes to ErrorReporter.report instead of reaching the caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class Analytics {

  public static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();
  public final ActionHandler handler;
  public final String appId;
  public final String versionName;

  public final void logEvent(final String eventName,
                             final String category,
                             final String variant) {
    if (ErrorReporter.failedObjects.contains(this)) return;

    try {
      final Bundle params = Checks.newBundle("");
      params.putString(StringCodec.decode(245, ""), TaskKind.current.value);
      params.putString(StringCodec.decode(1, ""), category);
      params.putString(StringCodec.decode(114, ""), variant);

      handler.log(eventName, params);
    } catch (final Throwable throwable) {
      ErrorReporter.report(throwable, this);
    }
  }

  public Analytics(final Context context, final String appId) {
    this.appId = appId;

    handler = new ActionHandler(new EventTracker(
      context,
      appId));

    // versionName stays null when there is no package manager, no package info, or the package is
    // not found, so readers of the field must handle null.
    String versionName = null;
    try {
      final PackageManager manager = context.getPackageManager();
      if (manager != null) {
        final PackageInfo info = manager.getPackageInfo(StringCodec.decode(40, ""), 0);
        if (info != null) {
          versionName = info.versionName;
        }
      }
    } catch (final PackageManager.NameNotFoundException e) {
      versionName = null;
    }
    this.versionName = versionName;
  }
}
