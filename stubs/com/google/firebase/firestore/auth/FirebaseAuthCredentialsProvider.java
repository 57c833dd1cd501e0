// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.firestore.auth;

import com.google.firebase.inject.Provider;
import com.google.firebase.internal.InternalTokenResult;

public final class FirebaseAuthCredentialsProvider {
    public static Object a(FirebaseAuthCredentialsProvider credentialsProvider, int tokenCounter, Object task) {
        return null;
    }

    public static void b(FirebaseAuthCredentialsProvider credentialsProvider, Provider provider) {
    }

    public static void c(FirebaseAuthCredentialsProvider credentialsProvider, InternalTokenResult tokenResult) {
    }
}
