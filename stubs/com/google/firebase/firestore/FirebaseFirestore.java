// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves. The remote
// database is not rebuilt: collections live in this process's memory.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.firestore;

import android.app.Activity;

import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Function;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    // collection path -> document id -> fields
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Map<String, Object>> documents(String collectionPath) {
        Map<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents == null) {
            documents = new LinkedHashMap<>();
            collections.put(collectionPath, documents);
        }
        return documents;
    }

    public static Object b(FirebaseFirestore firestore, Object task) {
        return null;
    }

    public static Object e(TransactionOptions options, Function updateFunction, FirestoreClient client) {
        return null;
    }

    public static Object f(FirebaseFirestore firestore, Executor executor, Transaction.Function updateFunction,
            com.google.firebase.firestore.core.Transaction transaction) {
        return null;
    }

    public static Object g(AsyncEventListener listener, Activity activity, FirestoreClient client) {
        return null;
    }

    public static void h(Runnable callback, Void value, FirebaseFirestoreException error) {
        callback.run();
    }

    public static Object i(Executor executor) {
        return null;
    }

    public static Object l(ArrayList indexes, FirestoreClient client) {
        return null;
    }

    public static void m(InputStream bundle, LoadBundleTask task, FirestoreClient client) {
    }

    public static Object n(String queryName, FirestoreClient client) {
        return null;
    }
}
