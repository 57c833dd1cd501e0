// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no registry here serves.
// Messaging campaigns are not rebuilt.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.inappmessaging.internal;

import java.util.HashSet;

public class ImpressionStorageClient {
    public static Object b(ImpressionStorageClient client, HashSet campaignIds, Object impressions) {
        return null;
    }

    public static Object d(ImpressionStorageClient client, Object impression, Object impressions) {
        return null;
    }

    public static void e(ImpressionStorageClient client, Object impressions) {
    }

    public static void f(ImpressionStorageClient client, Object impressions) {
    }
}
