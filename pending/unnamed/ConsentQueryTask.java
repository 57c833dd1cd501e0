/*
 * Runs one of several consent lookups chosen by the type byte and delivers the outcome through the
 * shared AtomicReference. Types 0 and 1 call prepare and verify on the AppIdRequest, build a
 * session record and post a LoadRequest that carries the reference, so the value is filled in
 * later by that request rather than here. Types 2 to 5, and any other value, resolve a text, long,
 * int, flag or double through the manager's adapter under the evaluator's source id. These
 * branches set the reference while holding its monitor.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

// 按类型读取配置值或发起请求，结果写入 AtomicReference
public final class ConsentQueryTask implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 post requests, 2 to 5 pick a typed lookup, and every
     * other value, negative ones included, reads a double.
     */
    public final byte type;
    public final ConsentHolder owner;
    /**
     * Shared with the caller, which waits on it. This task either locks, sets and notifies it, or
     * hands it to a LoadRequest.
     */
    public final AtomicReference result;

    public ConsentQueryTask(ConsentHolder owner, AtomicReference atomicReference, byte b) {
        this.type = b;
        this.owner = owner;
        this.result = atomicReference;
    }

    /**
     * Flag lookup used for type 5. It is built like the inline branches of run, with the same lock
     * and the same notify in finally.
     */
    private final void setResult() {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            try {
                ConsentManager manager = (ConsentManager) this.owner.host;
                ConsentEvaluator eval = manager.evaluator();
                String valueSource = eval.sourceId();
                ConsentAdapter adapter = manager.adapter;
                Object result = adapter.resolveFlag(valueSource, ConsentKeys.FLAG_KEY);
                atomicReference.set(result);
            } finally {
                // notify needs the monitor, which the synchronized block holds. It sits in finally
                // so a waiter is released even when resolveFlag throws; in that case the reference
                // keeps its earlier value.
                this.result.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                NotificationStyle2 notificationStyle2 = this.owner;
                ConsentStore dataContainer = ((ConsentManager) notificationStyle2.host).store;
                // Called before consentBundle is read, so the bundle is taken from an initialized
                // store.
                ConsentManager.ensureInitialized(dataContainer);
                Bundle b = dataContainer.consentBundle.get();
                AppIdRequest eventService = ((ConsentManager) notificationStyle2.host).appIdRequest();
                AtomicReference atomicReference = this.result;
                // prepare and verify run before buildRecord, in the same order in both request
                // branches.
                eventService.prepare();
                eventService.verify();
                SessionRecord recordRequest = eventService.buildRecord(false);
                // The reference goes to the LoadRequest, so this branch never sets or notifies it.
                // The byte 7 here and 8 below are passed through to LoadRequest as given.
                LoadRequest atomicReferenceRunnable = new LoadRequest(eventService, atomicReference, recordRequest, b, (byte) 7);
                eventService.post(atomicReferenceRunnable);
                return;
            }
            case 1: {
                AppIdRequest eventService2 = ((ConsentManager) this.owner.host).appIdRequest();
                // A single feature is requested; its code is wrapped in a one-element list
                // parcelable that becomes the request payload.
                ServiceFeature[] featureArr = new ServiceFeature[1];
                featureArr[0] = ServiceFeature.SGTM_CLIENT;
                ArrayList arrayList = new ArrayList(1);
                arrayList.add(Integer.valueOf(featureArr[0].code));
                IntegerListParcelable integerListParcelable = new IntegerListParcelable(arrayList);
                AtomicReference atomicReference2 = this.result;
                eventService2.prepare();
                eventService2.verify();
                SessionRecord recordRequest = eventService2.buildRecord(false);
                LoadRequest atomicReferenceRunnable = new LoadRequest(eventService2, atomicReference2, recordRequest, integerListParcelable, (byte) 8);
                eventService2.post(atomicReferenceRunnable);
                return;
            }
            case 2: {
                AtomicReference atomicReference = this.result;
                // Locking the reference first makes the later notify legal and keeps set and
                // notify together for any thread synchronized on the same object.
                synchronized (atomicReference) {
                    try {
                        ConsentManager manager = (ConsentManager) this.owner.host;
                        ConsentEvaluator eval = manager.evaluator();
                        String valueSource = eval.sourceId();
                        ConsentAdapter adapter = manager.adapter;
                        Object result = adapter.resolveText(valueSource, ConsentKeys.TEXT_KEY);
                        atomicReference.set(result);
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            }
            case 3: {
                AtomicReference atomicReference = this.result;
                synchronized (atomicReference) {
                    try {
                        ConsentManager manager = (ConsentManager) this.owner.host;
                        ConsentEvaluator eval = manager.evaluator();
                        String valueSource = eval.sourceId();
                        ConsentAdapter adapter = manager.adapter;
                        Object result = adapter.resolveLong(valueSource, ConsentKeys.LONG_KEY);
                        atomicReference.set(result);
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            }
            case 4: {
                AtomicReference atomicReference = this.result;
                synchronized (atomicReference) {
                    try {
                        ConsentManager manager = (ConsentManager) this.owner.host;
                        ConsentEvaluator eval = manager.evaluator();
                        String valueSource = eval.sourceId();
                        ConsentAdapter adapter = manager.adapter;
                        Object result = adapter.resolveInt(valueSource, ConsentKeys.INT_KEY);
                        atomicReference.set(result);
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            }
            case 5: {
                setResult();
                return;
            }
            default: {
                AtomicReference atomicReference = this.result;
                synchronized (atomicReference) {
                    try {
                        ConsentManager manager = (ConsentManager) this.owner.host;
                        ConsentEvaluator eval = manager.evaluator();
                        String valueSource = eval.sourceId();
                        ConsentAdapter adapter = manager.adapter;
                        Object result = adapter.resolveDouble(valueSource, ConsentKeys.DOUBLE_KEY);
                        atomicReference.set(result);
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            }
        }
    }
}
