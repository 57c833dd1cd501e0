package unnamed;

import androidx.lifecycle.Lifecycle;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.adjust.sdk.sig.v3;
import com.google.android.material.appbar.AppBarLayout;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;
import jp.welvimex.chromium.base.ThreadUtils;

import util001.framework.init.Strings;

public final class UploadTask implements java.lang.Runnable {
    public final byte $t;
    public Object obj;
    public Object to;
    public Object arg;

    public UploadTask() {
        $t = 6;
    }

    public UploadTask(View view, AnimationSource source, ConnectionChecker checker, ValueAnimator animator) {
        $t = 7;
        obj = view;
        to = checker;
        arg = animator;
    }

    public UploadTask(Object arg, Object obj, Object to, byte task) {
        $t = task;
        this.arg = arg;
        this.obj = obj;
        this.to = to;
    }

    public UploadTask(Object obj, Object to, Object arg, byte task, boolean ordered) {
        $t = task;
        this.obj = obj;
        this.to = to;
        this.arg = arg;
    }

    public UploadTask(HandlerCallback callback, Handler handler, Object obj, byte task) {
        $t = task;
        arg = callback;
        to = handler;
        this.obj = obj;
    }

    // Fetches the app instance id and wakes the thread waiting on the reference.
    private final void requestAppInstanceId() {
        AtomicReference atomic = (AtomicReference) obj;
        synchronized (atomic) {
            try {
                try {
                    AppIdRequest appId5 = (AppIdRequest) arg;
                    AppContext appContext5 = (AppContext) appId5.owner;
                    ConsentHolder consentHolder5 = appContext5.consentHolder;
                    AppContext.requireReady(consentHolder5);

                    if (!consentHolder5.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        ConsentState consentState = appContext5.log;
                        AppContext.requireLog(consentState);
                        consentState.notice.log("Analytics storage consent denied; will not get app instance id");
                        InstanceIdHolder instanceIdHolder6 = ((AppContext) appId5.owner).instanceIdHolder;
                        AppContext.requireActive(instanceIdHolder6);
                        instanceIdHolder6.instanceId.set(null);
                        ConsentHolder consentHolder7 = appContext5.consentHolder;
                        AppContext.requireReady(consentHolder7);
                        consentHolder7.instanceIdPref.save(null);
                        atomic.set(null);
                        atomic.notify();
                        return;
                    }

                    BatchUploader upload_with_checker = appId5.service;

                    if (upload_with_checker == null) {
                        ConsentState consentState = appContext5.log;
                        AppContext.requireLog(consentState);
                        consentState.error.log("Failed to get app instance id");
                        atomic.notify();
                        return;
                    }

                    atomic.set(upload_with_checker.getAppInstanceId((RequestInfo) to));
                    String appId2 = (String) atomic.get();

                    if (appId2 != null) {
                        InstanceIdHolder instanceIdHolder8 = ((AppContext) appId5.owner).instanceIdHolder;
                        AppContext.requireActive(instanceIdHolder8);
                        instanceIdHolder8.instanceId.set(appId2);
                        ConsentHolder consentHolder9 = appContext5.consentHolder;
                        AppContext.requireReady(consentHolder9);
                        consentHolder9.instanceIdPref.save(appId2);
                    }

                    appId5.onServiceCallDone();
                    atomic.notify();
                    return;
                }
                catch (RemoteException e55) {
                    ConsentState consentState = ((AppContext) ((AppIdRequest) arg).owner).log;
                    AppContext.requireLog(consentState);
                    consentState.error.logWith("Failed to get app instance id", e55);
                    atomic.notify();
                    return;
                }
            } catch (Throwable th) {
                atomic.notify();
                throw th;
            }
        }
    }

    @Override
    public final void run() {
        switch ($t) {
            case 0: {
                String path_separator = Strings.SEPARATOR;
                Logger4 logger4 = (Logger4) arg;
                Activity activity = (Activity) logger4.activity;
                FileWrapper[] files = (FileWrapper[]) obj;
                int num_completed_files = 1;
                for (FileWrapper file : files) {
                    file.getName();
                    logger4.progressText = num_completed_files + path_separator + files.length;
                    activity.runOnUiThread(new ConversionStep(this, (byte) 0));
                    if (logger4.cancelled) {
                        break;
                    }

                    Context application_context = (Context) logger4.context;
                    String fileNameWithoutExtention = file.getName();
                    StringBuilder builder = new StringBuilder().append(file.getParentPath()).append(path_separator).append(fileNameWithoutExtention);
                    int errno = ClientStreamTracer$1.equals();
                    String encrypt_file_name2 = v3.c(2907,
                            errno * 3 % errno == 0 ? "" : ClientStreamTracer$1.equals("$$$,,,,$$", 53),
                            builder);
                    FileWrapper empty_file = new FileWrapper(encrypt_file_name2);
                    if (empty_file.exists() && empty_file.isFile()) {
                        int errno1 = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((errno1 << 1) % errno1 != 0
                                ? ClientStreamTracer$1.equals("", 33) : "", 154);
                        String decode_file_path2 = file.getParentPath() + path_separator + fileNameWithoutExtention;
                        FileWrapper decode_file = new FileWrapper(decode_file_path2);
                        PrefKeys.setIdle(application_context, false);
                        activity.runOnUiThread(new ConversionStatus(logger4, (byte) 0));
                        if (empty_file.transferTo(decode_file)) {
                            int errno2 = ClientStreamTracer$1.equals();
                            ClientStreamTracer$1.equals((errno2 << 2) % errno2 == 0 ? "!\".$wciidoo,7."
                                    : ClientStreamTracer$1.equals("", 12), 161);
                            activity.runOnUiThread(new ConversionStatus(logger4, (byte) 1));
                            StringBuilder tempBuilder = new StringBuilder();
                            tempBuilder.append(file.getParentPath());
                            tempBuilder.append(path_separator);
                            int errno3 = ClientStreamTracer$1.equals();
                            int appended = TextBuilder.appendParts(2135,
                                    (errno3 << 1) % errno3 != 0 ? StringPool.resolve(117, "") : "",
                                    tempBuilder, fileNameWithoutExtention);
                            String decode_temp_file_path2 = v3.c(3465,
                                    (appended << 2) % appended != 0
                                    ? ClientStreamTracer$1.equals("", 115) : "", tempBuilder);
                            FileWrapper decode_temp_file = new FileWrapper(decode_temp_file_path2);
                            if (AndroidUtils.convertFile(decode_file_path2, decode_temp_file_path2)) {
                                int errno4 = ClientStreamTracer$1.equals();
                                ClientStreamTracer$1.equals((errno4 << 1) % errno4 != 0
                                        ? ClientStreamTracer$1.equals("8=.>97", 105) : "", 205);
                                activity.runOnUiThread(new ConversionStatus(logger4, (byte) 2));
                                if (decode_temp_file.transferTo(empty_file)) {
                                    int errno5 = ClientStreamTracer$1.equals();
                                    ClientStreamTracer$1.equals(errno5 * 5 % errno5 != 0
                                            ? StringPool.resolve(6, "") : "", 83);
                                }

                                FileUtils2.delete(decode_file);

                                int errno6 = ClientStreamTracer$1.equals();
                                ClientStreamTracer$1.equals((errno6 << 2) % errno6 == 0 ? ""
                                        : StringPool.resolve(90, ""), 6);
                            }
                        }
                        PrefKeys.setIdle(application_context, true);
                    }
                    num_completed_files++;
                }

                ((Handler) to).post(new ConversionStep(this, (byte) 1));
                break;
            }
            case 1: {
                ImageView imageView = (ImageView) obj;
                if (imageView.getHeight() <= 0)
                    return;

                Bitmap cacheBitmap = (Bitmap) to;
                Bitmap bitmap = Bitmap.createBitmap(cacheBitmap, 0, 0, cacheBitmap.getWidth(), imageView.getHeight());
                BookshelfListAdapter adapter = (BookshelfListAdapter) arg;
                adapter.setBitmapAsync(imageView, bitmap);
                break;
            }
            case 2: {
                CoordinatorLayout parent = (CoordinatorLayout) obj;
                FlingBehavior helper = (FlingBehavior) arg;
                View layout = (View) to;
                if (layout != null && helper.scroller != null) {
                    if (helper.scroller.computeScrollOffset()) {
                        helper.applyOffset(parent, layout, helper.scroller.getCurrY());
                        layout.postOnAnimation(this);
                    } else {
                        AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) helper;
                        AppBarLayout appBarLayout = (AppBarLayout) layout;
                        behavior.F(parent, appBarLayout);
                        if (appBarLayout.v) {
                            appBarLayout.f(appBarLayout.g(AppBarLayout.BaseBehavior.C(parent)));
                        }
                    }
                }
                break;
            }
            case 3: {
                ThumbnailAdapter2 thumbnailAdapter2 = (ThumbnailAdapter2) arg;
                String filePath = (String) obj;
                Bitmap bitmap2 = filePath == null ? null : (Bitmap) thumbnailAdapter2.getMemoryCache().get(filePath);
                if (bitmap2 != null) {
                    ThreadUtils.runOnUiThread(new ThumbnailResult(this, bitmap2, (byte) 0));
                } else {
                    Bitmap thumbnail = ThumbnailAdapter2.decodeThumbnail(filePath, true);
                    ThreadUtils.runOnUiThread(new ThumbnailResult(this, thumbnail, (byte) 1));
                }
                break;
            }
            case 4: {
                PageViewActivity pageViewActivity = (PageViewActivity) arg;
                try {
                    pageViewActivity.endTime = ServerTimeFetcher.getServerTime(pageViewActivity);
                    int errno = ClientStreamTracer$1.equals();
                    pageViewActivity.endTime.switchTimezone(ClientStreamTracer$1.equals(errno * 3 % errno == 0 ? ""
                            : StringPool.resolve(99, ""), 3));
                } catch (SyncException syncExceptionIn) {
                    syncExceptionIn.toString();
                }

                ((Handler) to).post(new FollowUpStep(this, (byte) 10));
                break;
            }
            case 5: {
                try {
                    PreviousFlipperActivity.lastTime = ServerTimeFetcher.getServerTime((PreviousFlipperActivity) arg);
                    int errno = ClientStreamTracer$1.equals();
                    PreviousFlipperActivity.lastTime.switchTimezone(ClientStreamTracer$1.equals((errno << 1) % errno != 0
                            ? StringPool.resolve(104, "") : "", -39));
                } catch (SyncException syncExceptionIn) {
                    syncExceptionIn.toString();
                }

                ((Handler) to).post(new FollowUpStep(this, (byte) 17));
                break;
            }
            case 6: {
                Object object = null;
                try {
                    object = ((BackgroundCall) obj).call();
                } catch (Exception ignored) {

                }
                MultiCallback2 copy = (MultiCallback2) arg;
                ((Handler) to).post(new ResultDelivery(copy, object, (byte) 25));
                break;
            }
            case 7: {
                View view = (View) obj;
                ConnectionChecker connectionChecker = (ConnectionChecker) to;
                ValueAnimator valueAnimator = (ValueAnimator) arg;
                ViewHelper.apply(view, connectionChecker);
                valueAnimator.start();
                break;
            }
            case 8: {
                LifecycleCallback observer = (LifecycleCallback) obj;
                Lifecycle.State event = (Lifecycle.State) arg;
                if (event.state > 0) {
                    Bundle bundle = event.savedState;
                    observer.onCreate(bundle != null ? bundle.getBundle((String) to) : null);
                }
                if (event.state >= 2) {
                    observer.onStart();
                }
                if (event.state >= 3) {
                    observer.onResume();
                }
                if (event.state >= 4) {
                    observer.onStop();
                }
                break;
            }
            case 9:
                Dispatcher.deliverUpdate((Dispatcher) obj, (UpdateData) to, (UpdateListener) arg);
                break;
            case 10:
                Dispatcher.deliverResult((Dispatcher) obj, (ResultData) to, (ResultListener) arg);
                break;
            case 11:
                Dispatcher.deliverEvent((Dispatcher) obj, (EventData) to, (EventListener) arg);
                break;
            case 12: {
                MessageHolder messageHolder = (MessageHolder) to;
                Intent intent = messageHolder.intent;
                String stringExtra = intent.getStringExtra("google.message_id");
                if (stringExtra == null) {
                    stringExtra = intent.getStringExtra("message_id");
                }
                PendingTask task26;
                if (TextUtils.isEmpty(stringExtra)) {
                    task26 = AppState.forResult(null);
                } else {
                    Bundle extras = new Bundle();
                    Intent intent2 = messageHolder.intent;

                    String stringExtra2 = intent2.getStringExtra("google.message_id");
                    if (stringExtra2 == null) {
                        stringExtra2 = intent2.getStringExtra("message_id");
                    }
                    extras.putString("google.message_id", stringExtra2);
                    Integer productId = null;
                    if (intent2.hasExtra("google.product_id")) {
                        productId = intent2.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        extras.putInt("google.product_id", productId);
                    }
                    extras.putBoolean("supports_message_handled", true);
                    SelectionHandle instance = SelectionHandle.getInstance((Context) obj);
                    int requestId;
                    synchronized (instance) {
                        requestId = instance.side++;
                    }
                    task26 = instance.enqueue(new PendingRequest(requestId, 2, extras, (byte) 0));
                }

                CountDownLatch latch = (CountDownLatch) arg;
                task26.addOnCompleteListener(TaskExecutors.executor, new TaggedWrapper(latch, (byte) 15));
                break;
            }
            case 13: {
                ChannelHolder channelHolder = (ChannelHolder) obj;
                RequestInfo requestInfo = (RequestInfo) to;
                UploadRecord uploadRecord = (UploadRecord) arg;
                BackoffConfig backoffConfig = channelHolder.controller;
                backoffConfig.verifyWorkerThread();
                String packageName = requestInfo.packageName;
                CommonUtils2.checkNotNull(packageName);
                HashMap perServerBackoffEntryMap = backoffConfig.backoffByDestination;

                if (!backoffConfig.getConfig().isEnabled(null, ConsentKeys.SGTM_UPLOAD)) {
                    return;
                }

                backoffConfig.getScheduler().assertOnThread();
                backoffConfig.ensureInitialized();
                UploadHelper uploadManager = backoffConfig.uploadStore;
                BackoffConfig.requireInitialized(uploadManager);

                long storebatchRowId = uploadRecord.rowId;
                long signalRowId = uploadRecord.signalRowId;
                AppContext appContext = (AppContext) uploadManager.owner;

                MeasurementBatch measurementBatch = null;
                if (appContext.config.isEnabled(null, ConsentKeys.SGTM_UPLOAD)) {
                    uploadManager.assertOnWorker();
                    uploadManager.checkInitialized();
                    Cursor cursor = null;
                    try {
                        String[] columns = new String[] {"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"};
                        String[] selectionArgs = new String[]{String.valueOf(storebatchRowId)};
                        cursor = uploadManager.getDatabase().query("upload_queue", columns, "rowId=?", selectionArgs, null, null, null, "1");

                        if (cursor.moveToFirst()) {
                            int i = 0;
                            ++i;
                            String app_id = cursor.getString(i);
                            CommonUtils2.checkNotNull(app_id);
                            byte[] measurement_batch = cursor.getBlob(++i);
                            String upload_uri = cursor.getString(++i);
                            String upload_headers = cursor.getString(++i);
                            int upload_type = cursor.getInt(++i);
                            int retry_count = cursor.getInt(++i);
                            // creation_timestamp is read but not passed on
                            cursor.getLong(++i);
                            long associated_row_id = cursor.getLong(++i);
                            long last_upload_timestamp = cursor.getLong(++i);
                            measurementBatch = uploadManager.createBatch(app_id, storebatchRowId, measurement_batch, upload_uri, upload_headers, upload_type, retry_count, associated_row_id, last_upload_timestamp);
                        }
                    } catch (SQLiteException exception) {
                        ConsentState consentState = appContext.log;
                        AppContext.requireLog(consentState);
                        consentState.error.logPair(storebatchRowId, "Error to querying MeasurementBatch from upload_queue. rowId", exception);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }

                if (measurementBatch == null) {
                    backoffConfig.getLog().warning.logPair(packageName, "[sgtm] Queued batch doesn't exist. appId, rowId", Long.valueOf(storebatchRowId));
                } else {
                    String destination = measurementBatch.destination;
                    BackoffTimer backoffTimer;
                    if (uploadRecord.status == 1) {
                        if (perServerBackoffEntryMap.containsKey(destination)) {
                            perServerBackoffEntryMap.remove(destination);
                        }
                        uploadManager = backoffConfig.uploadStore;
                        BackoffConfig.requireInitialized(uploadManager);
                        Long valueOf = Long.valueOf(storebatchRowId);
                        uploadManager.deleteBatch(valueOf);
                        backoffConfig.getLog().verbose.logPair(packageName, "[sgtm] queued batch deleted after successful client upload. appId, rowId", valueOf);

                        if (signalRowId <= 0) {
                            return;
                        }
                        UploadHelper uploadHelper = backoffConfig.uploadStore;
                        BackoffConfig.requireInitialized(uploadHelper);
                        AppContext appContext2 = (AppContext) uploadHelper.owner;
                        ConfigStore2 configStore2 = appContext2.config;
                        ConsentState consentState2 = appContext2.log;
                        if (!configStore2.isEnabled(null, ConsentKeys.SGTM_UPLOAD)) {
                            backoffConfig.getLog().verbose.logPair(packageName, "[sgtm] queued Google Signal batch updated. appId, signalRowId", Long.valueOf(signalRowId));
                            backoffConfig.onSignalBatchUpdated(packageName);
                            return;
                        }
                        uploadHelper.assertOnWorker();
                        uploadHelper.checkInitialized();
                        Long signalRowIdValue = Long.valueOf(signalRowId);
                        ContentValues values = new ContentValues();
                        values.put("upload_type", 1);
                        appContext2.clock.getClass();
                        values.put("creation_timestamp", System.currentTimeMillis());

                        try {
                            long affectedRows = uploadHelper.getDatabase().update("upload_queue", values, "rowid=? AND app_id=? AND upload_type=?", new String[]{String.valueOf(signalRowId), packageName, String.valueOf(4)});
                            if (affectedRows != 1) {
                                AppContext.requireLog(consentState2);
                                consentState2.warning.logPair(packageName, "Google Signal pending batch not updated. appId, rowId", signalRowIdValue);
                            }
                        } catch (SQLiteException exception) {
                            AppContext.requireLog(consentState2);
                            consentState2.error.logTriple("Failed to update google Signal pending batch. appid, rowId", packageName, signalRowId, exception);
                            throw exception;
                        }

                        backoffConfig.getLog().verbose.logPair(packageName, "[sgtm] queued Google Signal batch updated. appId, signalRowId", Long.valueOf(signalRowId));
                        backoffConfig.onSignalBatchUpdated(packageName);
                        return;
                    }

                    if (uploadRecord.status != 3) {
                        uploadManager = backoffConfig.uploadStore;
                        BackoffConfig.requireInitialized(uploadManager);
                        Long valueOf = Long.valueOf(storebatchRowId);
                        uploadManager.incrementRetryCount(valueOf);
                    } else {
                        backoffTimer = (BackoffTimer) perServerBackoffEntryMap.get(destination);
                        if (backoffTimer == null) {
                            backoffTimer = new BackoffTimer(backoffConfig);
                            perServerBackoffEntryMap.put(destination, backoffTimer);
                        } else {
                            backoffTimer.attempts++;
                            backoffTimer.nextRetryTime = backoffTimer.computeNextRetryTime();
                        }

                        long nextRetryTime = backoffTimer.nextRetryTime;
                        AppIdInstanceId appIdInstanceId = (AppIdInstanceId) backoffConfig.getClock();
                        appIdInstanceId.getClass();

                        long DateMillis = System.currentTimeMillis();
                        long nextRetryInMillis = nextRetryTime - DateMillis;
                        backoffConfig.getLog().verbose.logTriple("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", packageName, destination, nextRetryInMillis / 1000);

                        UploadHelper helper = backoffConfig.uploadStore;
                        BackoffConfig.requireInitialized(helper);
                        Long valueOf = Long.valueOf(storebatchRowId);
                        helper.incrementRetryCount(valueOf);
                    }

                    backoffConfig.getLog().verbose.logPair(packageName, "[sgtm] increased batch retry count after failed client upload. appId, rowId", Long.valueOf(storebatchRowId));
                }
                break;
            }
            case 14: {
                BackoffConfig backoffConfig = ((ChannelHolder) arg).controller;
                backoffConfig.verifyWorkerThread();
                ParcelableRecord deliveryRecord = (ParcelableRecord) obj;
                Object bundle = deliveryRecord.payload.getValue();
                if (bundle == null){
                    backoffConfig.clearConditionalRecord(deliveryRecord, (RequestInfo) to);
                }
                else {
                    backoffConfig.setConditionalRecord(deliveryRecord, (RequestInfo) to);
                }
                break;
            }
            case 15: {
                PointRecord pointRecord = (PointRecord) obj;
                RequestInfo requestInfo = (RequestInfo) to;
                ChannelHolder channelHolder = (ChannelHolder) arg;
                BackoffConfig backoffConfig = channelHolder.controller;
                PointRecord pointRecord1 = pointRecord;

                if ("".equals(pointRecord.name)) {
                    BundleHolder bundleHolder = pointRecord.params;
                    if (bundleHolder != null && bundleHolder.bundle.size() != 0) {
                        String string = bundleHolder.bundle.getString("");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            backoffConfig.getLog().info.logWith("Event has been filtered ", pointRecord.toString());
                            pointRecord1 = new PointRecord("", bundleHolder, pointRecord.origin, pointRecord.timestamp);
                        }
                    }
                }

                String appId = pointRecord1.name;
                boolean booleanValue = (Boolean) ConsentKeys.SKIP_EES_CONFIG_CHECK.get(null);
                if (!booleanValue) {
                    ClientInfo clientInfo = backoffConfig.clientInfo;
                    BackoffConfig.requireInitialized(clientInfo);
                    String clientPackageName = requestInfo.packageName;
                    boolean empty = TextUtils.isEmpty(clientPackageName);

                    if (empty) {
                        channelHolder.processEvent(pointRecord1, requestInfo);
                        return;
                    }
                    EesConfig configsmap = (EesConfig) clientInfo.configs.get(clientPackageName);
                    if (configsmap == null || configsmap.getEntryCount() == 0) {
                        channelHolder.processEvent(pointRecord1, requestInfo);
                        return;
                    }
                    backoffConfig.getLog().verbose.logWith("EES config found for", clientPackageName);
                }
                ClientInfo instance1 = backoffConfig.clientInfo;
                ErrorRecord errorRecord = backoffConfig.errorRecord;
                BackoffConfig.requireInitialized(instance1);
                String packageName = requestInfo.packageName;
                QiCache qi = null;
                if (!TextUtils.isEmpty(packageName))
                    qi = (QiCache) instance1.engines.get(packageName);

                if (qi == null) {
                    backoffConfig.getLog().verbose.logWith("EES not loaded for", requestInfo.packageName);
                    channelHolder.processEvent(pointRecord1, requestInfo);
                    return;
                }

                ApiTask evaluation;
                boolean applied;
                try {
                    evaluation = qi.state;
                    BackoffConfig.requireInitialized(errorRecord);
                    HashMap paramsMap = ErrorRecord.toMap(pointRecord1.params.copyBundle(), true);
                    String orDefault = CommonUtils.lookupByKey(appId, StringPool.eventKeys, StringPool.eventValues);
                    String eventName = orDefault;
                    if (orDefault == null)
                        eventName = appId;
                    applied = qi.apply(new EventSnapshot(eventName, pointRecord1.timestamp, paramsMap));
                }
                catch (EvaluationException e) {
                    backoffConfig.getLog().error.logPair(requestInfo.appId, "EES error. appId, eventName", appId);
                    backoffConfig.getLog().verbose.logWith("EES was not applied to event", appId);
                    channelHolder.processEvent(pointRecord1, requestInfo);
                    return;
                }

                if (!applied) {
                    backoffConfig.getLog().verbose.logWith("EES was not applied to event", appId);
                    channelHolder.processEvent(pointRecord1, requestInfo);
                    return;
                }

                if (((EventSnapshot) evaluation.current).equals((EventSnapshot) evaluation.original)) {
                    channelHolder.processEvent(pointRecord1, requestInfo);
                }
                else {
                    backoffConfig.getLog().verbose.logWith("EES edited event", appId);
                    BackoffConfig.requireInitialized(errorRecord);
                    channelHolder.processEvent(ErrorRecord.toEvent((EventSnapshot) evaluation.current), requestInfo);
                }

                ArrayList arrayList = (ArrayList) evaluation.createdEvents;
                if (arrayList.isEmpty())
                    break;
                int i = 0;
                for (int size = arrayList.size(); i < size; i++) {
                    EventSnapshot createdEvent = (EventSnapshot) arrayList.get(i);
                    backoffConfig.getLog().verbose.logWith("EES logging created event", createdEvent.name);

                    BackoffConfig.requireInitialized(errorRecord);
                    channelHolder.processEvent(ErrorRecord.toEvent(createdEvent), requestInfo);
                }
                break;
            }
            case 16: {
                BackoffConfig backoffConfig = ((ChannelHolder) arg).controller;
                backoffConfig.verifyWorkerThread();
                PointRecord eventRecord = (PointRecord) obj;
                backoffConfig.logEvent((String) to, eventRecord);
                break;
            }
            case 17: {
                BackoffConfig backoffConfig = ((ChannelHolder) arg).controller;
                backoffConfig.verifyWorkerThread();
                SubRecord property = (SubRecord) obj;
                Object value = property.getValue();
                if (value != null)
                    backoffConfig.setProperty(property, (RequestInfo) to);
                else
                    backoffConfig.removeProperty(property.name, (RequestInfo) to);
                break;
            }
            case 18: {
                AppIdRequest request = (AppIdRequest) obj;
                RequestInfo sgtmUploadData = (RequestInfo) to;
                UploadRecord uploadRecord = (UploadRecord) arg;
                BatchUploader batchUploader = request.service;
                AppContext appContext = (AppContext) request.owner;

                if (batchUploader == null) {
                    ConsentState consentState = appContext.log;
                    AppContext.requireLog(consentState);
                    consentState.error.log("[sgtm] Discarding data. Failed to update batch upload status.");
                } else
                {
                    try {
                        batchUploader.updateUploadStatus(sgtmUploadData, uploadRecord);
                        request.onServiceCallDone();
                    }
                    catch (RemoteException exc) {
                        ConsentState consentStatus = appContext.log;
                        AppContext.requireLog(consentStatus);
                        Long storeBatchId = uploadRecord.rowId;
                        consentStatus.error.logPair(storeBatchId, "[sgtm] Failed to update batch upload status, rowId, exception", exc);
                    }
                }

                break;
            }
            case 19:
                requestAppInstanceId();
                break;
            case 20: {
                AppIdRequest request = (AppIdRequest) arg;
                AppContext appContext = (AppContext) request.owner;
                String appId3 = null;

                try {
                    ConsentHolder consentHolder = appContext.consentHolder;
                    ConsentState consentStatus = appContext.log;
                    AppContext.requireReady(consentHolder);
                    boolean granted = consentHolder.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE);

                    if (!granted) {
                        AppContext.requireLog(consentStatus);
                        consentStatus.notice.log("Analytics storage consent denied; will not get app instance id");
                        InstanceIdHolder instanceIdHolder2 = ((AppContext) request.owner).instanceIdHolder;
                        AppContext.requireActive(instanceIdHolder2);
                        instanceIdHolder2.instanceId.set(null);
                        AppContext.requireReady(consentHolder);
                        consentHolder.instanceIdPref.save(null);
                        break;
                    }
                    BatchUploader batchUploader = request.service;
                    if (batchUploader == null) {
                        AppContext.requireLog(consentStatus);
                        consentStatus.error.log("Failed to get app instance id");
                        break;
                    }

                    appId3 = batchUploader.getAppInstanceId((RequestInfo) obj);
                    if (appId3 != null) {
                        InstanceIdHolder instanceIdHolder4 = ((AppContext) request.owner).instanceIdHolder;
                        AppContext.requireActive(instanceIdHolder4);
                        instanceIdHolder4.instanceId.set(appId3);
                        AppContext.requireReady(consentHolder);
                        consentHolder.instanceIdPref.save(appId3);
                    }
                    request.onServiceCallDone();
                } catch (RemoteException e5) {
                    ConsentState consentStatus = appContext.log;
                    AppContext.requireLog(consentStatus);
                    consentStatus.error.logWith("Failed to get app instance id", e5);
                } finally {
                    ResultCallback3 resultCallback3 = (ResultCallback3) to;
                    DatabaseStore databaseStore = appContext.databaseStore;
                    AppContext.requireReady(databaseStore);
                    databaseStore.sendInstanceId(appId3, resultCallback3);
                }
                break;
            }
            default: {
                WrapperService wrapper = (WrapperService) obj;
                ConsentState consentStatus = (ConsentState) to;
                JobParameters params = (JobParameters) arg;

                consentStatus.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobFinisher) (Service) wrapper.service).finishJob(params);
                break;
            }
        }
    }

}
