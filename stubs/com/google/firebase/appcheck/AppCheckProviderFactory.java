// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, -debug, -playintegrity), which no registry
// here serves. App attestation is a sign-in service and is not rebuilt: no token is ever issued.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
