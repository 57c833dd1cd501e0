// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.FirebaseFirestoreSettings;

public abstract class ComponentProvider {
    public static ComponentProvider defaultFactory(FirebaseFirestoreSettings settings) {
        return null;
    }
}
