// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.firestore.local;

import android.database.Cursor;

import java.util.HashSet;

public class SQLiteOverlayMigrationManager {
    public static void a(SQLiteOverlayMigrationManager manager) {
    }

    public static void b(HashSet users, Cursor row) {
    }

    public static void c(Boolean[] pending, Cursor row) {
    }
}
