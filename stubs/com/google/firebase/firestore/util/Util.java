// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.firestore.util;

public class Util {
    public static int a(Comparable first, Comparable second) {
        return first.compareTo(second);
    }

    public static void d(RuntimeException error) {
        throw error;
    }

    public static Object e(Object task) {
        return null;
    }
}
