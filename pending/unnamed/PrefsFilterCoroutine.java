/*
 * Runs one of three operations on the SharedPreferences that the backend creates for the given
 * options, chosen by kind: 0 deletes the entries that pass ContextFlowFactory.matchesFilter, 1
 * returns the passing non-null values after conversion through the backend codec, and any other
 * kind returns the passing keys. Each instance is a two-argument suspend lambda. create clones it
 * onto a new continuation. invoke runs that clone's invokeSuspend with Unit. The body never
 * suspends, so the whole operation completes inside that one call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.SharedPreferences;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class PrefsFilterCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Operation selector: 0 removes, 1 reads values, anything else lists keys; create passes 0 and
     * 1 on unchanged and turns every other value into 2.
     */
    public final byte kind;
    public final ByteWrapperBaseLibraryParts backend;
    public final SharedPreferencesPigeonOptions options;
    /**
     * May be null, in which case matchesFilter is handed null instead of a set.
     */
    public final List allowList;

    public PrefsFilterCoroutine(ByteWrapperBaseLibraryParts byteWrapperBase, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions, List list, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.backend = byteWrapperBase;
        this.options = sharedPreferencesPigeonOptions;
        this.allowList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every branch copies the same backend, options and allow list; only the continuation
        // changes.
        switch (this.kind) {
            case 0:
                List list = this.allowList;
                return new PrefsFilterCoroutine(this.backend, this.options, list, continuation, (byte) 0);
            case 1:
                List list2 = this.allowList;
                return new PrefsFilterCoroutine(this.backend, this.options, list2, continuation, (byte) 1);
            default:
                List list3 = this.allowList;
                return new PrefsFilterCoroutine(this.backend, this.options, list3, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                // The scope is only cast. The body takes no input, so a fresh copy is bound to the
                // caller's continuation and resumed with Unit.
                return ((PrefsFilterCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PrefsFilterCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PrefsFilterCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // removes every key that passes the filter
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows if the resume value is a failed Result; from invoke it is always Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                SharedPreferences sharedPrefs = this.backend.createPreferences(this.options);
                SharedPreferences.Editor editor = sharedPrefs.edit();
                Map<String, ?> all = sharedPrefs.getAll();
                List<String> list = this.allowList;
                // Keys are gathered in a first pass and removed in a second, so every removal goes
                // into the one editor and is committed by a single apply.
                List keysToRemove = new ArrayList();
                for (String key : all.keySet()) {
                    Object obj3 = all.get(key);
                    List<String> list2 = list;
                    // The allow list is copied into a set anew for every key; a null list stays
                    // null.
                    if (!ContextFlowFactory.matchesFilter(key, obj3, list2 != null ? CollectionsKt.toSet(list2) : null)) ; else {
                        keysToRemove.add(key);
                    }
                }
                for (Object obj4 : keysToRemove) {
                    editor.remove((String) obj4);
                }
                // apply records the removals in memory and writes them to disk in the background;
                // the method returns without waiting for the write.
                editor.apply();
                return Unit.INSTANCE;
            case 1:
                // returns the non-null values of the keys that pass the filter
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(obj);
                Map<String, ?> all2 = this.backend.createPreferences(this.options).getAll();
                List<String> list3 = this.allowList;
                // A HashMap, so the returned map keeps no order from getAll.
                Map<Object, Object> filtered = new HashMap();
                for (Map.Entry<String, ?> entry : all2.entrySet()) {
                    String key2 = entry.getKey();
                    Object value = entry.getValue();
                    List<String> list4 = list3;
                    // A matching key whose value is null is dropped, so the result never holds
                    // null values.
                    if (!ContextFlowFactory.matchesFilter(key2, value, list4 != null ? CollectionsKt.toSet(list4) : null)) ; else if (entry.getValue() == null) ; else {
                        Object value2 = entry.getValue();
                        Object key3 = entry.getKey();
                        // Each kept value goes through transformValue with the backend's codec,
                        // cast to ValueCodec, before it is stored under its original key.
                        Object obj5 = ContextFlowFactory.transformValue(value2, (ValueCodec) this.backend.codec);
                        filtered.put(key3, obj5);
                    }
                }
                return filtered;
            default:
                // returns the keys that pass the filter
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(obj);
                Map<String, ?> all3 = this.backend.createPreferences(this.options).getAll();
                List<String> list5 = this.allowList;
                // A LinkedHashMap keeps getAll's iteration order. Values are stored but only the
                // keys are returned.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = all3.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it.next();
                    String key4 = (String) entry2.getKey();
                    Object value3 = entry2.getValue();
                    List<String> list6 = list5;
                    if (!ContextFlowFactory.matchesFilter(key4, value3, list6 != null ? CollectionsKt.toSet(list6) : null)) ;
                    else {
                        linkedHashMap.put(entry2.getKey(), entry2.getValue());
                    }
                }
                // toList copies the keys, so the returned list does not depend on the map.
                return CollectionsKt.toList(linkedHashMap.keySet());
        }
    }
}
