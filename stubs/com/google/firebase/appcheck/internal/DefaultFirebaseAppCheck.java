// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, -debug, -playintegrity), which no registry
// here serves. App attestation is a sign-in service and is not rebuilt: no token is ever issued.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.appcheck.internal;

import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.FirebaseAppCheck;

public class DefaultFirebaseAppCheck extends FirebaseAppCheck {
    private AppCheckProviderFactory providerFactory;

    @Override
    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        providerFactory = factory;
    }

    public static void a(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
    }

    public static Object b(Object task) {
        return null;
    }

    public static Object c(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
        return null;
    }

    public static Object f(Object task) {
        return null;
    }

    public static void g(DefaultFirebaseAppCheck appCheck, Object result) {
    }
}
