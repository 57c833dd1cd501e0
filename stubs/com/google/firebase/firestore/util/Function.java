// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
package com.google.firebase.firestore.util;

public interface Function<I, O> {
    O apply(I input);
}
