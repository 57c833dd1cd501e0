/*
 * Adapts a ConsentManager to the AbstractOutcome interface by answering each call through one of
 * the manager's components. Events, ids and default parameters go to its ConsentHolder, the
 * current screen to its ScreenTracker, ad exposure to its AdUnitTracker, time to its BundleHolder
 * and user property lookups to its TaskExecutor. The ConsentHolder is checked once and cached at
 * construction, and several methods reach the manager again through that holder's owner field. The
 * two property queries refuse to run on the worker thread or the main thread. Otherwise they block
 * on the worker with a task that fills an AtomicReference, and a null result is treated as a
 * timeout.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AppMeasurementBinder extends AbstractOutcome {
    public final ConsentManager measurement;
    public final ConsentHolder eventHelper;

    public AppMeasurementBinder(ConsentManager measurement) {
        // Fails fast on a null manager, then caches its consentHolder after checkActiveComponent
        // has seen it, so methods that use eventHelper do not repeat that check.
        CommonUtils2.checkNotNull(measurement);
        this.measurement = measurement;
        ConsentHolder measurementHelper = measurement.consentHolder;
        ConsentManager.checkActiveComponent(measurementHelper);
        this.eventHelper = measurementHelper;
    }

    @Override
    public final int getMaxUserProperties(String appId) {
        NotificationStyle2 eventHelper = this.eventHelper;
        // getClass is called only for its effect of throwing NullPointerException when the helper
        // is null.
        eventHelper.getClass();
        CommonUtils2.checkNotEmpty(appId);
        ConsentManager measurement = (ConsentManager) eventHelper.owner;
        Object config = measurement.config;
        // Every appId that passes checkNotEmpty gets the same limit of 25.
        return 25;
    }

    @Override
    public final long getCurrentTime() {
        BundleHolder bundleHelper = measurement.bundleHolder;
        ConsentManager.checkUtility(bundleHelper);
        // Time comes from the manager's bundleHolder, which checkUtility inspects first.
        return bundleHelper.currentTime();
    }

    @Override
    public final String getAppInstanceId() {
        // Returns whatever the holder's idReference currently holds, or null while nothing has
        // been stored; getGmpAppId reads the same reference.
        return (String) this.eventHelper.idReference.get();
    }

    @Override
    public final String getCurrentScreenName() {
        ConsentManager measurement = (ConsentManager) this.eventHelper.owner;
        ScreenTracker screenTracker = measurement.screenTracker;
        ConsentManager.checkActiveComponent(screenTracker);
        EventRecord2 eventRecord = screenTracker.currentScreen;
        // With no tracked screen both screen getters return null; the screen name is the record's
        // value and the screen class is its key.
        if (eventRecord == null) {
            return null;
        }
        return eventRecord.value;
    }

    @Override
    public final String getCurrentScreenClass() {
        ConsentManager measurement = (ConsentManager) this.eventHelper.owner;
        ScreenTracker screenTracker = measurement.screenTracker;
        ConsentManager.checkActiveComponent(screenTracker);
        EventRecord2 eventRecord = screenTracker.currentScreen;
        if (eventRecord == null) {
            return null;
        }
        return eventRecord.key;
    }

    @Override
    public final String getGmpAppId() {
        return (String) this.eventHelper.idReference.get();
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        NotificationStyle2 eventHelper = this.eventHelper;
        ConsentManager measurement = (ConsentManager) eventHelper.owner;
        TaskExecutor taskExecutor = measurement.taskExecutor;
        ConsentState logger = measurement.logger;
        ConsentManager.checkInitializedComponent(taskExecutor);
        // runAndWait blocks the caller, so calls from the analytics worker and from the main
        // thread are refused up front and receive an empty list.
        if (taskExecutor.isWorkerThread()) {
            ConsentManager.checkInitializedComponent(logger);
            logger.errorLog.log("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        }
        boolean inMainThread = ObfuscatedFlags.isMainThread();
        if (inMainThread) {
            ConsentManager.checkInitializedComponent(logger);
            logger.errorLog.log("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        }
        AtomicReference reference = new AtomicReference();
        TaskExecutor taskExecutor2 = measurement.taskExecutor;
        ConsentManager.checkInitializedComponent(taskExecutor2);
        // The LoadRequest task is expected to store its List into reference, which is read once
        // runAndWait returns; 5000L is the wait limit passed along.
        taskExecutor2.runAndWait(reference, 5000L, "get conditional user properties", new LoadRequest(eventHelper, reference, origin, name, (byte) 6));
        List list = (List) reference.get();
        // A null list means no result was stored within the wait and is logged as a timeout;
        // otherwise the records are converted by BundleHolder.toBundleList.
        if (list != null) {
            return BundleHolder.toBundleList(list);
        }
        ConsentManager.checkInitializedComponent(logger);
        logger.errorLog.logWithArgument("Timed out waiting for get conditional user properties", null);
        return new ArrayList();
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        NotificationStyle2 eventHelper = this.eventHelper;
        ConsentManager measurement = (ConsentManager) eventHelper.owner;
        TaskExecutor taskExecutor = measurement.taskExecutor;
        ConsentState logger = measurement.logger;
        ConsentManager.checkInitializedComponent(taskExecutor);
        if (taskExecutor.isWorkerThread()) {
            ConsentManager.checkInitializedComponent(logger);
            logger.errorLog.log("Cannot get user properties from analytics worker thread");
            return Collections.EMPTY_MAP;
        }
        boolean inMainThread = ObfuscatedFlags.isMainThread();
        if (inMainThread) {
            ConsentManager.checkInitializedComponent(logger);
            logger.errorLog.log("Cannot get user properties from main thread");
            return Collections.EMPTY_MAP;
        }
        AtomicReference reference = new AtomicReference();
        TaskExecutor taskExecutor2 = measurement.taskExecutor;
        ConsentManager.checkInitializedComponent(taskExecutor2);
        // Same blocking pattern as the conditional lookup, with includeInternal forwarded to the
        // UserPropertyTask.
        taskExecutor2.runAndWait(reference, 5000L, "get user properties", new UserPropertyTask(eventHelper, reference, origin, name, includeInternal, (byte) 2));
        List list = (List) reference.get();
        if (list != null) {
            // Sized to the record count, but records whose getValue is null are skipped and a
            // repeated name keeps the last value put; records a=1, b=null, a=2 give {a=2}.
            ArrayMap result = new ArrayMap(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SubRecord userPropertyRecord = (SubRecord) it.next();
                Object value = userPropertyRecord.getValue();
                if (value != null) {
                    result.put(userPropertyRecord.name, value);
                }
            }
            return result;
        }
        ConsentManager.checkInitializedComponent(logger);
        // includeInternal is passed as the log argument so the timeout message shows which kind of
        // query it was.
        logger.errorLog.logWithArgument("Timed out waiting for handle get user properties, includeInternal", includeInternal);
        return Collections.EMPTY_MAP;
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        ConsentManager measurement = this.measurement;
        AdUnitTracker adUnitTracker = measurement.adUnitTracker;
        ConsentManager.checkComponent(adUnitTracker);
        // Exposure start uses SystemClock.elapsedRealtime, which counts from boot and does not
        // jump when the wall clock is changed; the clock field is only dereferenced.
        measurement.clock.getClass();
        adUnitTracker.beginExposure(SystemClock.elapsedRealtime(), adUnitId);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        ConsentHolder eventHelper = this.measurement.consentHolder;
        ConsentManager.checkActiveComponent(eventHelper);
        // Reads consentHolder from the manager and checks it again instead of using the cached
        // eventHelper.
        eventHelper.logEvent(origin, name, params);
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        ConsentManager measurement = this.measurement;
        AdUnitTracker adUnitTracker = measurement.adUnitTracker;
        ConsentManager.checkComponent(adUnitTracker);
        measurement.clock.getClass();
        // Uses the same elapsedRealtime base as beginAdUnitExposure so the begin and end
        // timestamps are comparable.
        adUnitTracker.endExposure(SystemClock.elapsedRealtime(), adUnitId);
    }

    @Override
    public final void logInternalEvent(String origin, String name, Bundle params) {
        ConsentHolder eventHelper = this.eventHelper;
        ConsentManager measurement = (ConsentManager) eventHelper.owner;
        measurement.clock.getClass();
        // Internal events are stamped with wall-clock time from System.currentTimeMillis, not the
        // boot-based time used for ad exposure.
        eventHelper.logEventAt(origin, name, params, true, true, System.currentTimeMillis());
    }

    @Override
    public final void setDefaultEventParameters(Bundle params) {
        ConsentHolder eventHelper = this.eventHelper;
        ConsentManager measurement = (ConsentManager) eventHelper.owner;
        measurement.clock.getClass();
        // The new default parameters are recorded with a wall-clock timestamp taken at the moment
        // of the call.
        eventHelper.setDefaultEventParameters(params, System.currentTimeMillis());
    }
}
