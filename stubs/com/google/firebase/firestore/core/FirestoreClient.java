// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.firestore.core;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.remote.GrpcMetadataProvider;

import java.util.List;
import java.util.Map;

public final class FirestoreClient {
    /**
     * Resolves at once with null in this stub, while the library's task completes only after
     * pending writes are acknowledged by the backend.
     */
    public Task<Void> waitForPendingWrites() {
        return Tasks.forResult(null);
    }

    /**
     * Succeeds at once and changes no network state here, unlike the library, which re-enables its
     * connection.
     */
    public Task<Void> enableNetwork() {
        return Tasks.forResult(null);
    }

    public Task<Void> disableNetwork() {
        return Tasks.forResult(null);
    }

    public void deleteAllFieldIndexes() {
    }

    public static void c(FirestoreClient client, BundleReader reader, LoadBundleTask task) {
    }

    public static void d(Object result, Map value) {
    }

    public static void e(FirestoreClient client, List mutations, Object result) {
    }

    public static void f(Object result, Exception error) {
    }

    public static Object g(FirestoreClient client, Query query) {
        return null;
    }

    public static void i(FirestoreClient client, String queryName, Object result) {
    }

    public static void j(FirestoreClient client) {
    }

    public static void k(FirestoreClient client, Query query, List aggregateFields, Object result) {
    }

    public static void n(FirestoreClient client, EventListener listener) {
    }

    public static void o(FirestoreClient client, QueryListener listener) {
    }

    public static void p(FirestoreClient client) {
    }

    public static void r(FirestoreClient client, QueryListener listener) {
    }

    public static void t(FirestoreClient client, Object result, Context context, ComponentProvider provider,
            GrpcMetadataProvider metadataProvider) {
    }

    public static void v(FirestoreClient client, EventListener listener) {
    }

    public static Object w(FirestoreClient client, DocumentKey key) {
        return null;
    }

    public static void x(FirestoreClient client) {
    }

    public static void y(FirestoreClient client) {
    }
}
