// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no registry here serves.
// Messaging campaigns are not rebuilt.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class MetricsLoggerClient {
    public interface EngagementMetricsLoggerInterface {
        void logEvent(byte[] event);
    }

    public static void a(MetricsLoggerClient client, InAppMessage message,
            FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType type, String installationId) {
    }

    public static void b(MetricsLoggerClient client, InAppMessage message,
            FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason, String installationId) {
    }
}
