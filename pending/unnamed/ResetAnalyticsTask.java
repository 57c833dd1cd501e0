/*
 * Runs one of two actions on an AppIdStore's context, chosen by kind: storing value as the session
 * timeout, or a full analytics reset. The reset clears the owner's stores and caches, restarts the
 * session tracker and its clock, and flushes pending analytics. It then records value as the new
 * session start and wipes stored identifiers and cursors. Last, it rebuilds the app id request
 * state through a DatabaseTask and submits a new request.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetAnalyticsTask implements Runnable {
    public final long value;
    public final byte kind;
    public final AppIdStore owner;

    public ResetAnalyticsTask(AppIdStore owner, long value, byte kind) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
    }

    // kind 0 stores the session timeout; any other kind resets the analytics data
    @Override
    public final void run() {
        ConsentHolder consentHolder;

        switch (this.kind) {
            case 0:
                AppContext ctx1h = (AppContext) this.owner.context;
                consentHolder = ctx1h.consentHolder;
                AppContext.checkHolder(consentHolder);
                long s = this.value;
                consentHolder.sessionTimeout.set(s);
                LoggerSet loggerr = ctx1h.loggerSet;
                AppContext.checkLogger(loggerr);
                loggerr.logger.log("Session timeout duration set", s);
                return;
            default:
                SessionManager sessionManager;
                this.owner.clearStores();
                this.owner.clearCaches();
                AppContext appContext = (AppContext) this.owner.context;
                LoggerSet loggerSet = appContext.loggerSet;
                AppContext.checkLogger(loggerSet);
                loggerSet.logger.info("Resetting analytics data (FE)");
                SessionTracker2 sessionTracker = appContext.sessionTracker;
                AppContext.checkTracker(sessionTracker);
                sessionTracker.reset();
                sessionManager = sessionTracker.sessionManager;
                sessionManager.gate.begin();
                AppContext appContext_ = (AppContext) sessionManager.appRef.context;
                ConsentChecker consentChecker = appContext_.settings;
                boolean enabled = consentChecker.isEnabled(null, ConsentKeys.RESET_SESSION_CLOCK);
                long startTime;
                // When the RESET_SESSION_CLOCK setting is enabled the session restarts at the
                // current elapsed realtime; otherwise both start and last time become 0.
                if (enabled) {
                    appContext_.clock.getClass();
                    startTime = SystemClock.elapsedRealtime();
                } else {
                    startTime = 0L;
                }
                sessionManager.startTime = startTime;
                sessionManager.lastTime = startTime;
                appContext.analytics().flush();
                // Read before the consent state is updated below; the same value drives the
                // consent update and the owner's initialEventPending flag.
                boolean shouldSendInitialEvent = !appContext.isActive();
                ConsentHolder consentHolder1 = appContext.consentHolder;
                AppContext.checkHolder(consentHolder1);
                long l = this.value;
                consentHolder1.sessionStart.set(l);
                AppContext appContext__ = (AppContext) consentHolder1.context;
                consentHolder = appContext__.consentHolder;
                AppContext.checkHolder(consentHolder);
                // The stored id is cleared only when one is present.
                boolean b = TextUtils.isEmpty(consentHolder.idStore.get());
                if (!b) {
                    consentHolder1.idStore.set(null);
                }

                consentHolder1.cursorA.set(0L);
                consentHolder1.cursorB.set(0L);
                boolean hasConsent = appContext__.settings.hasConsent();
                // Without consent, the holder is updated with whether an initial event should be
                // sent.
                if (!hasConsent) {
                    consentHolder1.update(shouldSendInitialEvent);
                }

                consentHolder1.sessionId.set(null);
                consentHolder1.lastSeen.set(0L);
                consentHolder1.clientId.setValue(null);
                AppIdRequest appIdRequest = appContext.appIdRequest();
                appIdRequest.reset();
                appIdRequest.clearAll();
                // The request info is prepared before the transaction begins and storage is
                // flushed, then handed to a DatabaseTask of kind 0.
                RequestInfo requestInfo = appIdRequest.prepare(false);
                appIdRequest.beginTransaction();
                ((AppContext) appIdRequest.context_).storage().flush();
                appIdRequest.runTask(new DatabaseTask(appIdRequest, requestInfo, (byte) 0));
                AppContext.checkTracker(sessionTracker);
                sessionTracker.eventLog.reset();
                // The owner's flag records whether the context was inactive when checked above,
                // after all stores have been reset.
                this.owner.initialEventPending = shouldSendInitialEvent;
                appContext.appIdRequest().submit(new AtomicReference());
        }
    }
}
