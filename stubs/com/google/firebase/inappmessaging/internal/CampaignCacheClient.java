// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no registry here serves.
// Messaging campaigns are not rebuilt.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.inappmessaging.internal;

public class CampaignCacheClient {
    public static Object a(CampaignCacheClient client) {
        return null;
    }

    public static void b(CampaignCacheClient client, Object campaigns) {
    }

    public static Object c(CampaignCacheClient client, Object campaigns) {
        return null;
    }

    public static void d(CampaignCacheClient client, Throwable error) {
    }

    public static void e(CampaignCacheClient client, Object campaigns) {
    }
}
