// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.FirestoreClient;

public class AggregateQuery {
    public static Object a(AggregateQuery query, Object result, Object task) {
        return null;
    }

    public static Object b(AggregateQuery query, FirestoreClient client) {
        return null;
    }
}
