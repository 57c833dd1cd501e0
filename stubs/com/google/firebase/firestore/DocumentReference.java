// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves. The remote
// database is not rebuilt: collections live in this process's memory.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.firestore;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;
import com.google.firebase.firestore.core.ViewSnapshot;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String documentId;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String documentId) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.documentId = documentId;
    }

    public String getId() {
        return documentId;
    }

    public String getPath() {
        return collectionPath + "/" + documentId;
    }

    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore) {
            Map<String, Object> fields = firestore.documents(collectionPath).get(documentId);
            if (fields == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + getPath()));
            }
            fields.putAll(FieldValue.resolve(data));
        }
        return Tasks.forResult(null);
    }

    public static void a(AsyncEventListener listener, FirestoreClient client, QueryListener queryListener) {
        listener.mute();
    }

    public static Object b(DocumentReference reference, Object task) {
        return null;
    }

    public static Object c(com.google.firebase.firestore.core.Query query, EventManager.ListenOptions options,
            AsyncEventListener listener, Activity activity, FirestoreClient client) {
        return null;
    }

    public static void d(DocumentReference reference, EventListener listener, ViewSnapshot snapshot,
            FirebaseFirestoreException error) {
    }

    public static Object h(DocumentReference reference, FirestoreClient client) {
        return null;
    }

    public static void i(Object result, Object registration, Source source, DocumentSnapshot snapshot,
            FirebaseFirestoreException error) {
    }
}
