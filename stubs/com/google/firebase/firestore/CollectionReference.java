// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves. The remote
// database is not rebuilt: collections live in this process's memory.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, new HashMap<>());
    }

    public DocumentReference document(String documentId) {
        return new DocumentReference(firestore, collectionPath, documentId);
    }

    public Task<DocumentReference> add(Map<String, Object> data) {
        DocumentReference reference = document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        synchronized (firestore) {
            firestore.documents(collectionPath).put(reference.getId(), FieldValue.resolve(data));
        }
        return Tasks.forResult(reference);
    }

    public static Object g(DocumentReference reference, Object task) {
        return null;
    }
}
