// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no registry here serves.
// Messaging campaigns are not rebuilt.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.installations.InstallationTokenResult;

public abstract class InstallationIdResult {
    public abstract String installationId();

    public abstract InstallationTokenResult installationTokenResult();

    public static InstallationIdResult create(String installationId, InstallationTokenResult tokenResult) {
        return new InstallationIdResult() {
            @Override
            public String installationId() {
                return installationId;
            }

            @Override
            public InstallationTokenResult installationTokenResult() {
                return tokenResult;
            }
        };
    }
}
