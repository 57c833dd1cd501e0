// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;

import java.util.HashMap;
import java.util.Map;

public class SQLiteDocumentOverlayCache {
    public static void b(SQLiteDocumentOverlayCache cache, BackgroundQueue queue, HashMap results, Cursor row) {
    }

    public static Object c(SQLiteDocumentOverlayCache cache, Cursor row) {
        return null;
    }

    public static void d(SQLiteDocumentOverlayCache cache, BackgroundQueue queue, Map results, Cursor row) {
    }

    public static void e(SQLiteDocumentOverlayCache cache, int[] count, String[] collectionGroup, String[] documentKey,
            BackgroundQueue queue, HashMap results, Cursor row) {
    }

    public static void f(SQLiteDocumentOverlayCache cache, BackgroundQueue queue, HashMap results, Cursor row) {
    }
}
