// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.firestore.local;

public class IndexBackfiller {
    public static class Scheduler {
        public static void a(Scheduler scheduler) {
        }
    }

    public static Object a(IndexBackfiller backfiller) {
        return null;
    }
}
