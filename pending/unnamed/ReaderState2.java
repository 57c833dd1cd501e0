/*
 * Holds process-wide static state: a sensor manager, a CrashReportTimer holder, a lazily created
 * session id and atomic boolean flags. The one method creates the id on first use and sends any
 * failure to CrashGuard, so it returns null instead of throwing.
 */
package unnamed;

import android.hardware.SensorManager;

import io.grpc.ClientStreamTracer$1;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReaderState2 {
  public static SensorManager sensorManager;
  public static CrashReportTimer sensorHolder;
  public static String uuid;
  public static volatile boolean initialized = false;
  public static final ReaderState2 instance = new ReaderState2();
  public static final ShakeSensorListener lock = new ShakeSensorListener();
  public static final AtomicBoolean firstRun = new AtomicBoolean(true);
  public static final AtomicBoolean flag = new AtomicBoolean(false);

  /** Returns the id of this session, creating a random one on first use. */
  public static final String getUuid() {
    // Once CrashGuard lists this class as crashing, every later call returns null without reading
    // or creating the id.
    if (CrashGuard.crashingClasses.contains(ReaderState2.class)) {
      return null;
    }
    try {
      String id = uuid;
      if (id != null) {
        return id;
      }
      id = UUID.randomUUID().toString();
      uuid = id;
      if (id != null) {
        return id;
      }
      int key = ClientStreamTracer$1.equals();
      String message = key * 5 % key != 0 ? StringCodec.decode(118, "") : "";
      throw new NullPointerException(ClientStreamTracer$1.equals(message, -75));
    } catch (Throwable e) {
      // Any throwable, including the NullPointerException thrown above, is reported against this
      // class and the caller receives null.
      CrashGuard.report(e, ReaderState2.class);
      return null;
    }
  }
}
