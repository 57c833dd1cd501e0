// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no registry here serves.
// Messaging campaigns are not rebuilt.
package com.google.firebase.inappmessaging.internal;

public class AnalyticsEventsManager {
    public void updateContextualTriggers(Object campaigns) {
    }
}
