/*
 * Turns a bound service's binder into a ReferrerService, stores it in field c of the shared b
 * object and sets b.a to 2, then reports setup result 0 to the listener. On disconnect it nulls
 * b.c, sets b.a to 0 and reports the disconnect. Both callbacks update b before calling the
 * listener, so the listener already sees the new values.
 */
package com.android.installreferrer.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.android.installreferrer.commons.InstallReferrerCommons;

import io.grpc.ClientStreamTracer$1;

import unnamed.ReferrerService;
import unnamed.ReferrerServiceProxy;
import unnamed.StringDecoder;
import unnamed.StubBase;

public final class a implements ServiceConnection {
    public final InstallReferrerStateListener a;
    public final b b;

    /**
     * A null listener throws RuntimeException, so field a is never null in the callbacks; the b
     * argument is stored without a check.
     */
    public a(b service, InstallReferrerStateListener listener) {
        this.b = service;
        if (listener != null) {
            this.a = listener;
            return;
        }
        throw new RuntimeException(StringDecoder.decode(6, ""));
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder serviceInterface) {
        InstallReferrerCommons.logVerbose(ClientStreamTracer$1.equals("",
                139),
                ClientStreamTracer$1.equals("",
                        97));
        // reading the static field makes sure the stub class is initialised
        int flags = StubBase.NO_FLAGS;
        ReferrerService service;
        // A null binder leaves b.c null, yet setup result 0 is still reported below.
        if (serviceInterface == null) {
            service = null;
        } else {
            // queryLocalInterface returns the service object itself when it runs in this process;
            // otherwise calls go through a ReferrerServiceProxy wrapping the binder.
            IInterface localInterface = serviceInterface.queryLocalInterface("");
            service = localInterface instanceof ReferrerService
                    ? (ReferrerService) localInterface : new ReferrerServiceProxy(serviceInterface);
        }
        this.b.c = service;
        this.b.a = 2;
        this.a.onInstallReferrerSetupFinished(0);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        InstallReferrerCommons.logWarn(ClientStreamTracer$1.equals("",
                130),
                ClientStreamTracer$1.equals("",
                        3));
        this.b.c = null;
        this.b.a = 0;
        this.a.onInstallReferrerServiceDisconnected();
    }
}
