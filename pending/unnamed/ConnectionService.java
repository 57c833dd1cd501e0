/*
 * Declares a connection-backed service: lifecycle through start, stop and release, readiness,
 * availability and connection queries, session and entry lookups, listener and callback
 * registration, a launch intent and a dump of state to a PrintWriter.
 */
package unnamed;

import android.content.Intent;

import java.io.PrintWriter;
import java.util.Set;

public interface ConnectionService {
    Set getActiveSessions();

    String getName();

    boolean isReady();

    void applyOptions(ServiceCallback callback, Set set);

    void setTarget(String str);

    void bindRequest(TaggedWrapper taggedWrapper);

    Intent getLaunchIntent();

    int getState();

    void attachListener(ConnectionCallback connectionCallback);

    void stop();

    void dump(String str, PrintWriter printWriter);

    boolean isAvailable();


    ServiceEntry[] getEntries();


    boolean isBusy();


    boolean isConnected();


    void release();

    void start();
}
