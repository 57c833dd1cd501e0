// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, -debug, -playintegrity), which no registry
// here serves. App attestation is a sign-in service and is not rebuilt: no token is ever issued.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.appcheck.playintegrity.internal;

import com.google.firebase.appcheck.internal.AppCheckTokenResponse;

public class PlayIntegrityAppCheckProvider {
    public static com.google.android.gms.tasks.Task b(AppCheckTokenResponse response) {
        return null;
    }

    public static com.google.android.gms.tasks.Task d(PlayIntegrityAppCheckProvider provider, Object integrityToken) {
        return null;
    }
}
