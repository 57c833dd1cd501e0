package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.SystemClock;

import com.google.android.gms.internal.gtm.zzbv;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import util001.framework.init.InitConstants;

// Roles of ApiTask from the decompiled Google libraries (the measurement upload and batch answers, the tag
// manager's event snapshots, the telemetry logger, a channel SDK's user agent, a config future registry); nothing
// in the app creates them, so they stand here verbatim (the class name in them follows) and ApiTask keeps the
// toString helper (type 5) that the app's toString uses.
public class ApiTaskLibraryParts implements TaskListener, UploadListener, NetworkCallback
{
    // Selects how config, data and state are interpreted
    public final byte type;
    public Object config;
    public Object data;
    public Object state;

    public static ApiTaskLibraryParts instance;

    /**
     * Type 2 holds a current snapshot in state, another snapshot in config, and a list of further
     * snapshots in data.
     */
    public ApiTaskLibraryParts() 
    {
        type = 2;
        state = new EventSnapshot("", 0L, null);
        config = new EventSnapshot("", 0L, null);
        data = new ArrayList();
    }

    /**
     * Type 1 keeps the analytics object in data; the transport is only checked for null, not
     * stored.
     */
    public ApiTaskLibraryParts(zzbv analytics)
    {
        type = 1;
        AnalyticsTransport analyticstransport = analytics.zzd();
        ProviderConfig providerconfig = analytics.zzr();
        CommonUtils2.checkNotNull(analyticstransport);
        config = new ArrayList();
        state = new Evaluator(this, providerconfig);
        data = analytics;
    }

    /**
     * Type 0 keeps package info in state and a version string in config; data stays null until
     * getUserAgent fills it.
     */
    public ApiTaskLibraryParts(Context context) {
        type = 0;
        PackageInfo packageinfo;
        try {
            // The value 128 is PackageManager.GET_META_DATA.
            packageinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 128);
        } catch (android.content.pm.PackageManager.NameNotFoundException nameNotFoundException) {
            // Throwing null raises a NullPointerException, so a missing own package aborts
            // construction.
            throw null;
        }
        state = packageinfo;
        config = "4.0.8";
    }

    /**
     * Type 6 starts data at -1, the marker logApiCall treats as never sent.
     */
    public ApiTaskLibraryParts(Context context, AppContext appcontext)
    {
        type = 6;
        data = new AtomicLong(-1L);
        TelemetryOptions options = new TelemetryOptions("measurement:api");
        config = new TelemetryClient(context, TelemetryClient.API, options, ApiSettings.DEFAULT);
        state = appcontext;
    }

    public ApiTaskLibraryParts(EventSnapshot snapshot) 
    {
        type = 2;
        state = snapshot;
        config = ((EventSnapshot) (state)).copy();
        data = new ArrayList();
    }

    public ApiTaskLibraryParts(BackoffConfig backoffconfig, String s, Object obj, byte byte0)
    {
        type = byte0;
        config = s;
        state = obj;
        data = backoffconfig;
    }

    @Override
    public final void onUploadResult(int i, IOException ioexception, byte abyte0[]) {
        AppIdStore appidstore = (AppIdStore)state;
        appidstore.ensureOnWorkerThread();
        QueuedUpload upload = (QueuedUpload)data;
        boolean flag1 = false;
        boolean flag;
        RetryResult result;
        // Only 200, 204 and 304 count as success, and even then the IOException must be null.
        if(i == 200 || i == 204 || i == 304)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        if(ioexception == null)
        {
            flag1 = true;
        }
        if(flag && flag1)
        {
            LoggerSet o = ((AppContext)appidstore.app).logs;
            AppContext.checkComponent(o);
            o.verboseLog.logWithValue("[sgtm] Upload succeeded for row_id", upload.rowId);
            result = RetryResult.SUCCESS;
        } else
        {
            LoggerSet s1 = ((AppContext)appidstore.app).logs;
            AppContext.checkComponent(s1);
            s1.errorLog.logWithTriple("[sgtm] Upload failed for row_id. response, exception", upload.rowId, i, ioexception);
            // The flag value is a comma-separated list of status codes; matching is by exact
            // string, so spaces around entries prevent a match.
            if(Arrays.asList(((String)FeatureFlags2.BACKOFF_STATUS_CODES.get(null)).split(",")).contains(String.valueOf(i)))
            {
                result = RetryResult.BACKOFF;
            } else
            {
                result = RetryResult.FAILURE;
            }
        }
        AtomicReference reference = (AtomicReference)config;
        AppIdRequest request = ((AppContext)appidstore.app).getAppIdRequest();
        long l = upload.rowId;
        TimedRecord record = new TimedRecord(l, result.value, upload.timestamp);
        request.verifyWorkerThread();
        request.verifyInitialized();
        RequestInfo requestinfo = request.buildRequestInfo(true);
        // The status update runs asynchronously on the request's own queue; the verify calls above
        // must pass first.
        request.enqueue(new UploadTask(request, requestinfo, record, (byte) 18, false));
        LoggerSet logs = ((AppContext)appidstore.app).logs;
        AppContext.checkComponent(logs);
        logs.verboseLog.logWithPair(Long.valueOf(l), "[sgtm] Updated status for row_id", result);
        // Waiters blocked on the reference are woken only after the result is set inside the same
        // lock.
        synchronized(reference)
        {
            reference.set(result);
            reference.notifyAll();
        }
    }

    public final String getUserAgent() {
        // The agent string is built once and cached in data; later calls return the cached value
        // even if the locale changes.
        if(data == null)
        {
            String s;
            String s1;
            if(state == null)
                s = "UNK";
            else
                s = ((PackageInfo) (state)).packageName;
            if(state == null)
                s1 = "UNK";
            else
                s1 = ((PackageInfo) (state)).versionName;
            Locale locale = Locale.getDefault();
            // With package "a", version "1" and SDK "4.0.8", the start is "a" + separator + "1
            // ChannelSDK/4.0.8 (Linux; U; Android ...".
            data = StringFormatter.concat((new StringBuilder()).append(s).append(InitConstants.VERSION_SEPARATOR).append(s1).append(" ChannelSDK/").append((String)config).append(" (Linux; U; Android ").append(Build.VERSION.RELEASE).append("; ").append(locale.getLanguage()).append("-").append(locale.getCountry()).append("; ").append(Build.MODEL).append(" Build/"), Build.ID, ")");
        }
        return (String)data;
    }

    @Override
    public final Object clone()
        throws CloneNotSupportedException
    {
        // Only type 2 gets a deep copy of its snapshots; other types fall back to Object.clone,
        // which needs Cloneable.
        switch(type)
        {
        default:
            return super.clone();

        case 2:
            // The new instance's config is a copy of the copied state, matching the
            // single-snapshot constructor.
            ApiTaskLibraryParts copy = new ApiTaskLibraryParts(((EventSnapshot)state).copy());
            ArrayList arraylist = (ArrayList)data;
            int i = arraylist.size();
            for(int j = 0; j < i; j++)
            {
                EventSnapshot snapshot = (EventSnapshot)arraylist.get(j);
                ((ArrayList)copy.data).add(snapshot.copy());
            }

            return copy;
        }
    }

    @Override
    public final void onBatchResponse(String s, int i, IOException ioexception, byte abyte0[], Map map) {
        switch(type)
        {
        // Type 8 passes the response on with the state list; all other types treat state as a
        // single queue entry.
        case 8:
            ((BackoffConfig)data).handleUploadResponse(true, i, ioexception, abyte0, (String)config, (ArrayList)state);
            return;

        default:
            Log log = (Log)state;
            long l = log.entryId;
            BackoffConfig backoffconfig = (BackoffConfig)data;
            String s1 = (String)config;
            backoffconfig.getScheduler().checkOnSchedulerThread();
            backoffconfig.ensureReady();
            try
            {
                if(abyte0 == null)
                {
                    // A null body becomes empty so the failure preview below can always decode it.
                    abyte0 = new byte[0];
                }
                boolean flag;
                if((i == 200 || i == 204) && ioexception == null)
                {
                    flag = true;
                } else
                {
                    flag = false;
                }
                if(!flag)
                {
                    String body = new String(abyte0, StandardCharsets.UTF_8);
                    // Only the first 32 characters of the body are logged, and only when there is
                    // no exception.
                    String preview = body.substring(0, Math.min(32, body.length()));
                    LogChannel channel = backoffconfig.getLogs().warningLog;
                    Object obj;
                    if(ioexception != null)
                        obj = ioexception;
                    else
                        obj = preview;
                    channel.logWithTriple("Network upload failed. Will retry later. appId, status, error", s1, Integer.valueOf(i), obj);
                    UploadQueueStore store = backoffconfig.queueStore;
                    BackoffConfig.verifyComponent(store);
                    // A failed upload keeps the entry and bumps its retry count instead of
                    // dropping it.
                    store.incrementRetry(l);
                    backoffconfig.scheduleUpload();
                    return;
                }
                UploadQueueStore store = backoffconfig.queueStore;
                BackoffConfig.verifyComponent(store);
                store.deleteEntry(l);
                backoffconfig.getLogs().verboseLog.logWithPair(s1, "Successfully uploaded batch from upload queue. appId, status", Integer.valueOf(i));
                if(backoffconfig.getSettings().isEnabled(null, FeatureFlags2.CONTINUE_UPLOADS))
                {
                    NetworkMonitor monitor = backoffconfig.network;
                    BackoffConfig.verifyComponent(monitor);
                    if(monitor.isNetworkAvailable())
                    {
                        UploadQueueStore queue = backoffconfig.queueStore;
                        BackoffConfig.verifyComponent(queue);
                        if(queue.hasQueuedUploads(s1))
                        {
                            // When the flag is on and the network is up, the next batch for the
                            // same app is sent at once instead of waiting for the scheduler.
                            backoffconfig.uploadNextBatch(s1);
                            return;
                        }
                    }
                }
                backoffconfig.scheduleUpload();
            } finally
            {
                backoffconfig.uploadInProgress = false;
                backoffconfig.finishUpload();
            }
            return;
        }
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task configsource) {
        FutureRegistry registry = (FutureRegistry)state;
        String s = (String)config;
        Future future = (ScheduledFuture)data;
        // The entry is removed under the map's lock; the future is cancelled afterwards without
        // interrupting a running task.
        synchronized(registry.futures)
        {
            registry.futures.remove(s);
        }
        future.cancel(false);
    }

    public final synchronized void logApiCall(int i, long l, long l1, int j) {
        ((AppContext)state).clock.getClass();
        long l2 = SystemClock.elapsedRealtime();
        AtomicLong timestamp = (AtomicLong)data;
        // Sends at most once per 30 minutes after a recorded time
        if(timestamp.get() == -1L || l2 - timestamp.get() > 1800000L) {
            MethodCall call = new MethodCall(0x8D6D, i, 0, l, l1, null, null, 0, j);
            TelemetryBatch batch = new TelemetryBatch(0, Arrays.asList(new MethodCall[] {
                call
            }));
            ((TelemetryClient)config).logBatch(batch).addOnFailureListener(new TelemetryFailureListener(this, l2));
        }
    }
}
