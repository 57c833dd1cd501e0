/*
 * Connects an app to an external referrer service through an Android bound service and fetches
 * referrer data from it. startConnection checks a small byte state, resolves one fixed component
 * through PackageManager, checks its package name and the host package's version, then binds using
 * a connection object that is given the listener. Each failure or early exit is reported to the
 * listener as an integer result code. getInstallReferrer works only while isReady holds: it sends
 * the app's package name in a Bundle and wraps the reply in ReferrerDetails. endConnection marks
 * the client closed and unbinds, after which startConnection no longer reconnects.
 */
package com.android.installreferrer.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.installreferrer.commons.InstallReferrerCommons;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

import unnamed.StringDecoder;
import unnamed.ReferrerServiceProxy;
import unnamed.ReferrerService;

public final class ReferrerServiceClient extends InstallReferrerClient {
  /**
   * Holds the application context rather than the caller's context, so the binding is not tied to
   * one activity; bindService and unbindService must use this same context.
   */
  public final Context appContext;

  private static final byte STATE_DISCONNECTED = 0;
  private static final byte STATE_CONNECTING = 1;
  private static final byte STATE_CONNECTED = 2;
  private static final byte STATE_CLOSED = 3;

  /**
   * Remote interface used by getInstallReferrer, which casts it to ReferrerServiceProxy;
   * endConnection sets it back to null.
   */
  public ReferrerService service;

  /**
   * Created for each bind attempt and passed to bindService, then kept so endConnection can unbind
   * that same object.
   */
  public InstallReferrerServiceConnection serviceConnection;
  /**
   * Starts disconnected; endConnection sets STATE_CLOSED, and every failed setup path in
   * startConnection resets it to STATE_DISCONNECTED.
   */
  public byte state = STATE_DISCONNECTED;

  public ReferrerServiceClient(Context applicationContext) {
    this.appContext = applicationContext.getApplicationContext();
  }

  /**
   * Each early return and failure path calls the listener once, synchronously, before returning;
   * after a successful bind this method itself reports nothing.
   */
  @Override public final void startConnection(InstallReferrerStateListener listener) {
    // every log text and service name is decoded at runtime; the seed decides which encoded form is used
    if (isReady()) {
      int tagSeed = ClientStreamTracer$1.equals();
      String tag = ClientStreamTracer$1.equals(
          (tagSeed << 1) % tagSeed != 0 ? StringDecoder.decode(49, "") : "", 6);
      int messageSeed = ClientStreamTracer$1.equals();
      InstallReferrerCommons.logVerbose(tag, ClientStreamTracer$1.equals(
          (messageSeed << 2) % messageSeed != 0 ? ClientStreamTracer$1.equals("", 116) : "", 407));
      listener.onInstallReferrerSetupFinished(0);
      return;
    }

    // A client that is mid-connection or already closed gets code 3, and state is left unchanged.
    if (state == STATE_CONNECTING) {
      int tagSeed = ClientStreamTracer$1.equals();
      String tag = ClientStreamTracer$1.equals(
          tagSeed * 3 % tagSeed != 0 ? StringDecoder.decode(15, "") : "", 22);
      int messageSeed = ClientStreamTracer$1.equals();
      InstallReferrerCommons.logWarn(tag, ClientStreamTracer$1.equals(
          messageSeed * 3 % messageSeed != 0 ? StringDecoder.decode(95, "") : "", 6));
      listener.onInstallReferrerSetupFinished(3);
      return;
    }

    // After endConnection this branch is reached on every later call, so a closed client cannot be
    // restarted.
    if (state == STATE_CLOSED) {
      int tagSeed = ClientStreamTracer$1.equals();
      String tag = ClientStreamTracer$1.equals(
          (tagSeed << 1) % tagSeed != 0 ? ClientStreamTracer$1.equals("", 21) : "", 6);
      int messageSeed = ClientStreamTracer$1.equals();
      InstallReferrerCommons.logWarn(tag, ClientStreamTracer$1.equals(
          messageSeed * 5 % messageSeed != 0 ? ClientStreamTracer$1.equals("", 105) : "", 4));
      listener.onInstallReferrerSetupFinished(3);
      return;
    }

    // Builds an explicit intent with an action and a fixed package and class, so
    // queryIntentServices can match only that one service.
    int tagSeed = ClientStreamTracer$1.equals();
    String tag = ClientStreamTracer$1.equals(
        (tagSeed << 1) % tagSeed != 0 ? StringDecoder.decode(1, "") : "", 5);
    int messageSeed = ClientStreamTracer$1.equals();
    InstallReferrerCommons.logVerbose(tag, ClientStreamTracer$1.equals(
        messageSeed * 5 % messageSeed != 0 ? StringDecoder.decode(17, "") : "", -6));
    int actionSeed = ClientStreamTracer$1.equals();
    Intent intent = new Intent(ClientStreamTracer$1.equals(
        actionSeed * 5 % actionSeed != 0 ? ClientStreamTracer$1.equals("", 35) : "", 148));
    int packageSeed = ClientStreamTracer$1.equals();
    String servicePackage = ClientStreamTracer$1.equals(
        packageSeed * 5 % packageSeed != 0 ? ClientStreamTracer$1.equals("", 24) : "", 3);
    int componentSeed = ClientStreamTracer$1.equals();
    String serviceComponent = ClientStreamTracer$1.equals(
        componentSeed * 5 % componentSeed != 0 ? StringDecoder.decode(113, "") : "", 115);
    intent.setComponent(new ComponentName(
        servicePackage,
        serviceComponent
    ));

    Context context = appContext;
    // A null or empty result skips the whole block and ends with code 2 at the bottom; otherwise
    // only the first match is examined.
    List<ResolveInfo> referrerServices = context.getPackageManager().queryIntentServices(intent, 0);
    if (referrerServices != null && !referrerServices.isEmpty()) {
      ResolveInfo resolveInfo = referrerServices.get(0);
      ServiceInfo serviceInfo = resolveInfo.serviceInfo;

      if (serviceInfo != null) {
        String packageName = serviceInfo.packageName;
        String className = serviceInfo.name;

        // the resolved service has to match the expected package and have a class name
        int expectedSeed = ClientStreamTracer$1.equals();
        String expectedPackage = ClientStreamTracer$1.equals(
            expectedSeed * 5 % expectedSeed != 0 ? ClientStreamTracer$1.equals("", 19) : "", 4);
        // If the package differs, className is null or the version check below fails, control
        // falls through to the rejection block that reports code 2.
        if (expectedPackage.equals(packageName) && className != null) {
          int versionCode;
          try {
            int hostSeed = ClientStreamTracer$1.equals();
            // Flag 128 is PackageManager.GET_META_DATA; only versionCode is read from the returned
            // PackageInfo.
            versionCode = context.getPackageManager()
                .getPackageInfo(ClientStreamTracer$1.equals(
                    (hostSeed << 2) % hostSeed != 0 ? StringDecoder.decode(99, "") : "", 2891),
                    128).versionCode;
          } catch (PackageManager.NameNotFoundException exception) {
            // a missing host package is handled like an outdated one
            versionCode = 0;
          }

          // Binding is tried only at or above this version; for example a missing host
          // (versionCode 0) or version 80837299 falls through to the code 2 rejection.
          if (versionCode >= 80837300) {
            Intent serviceIntent = new Intent(intent);
            // The listener goes to the connection object, which receives the binder callbacks for
            // this bind.
            serviceConnection = new InstallReferrerServiceConnection(this, listener);
            boolean success;
            try {
              // BIND_AUTO_CREATE lets the system create the service if needed; a SecurityException
              // is caught here and reported as code 4 instead of reaching the caller.
              success = context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            } catch (SecurityException exception) {
              int errorTagSeed = ClientStreamTracer$1.equals();
              String errorTag = ClientStreamTracer$1.equals(
                  errorTagSeed * 3 % errorTagSeed != 0 ? StringDecoder.decode(25, "") : "", 22);
              int errorSeed = ClientStreamTracer$1.equals();
              InstallReferrerCommons.logWarn(errorTag, ClientStreamTracer$1.equals(
                  (errorSeed << 2) % errorSeed != 0 ? StringDecoder.decode(37, "") : "", 899));
              state = STATE_DISCONNECTED;
              listener.onInstallReferrerSetupFinished(4);
              return;
            }
            // False means the system did not bind; state resets and code 1 is reported, while
            // serviceConnection stays assigned.
            if (!success) {
              int failTagSeed = ClientStreamTracer$1.equals();
              String failTag = ClientStreamTracer$1.equals(
                  (failTagSeed << 1) % failTagSeed != 0 ? StringDecoder.decode(41, "") : "", 3);
              int failSeed = ClientStreamTracer$1.equals();
              InstallReferrerCommons.logWarn(failTag, ClientStreamTracer$1.equals(
                  (failSeed << 2) % failSeed != 0 ? StringDecoder.decode(88, "") : "", 4));
              state = STATE_DISCONNECTED;
              listener.onInstallReferrerSetupFinished(1);
            } else {
              int boundTagSeed = ClientStreamTracer$1.equals();
              String boundTag = ClientStreamTracer$1.equals(
                  boundTagSeed * 5 % boundTagSeed != 0 ? StringDecoder.decode(38, "") : "", 69);
              int boundSeed = ClientStreamTracer$1.equals();
              InstallReferrerCommons.logVerbose(boundTag, ClientStreamTracer$1.equals(
                  (boundSeed << 1) % boundSeed != 0 ? StringDecoder.decode(32, "") : "", 4));
            }

            return;
          }
        }

        int rejectTagSeed = ClientStreamTracer$1.equals();
        String rejectTag = ClientStreamTracer$1.equals(
            rejectTagSeed * 3 % rejectTagSeed != 0 ? ClientStreamTracer$1.equals("", 3) : "", 5);
        int rejectSeed = ClientStreamTracer$1.equals();
        InstallReferrerCommons.logWarn(rejectTag, ClientStreamTracer$1.equals(
            rejectSeed * 5 % rejectSeed != 0 ? ClientStreamTracer$1.equals("", 120) : "", 144));
        // Covers a wrong package, a null class name or a host version below the threshold.
        state = STATE_DISCONNECTED;
        listener.onInstallReferrerSetupFinished(2);
        return;
      }
    }

    // Reached when no service resolves or the first match has no serviceInfo.
    state = STATE_DISCONNECTED;
    int missingTagSeed = ClientStreamTracer$1.equals();
    String missingTag = ClientStreamTracer$1.equals(
        (missingTagSeed << 1) % missingTagSeed != 0 ? StringDecoder.decode(91, "") : "", 16);
    int missingSeed = ClientStreamTracer$1.equals();
    InstallReferrerCommons.logVerbose(missingTag, ClientStreamTracer$1.equals(
        missingSeed * 3 % missingSeed != 0 ? ClientStreamTracer$1.equals("", 75) : "", 105));
    listener.onInstallReferrerSetupFinished(2);
  }

  /**
   * Sets STATE_CLOSED before anything else, so later startConnection calls return code 3; a second
   * call finds serviceConnection null and only clears service.
   */
  @Override public final void endConnection() {
    state = STATE_CLOSED;
    if (serviceConnection == null) {
      service = null;
    } else {
      int tagSeed = StringDecoder.seed();
      String tag = StringDecoder.decode(3,
          (tagSeed << 1) % tagSeed != 0 ? StringDecoder.decode(94, "") : "");
      int messageSeed = StringDecoder.seed();
      InstallReferrerCommons.logVerbose(tag, StringDecoder.decode(107,
          (messageSeed << 1) % messageSeed != 0 ? StringDecoder.decode(102, "") : ""));
      // Unbinding uses appContext, the same context that was bound, and the field is cleared right
      // after so it is never unbound twice.
      appContext.unbindService(serviceConnection);
      serviceConnection = null;
      service = null;
    }
  }

  /**
   * All three conditions must hold; a RemoteException in getInstallReferrer resets state, so this
   * turns false even though service and serviceConnection stay set.
   */
  @Override public final boolean isReady() {
    return state == STATE_CONNECTED && service != null && serviceConnection != null;
  }

  /**
   * Throws IllegalStateException when not ready instead of returning null, so callers must wait
   * for a successful setup.
   */
  @Override public final ReferrerDetails getInstallReferrer() throws RemoteException {
    if (isReady()) {
      Bundle extras = new Bundle();
      int keySeed = ClientStreamTracer$1.equals();
      // The request Bundle carries only the calling app's package name under one key.
      extras.putString(ClientStreamTracer$1.equals(
          (keySeed << 2) % keySeed != 0 ? StringDecoder.decode(98, "") : "", 145),
          appContext.getPackageName());

      try {
        Bundle bundle = ((ReferrerServiceProxy) service).getReferrerBundle(extras);
        return new ReferrerDetails(bundle);
      } catch (RemoteException exception) {
        int tagSeed = ClientStreamTracer$1.equals();
        String tag = ClientStreamTracer$1.equals(
            (tagSeed << 2) % tagSeed != 0 ? StringDecoder.decode(91, "") : "", 1037);
        int messageSeed = ClientStreamTracer$1.equals();
        InstallReferrerCommons.logWarn(tag, ClientStreamTracer$1.equals(
            (messageSeed << 1) % messageSeed != 0 ? ClientStreamTracer$1.equals("", 9) : "", 1551));
        // State is reset before the exception is rethrown, so callers that catch it will see
        // isReady return false.
        state = STATE_DISCONNECTED;
        throw exception;
      }
    }

    // Reached whenever isReady is false, including after endConnection or a failed remote call.
    int messageSeed = ClientStreamTracer$1.equals();
    throw new IllegalStateException(ClientStreamTracer$1.equals(
        (messageSeed << 1) % messageSeed != 0 ? StringDecoder.decode(96, "") : "", 1539));
  }
}
