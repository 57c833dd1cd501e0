// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.firestore;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    public static Object a(Transaction transaction, Object task) {
        return null;
    }
}
