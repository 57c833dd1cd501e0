// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no registry here serves.
package com.google.firebase.inappmessaging;

public final class ExperimentPayloadProto {
    public static final class ExperimentPayload {
    }
}
