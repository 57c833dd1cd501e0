// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
package com.google.firebase.firestore.util;

public interface Consumer<T> {
    void accept(T value);
}
