/*
 * Holds a kind byte and a target object, and implements several callback interfaces by casting the
 * target to the type each one needs and forwarding to it; load and handle also pick their
 * forwarding call by kind. The largest method, onFileReady, reads a tensor file laid out as a
 * 4-byte little-endian header length, a JSON header of names and shapes, and then packed float
 * data. It builds one IndexedFloatBuffer per name, renames keys through
 * CircuitEvaluator.keyMapping, and builds a CircuitEvaluator. It then passes that evaluator to a
 * kind-27 ActionDispatcherLibraryParts callback for each ResourceEntry in the target list. The
 * target must match the method that is called; a mismatched pairing fails on the cast.
 */
package unnamed;

import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.firestore.Query;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import io.grpc.ClientStreamTracer$1;
import io.grpc.internal.InternalServer;
import io.grpc.internal.ServerImplBuilder;
import io.grpc.okhttp.OkHttpServerBuilder;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.util.Log;

import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;

// The roles of KindDispatcher that are decompiled library internals, moved here verbatim so that KindDispatcher
// compiles: the Facebook SDK's on-device model loader (onFileReady: reads a downloaded model file into its weight
// tensors, renames them and hands the evaluator to each waiting task), In-App Messaging's test-device check
// (accept) and analytics proxy (handle, kind 19), gRPC's OkHttp transport builder, Firestore's and Crashlytics'
// task continuations (load; it stood as onTaskComplete, the form ValueProvider names load), Crashlytics' remote
// config hand-off (handle) and App Check's Play Integrity step (then); session 32: Firestore's index backfiller
// supplier (get), In-App Messaging's contextual triggers (onEventTrigger, subscribe) and the shelf-set copy's
// boolean answer (applyBooleanSetting). Nothing in the tree creates these kinds
// for these roles, so this file stays in pending/.
public final class KindDispatcherLibraryParts implements Callback8, FileReadyListener, ServerImplBuilder.ClientTransportServersBuilder, ThenAction, Deferred.DeferredHandler, ValueProvider, com.google.firebase.firestore.util.Supplier, Identifiable, ChannelMessageHandler, com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers.Listener {
    /**
     * Only load and handle read this; every other method ignores it and relies on the target type
     * alone.
     */
    public final byte kind;
    /**
     * For example, onFileReady needs an ArrayList of ResourceEntry and applyBooleanSetting needs a
     * KindDispatcher whose own target is a BookshelfSetCallbackLibraryParts.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public KindDispatcherLibraryParts(Object obj, byte i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * If reading, parsing, renaming or building the evaluator fails at any step, the method
     * returns silently and none of the waiting entries is called back.
     */
    @Override
    public final void onFileReady(File file) {
        ArrayList arrayList = (ArrayList) this.target;
        int z = StringCodec.seed();
        String str = (z << 1) % z != 0 ? ClientStreamTracer$1.equals("", 103) : "";
        StringCodec.decode(9, str);
        int z2 = StringCodec.seed();
        String str2 = z2 * 5 % z2 != 0 ? ClientStreamTracer$1.equals("", 5) : "";
        StringCodec.decode(155, str2);
        file.getClass();
        HashMap map = CircuitEvaluator.keyMapping;
        int z3 = StringCodec.seed();
        String str3 = z3 * 5 % z3 == 0 ? "" : StringCodec.decode(122, "");
        StringCodec.decode(1505, str3);
        HashMap hashMap = null;
        // Parsing is skipped entirely once ContextBridge is listed in
        // ErrorReporter.crashedClasses, and a Throwable that escapes here adds it through
        // ErrorReporter.report.
        if (!ErrorReporter.crashedClasses.contains(ContextBridge.class)) {
            try {
                int equals = ClientStreamTracer$1.equals();
                String str4 = (equals << 2) % equals != 0 ? ClientStreamTracer$1.equals("", 116) : "";
                ClientStreamTracer$1.equals(str4, 363);
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    // The buffer is sized by available(), so the whole file is treated as what
                    // available() reports and is read in one readFully call.
                    int available = fileInputStream.available();
                    DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                    byte[] bArr = new byte[available];
                    dataInputStream.readFully(bArr);
                    dataInputStream.close();
                    // Layout: little-endian header length, JSON header of shapes, then the float data
                    int i5 = 0 + 4;
                    // Worked example: with 100 bytes and a header length of 20, the JSON is bytes
                    // 4 to 23 and the float data starts at offset 24, which is held in i7.
                    if (available >= i5) {
                        ByteBuffer wrap = ByteBuffer.wrap(bArr, 0, i5);
                        wrap.order(ByteOrder.LITTLE_ENDIAN);
                        int i6 = wrap.getInt();
                        int i7 = i5 + i6;
                        if (available >= i7) {
                            JSONObject jSONObject = new JSONObject(new String(bArr, i5, i6, TextEncoding.CHARSET));
                            JSONArray names = jSONObject.names();
                            // Names are copied and sorted so that tensors are read in sorted-name
                            // order, and the float data section must be laid out in that same
                            // order.
                            String[] strArr = new String[names.length()];
                            int length = strArr.length - 1;
                            if (length >= 0) {
                                int i8 = 0;
                                while (true) {
                                    int i9 = i8 + 1;
                                    strArr[i8] = names.getString(i8);
                                    if (i9 > length) {
                                        break;
                                    } else {
                                        i8 = i9;
                                    }
                                }
                            }
                            ArrayHelpers.sort(strArr);
                            HashMap hashMap2 = new HashMap();
                            int length2 = strArr.length;
                            int i10 = 0;
                            // The loop advances i11 inside its body, not in this header.
                            for (int i11 = 0; i11 < length2; i11 = i11) {
                                String str5 = strArr[i11];
                                i11++;
                                if (str5 != null) {
                                    // Each header value is a shape array, and the product of its
                                    // dimensions is the float count; for example, shape [2,3]
                                    // gives 6 floats, which is 24 bytes.
                                    JSONArray jSONArray = jSONObject.getJSONArray(str5);
                                    int length3 = jSONArray.length();
                                    int[] iArr = new int[length3];
                                    int length4 = iArr.length - 1;
                                    // The product starts at 1, so an empty shape array counts as
                                    // one float.
                                    int i12 = 1;
                                    if (length4 >= 0) {
                                        while (true) {
                                            int i13 = i10 + 1;
                                            iArr[i10] = jSONArray.getInt(i10);
                                            i12 *= iArr[i10];
                                            if (i13 > length4) {
                                                break;
                                            }
                                            i10 = i13;
                                        }
                                    }
                                    int i14 = i12 * 4;
                                    int i15 = i7 + i14;
                                    // If any tensor would run past the end of the file, the whole
                                    // map is dropped, so hashMap stays null and no evaluator is
                                    // built.
                                    if (i15 > available) {
                                        hashMap2 = null;
                                        break;
                                    }
                                    ByteBuffer wrap2 = ByteBuffer.wrap(bArr, i7, i14);
                                    wrap2.order(ByteOrder.LITTLE_ENDIAN);
                                    IndexedFloatBuffer buffer = new IndexedFloatBuffer(iArr);
                                    wrap2.asFloatBuffer().get(buffer.values, 0, i12);
                                    hashMap2.put(str5, buffer);
                                    // Moves the data offset past this tensor and resets the shape
                                    // index for the next name.
                                    i7 = i15;
                                    i10 = 0;
                                }
                            }
                            hashMap = hashMap2;
                        }
                    }
                } catch (Exception unused) {
                }
            } catch (Throwable th) {
                ErrorReporter.report(th, ContextBridge.class);
            }
        }
        HashMap hashMap3 = null;
        if (hashMap != null) {
            Map mapping = null;
            // The mapping is read only while CircuitEvaluator has not been recorded as crashed.
            if (!ErrorReporter.crashedClasses.contains(CircuitEvaluator.class)) {
                try {
                    mapping = CircuitEvaluator.keyMapping;
                } catch (Throwable th2) {
                    ErrorReporter.report(th2, CircuitEvaluator.class);
                }
            }
            HashMap hashMap4 = new HashMap();
            Iterator iterator = hashMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String str6 = (String) entry.getKey();
                // A key listed in the mapping takes its mapped name, and a key that is not listed
                // keeps its own name; if a listed key maps to null, the whole renamed map is
                // discarded.
                if (mapping.containsKey(entry.getKey())) {
                    str6 = (String) mapping.get(entry.getKey());
                    if (str6 == null) {
                        hashMap4 = null;
                        break;
                    }
                }
                hashMap4.put(str6, entry.getValue());
            }
            hashMap3 = hashMap4;
        }
        CircuitEvaluator circuitEvaluator = null;
        if (hashMap3 != null) {
            try {
                // An exception from the constructor leaves the evaluator null, and the return
                // below then skips every entry.
                circuitEvaluator = new CircuitEvaluator(hashMap3);
            } catch (Exception unused) {
            }
        }
        if (circuitEvaluator == null) {
            return;
        }
        int size = arrayList.size();
        for (int i16 = 0; i16 < size; i16++) {
            ResourceEntry resourceEntry = (ResourceEntry) arrayList.get(i16);
            // The file name is the entry's name, an underscore and its version, with a decoded
            // suffix added by ViewHelpers.appendDecodedToString.
            StringBuilder builder = new StringBuilder().append(resourceEntry.name).append('_').append(resourceEntry.version);
            int z4 = StringCodec.seed();
            String str7 = (z4 << 1) % z4 == 0 ? "" : StringCodec.decode(56, "");
            String fileName = ViewHelpers.appendDecodedToString(169, str7, builder);
            String str8 = resourceEntry.sourceUrl;
            // Kind 27 receives both the entry and the shared evaluator, so every entry is handled
            // with the same model.
            ActionDispatcherLibraryParts callback = new ActionDispatcherLibraryParts(resourceEntry, circuitEvaluator, (byte) 27);
            File file2 = new File(ContextBridge.getStorageDir(), fileName);
            // With no source URL, or with the file already in storage, the callback runs at once
            // on the local file; otherwise a FileDownloadTask is started with file2 as its
            // destination and the same callback.
            if (str8 == null || file2.exists()) {
                callback.onFileReady(file2);
            } else {
                new FileDownloadTask(str8, file2, callback).execute(new String[0]);
            }
        }
    }

    /**
     * The target must be a TestDeviceHelper, and the argument a CampaignRecord.
     */
    @Override
    public final void accept(Object obj) {
        ((TestDeviceHelper) this.target).processCampaignFetch((CampaignRecord) obj);
    }

    /**
     * Passes the list through unchanged to the OkHttpServerBuilder target.
     */
    @Override // io.grpc.internal.ServerImplBuilder.ClientTransportServersBuilder
    public final InternalServer buildClientTransportServers(List list) {
        return ((OkHttpServerBuilder) this.target).buildTransportServers(list);
    }

    /**
     * Kind 20 forwards to Query.c, and every other kind falls through to
     * SessionReportingCoordinator.b, so an unexpected kind with a Query target fails on the cast.
     */
    @Override
    public final Object load(com.google.android.gms.tasks.Task task2) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 20:
                return Query.c((Query) obj, task2);
            default:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) obj, task2);
        }
    }

    /**
     * Kind 19 forwards to the ProxyAnalyticsConnector target; any other kind treats the target as
     * a CrashlyticsRemoteConfigListener.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 19:
                ProxyAnalyticsConnector.a((ProxyAnalyticsConnector) obj, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) obj, provider);
                return;
        }
    }

    /**
     * The argument must be an IntegrityTokenResult, and the returned Task comes from the
     * provider's own step.
     */
    @Override
    public final com.google.android.gms.tasks.Task then(Object obj) {
        return PlayIntegrityAppCheckProvider.d((PlayIntegrityAppCheckProvider) this.target, (IntegrityTokenResult) obj);
    }

    /**
     * Each call asks IndexBackfiller.a for a fresh value; nothing is cached here.
     */
    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        return IndexBackfiller.a((IndexBackfiller) this.target);
    }

    /**
     * Here the target is an Observer2, which receives each event name.
     */
    @Override // com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers.Listener
    public final void onEventTrigger(String appEvent) {
        ProgrammaticContextualTriggerFlowableModule.a((Observer2) this.target, appEvent);
    }

    /**
     * A null argument releases with false, and a JSON lookup failure is logged and also releases
     * with false, so release always runs exactly once per call.
     */
    @Override
    public final void applyBooleanSetting(Object obj) {
        KindDispatcher parent = (KindDispatcher) this.target;
        boolean z = false;
        if (obj != null) {
            try {
                int z2 = StringCodec.seed();
                String str = z2 * 5 % z2 != 0 ? StringCodec.decode(39, "") : "";
                z = ((JSONObject) obj).getBoolean(StringCodec.decode(47, str));
            } catch (JSONException e) {
                int z3 = StringCodec.seed();
                String str2 = z3 * 5 % z3 != 0 ? ClientStreamTracer$1.equals("", 57) : "";
                String tag = StringCodec.decode(5, str2);
                StringBuilder builder = new StringBuilder();
                int z4 = StringCodec.seed();
                String str3 = z4 * 5 % z4 != 0 ? StringCodec.decode(95, "") : "";
                Log.e(tag, builder.append(StringCodec.decode(-40, str3)).append(e).toString());
            }
        }
        ((BookshelfSetCallbackLibraryParts) parent.target).release(z);
    }

    /**
     * Here the target is the module itself, and the emitter must be a FlowSubscriber.
     */
    @Override
    public final void subscribe(Observer2 emitter) {
        ProgrammaticContextualTriggerFlowableModule.b((ProgrammaticContextualTriggerFlowableModule) this.target, (FlowSubscriber) emitter);
    }
}
