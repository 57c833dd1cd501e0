// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, -debug, -playintegrity), which no registry
// here serves. App attestation is a sign-in service and is not rebuilt: no token is ever issued.
package com.google.firebase.appcheck;

import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

public abstract class FirebaseAppCheck {
    private static FirebaseAppCheck instance;

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new DefaultFirebaseAppCheck();
        }
        return instance;
    }

    public abstract void installAppCheckProviderFactory(AppCheckProviderFactory factory);
}
