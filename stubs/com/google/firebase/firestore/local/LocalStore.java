// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.firestore.local;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.remote.RemoteEvent;

import java.util.List;

public final class LocalStore {
    public IndexManager getIndexManagerForCurrentUser() {
        return null;
    }

    public Object getLocalDocumentsForCurrentUser() {
        return null;
    }

    public static Object a(LocalStore store, int batchId) {
        return null;
    }

    public static void b(LocalStore store, Object value) {
    }

    public static void c(LocalStore store, List items) {
    }

    public static void e(LocalStore store) {
    }

    public static Object f(LocalStore store, BundleMetadata metadata) {
        return null;
    }

    public static Object g(LocalStore store, RemoteEvent event, SnapshotVersion version) {
        return null;
    }

    public static Object j(LocalStore store, ImmutableSortedMap documents, TargetData target) {
        return null;
    }

    public static Object k(LocalStore store) {
        return null;
    }

    public static Object l(LocalStore store, MutationBatchResult result) {
        return null;
    }

    public static Object m(LocalStore store, String bundleName) {
        return null;
    }

    public static void o(LocalStore store) {
    }

    public static void p(LocalStore store, List items) {
    }

    public static void r(LocalStore store) {
    }

    public static Object s(LocalStore store, LruGarbageCollector collector) {
        return null;
    }
}
