// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no registry here serves.
// Messaging campaigns are not rebuilt.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.Action;

public class DisplayCallbacksImpl {
    public static void d(DisplayCallbacksImpl callbacks, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType type) {
    }

    public static Object e(Object result) {
        return null;
    }

    public static void f(DisplayCallbacksImpl callbacks, Action action) {
    }

    public static void g(DisplayCallbacksImpl callbacks) {
    }

    public static Object h(Object result, Throwable error) {
        return null;
    }

    public static void i(DisplayCallbacksImpl callbacks) {
    }

    public static void j(DisplayCallbacksImpl callbacks, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason) {
    }
}
