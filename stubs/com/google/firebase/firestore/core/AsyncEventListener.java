// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class AsyncEventListener<T> implements EventListener<T> {
    private final EventListener<T> eventListener;
    private volatile boolean muted;

    public AsyncEventListener(EventListener<T> eventListener) {
        this.eventListener = eventListener;
    }

    public void mute() {
        muted = true;
    }

    @Override
    public void onEvent(T value, FirebaseFirestoreException error) {
        if (!muted) {
            eventListener.onEvent(value, error);
        }
    }

    public static void a(AsyncEventListener listener, Object value, FirebaseFirestoreException error) {
        listener.onEvent(value, error);
    }
}
