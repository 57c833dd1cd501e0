/*
 * Reacts to the outcome of an NsdManager service registration. If registration fails, or the
 * service is registered under a name other than the expected serviceName, it calls
 * NsdServiceHelper.unregisterQuietly with registeredName. Unregistration callbacks are ignored.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
    public final String registeredName;
    public final String serviceName;

    public NsdRegistrationListener(String str, String str2) {
        this.serviceName = str;
        this.registeredName = str2;
    }

    @Override // android.net.nsd.NsdManager.RegistrationListener
    public final void onRegistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {
        NsdServiceHelper.unregisterQuietly(this.registeredName);
    }

    @Override // android.net.nsd.NsdManager.RegistrationListener
    public final void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
        // A match means the requested name was kept as is, so the registration is left in place.
        if (this.serviceName.equals(nsdServiceInfo.getServiceName())) {
            return;
        }
        NsdServiceHelper.unregisterQuietly(this.registeredName);
    }

    @Override // android.net.nsd.NsdManager.RegistrationListener
    public final void onServiceUnregistered(NsdServiceInfo nsdServiceInfo) {
    }

    @Override // android.net.nsd.NsdManager.RegistrationListener
    public final void onUnregistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {
    }
}
