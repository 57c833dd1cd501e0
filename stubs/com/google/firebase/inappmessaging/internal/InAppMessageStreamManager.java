// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no registry here serves.
// Messaging campaigns are not rebuilt.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.inappmessaging.internal;

public class InAppMessageStreamManager {
    public static Object a(InAppMessageStreamManager manager, Object campaigns, Object impressions) {
        return null;
    }

    public static void B(InAppMessageStreamManager manager, Object event) {
    }

    public static Object c(InAppMessageStreamManager manager, Object item) {
        return null;
    }

    public static Object C(InAppMessageStreamManager manager, Boolean value) {
        return null;
    }

    public static Object d(InAppMessageStreamManager manager, String event, Object campaign) {
        return null;
    }

    public static Object e(InAppMessageStreamManager manager, String event) {
        return null;
    }

    public static Object E(InAppMessageStreamManager manager, Object impressions, InstallationIdResult installation) {
        return null;
    }

    public static void f(InAppMessageStreamManager manager, Exception error) {
    }

    public static void G(InAppMessageStreamManager manager, Boolean value) {
    }

    public static void m(InAppMessageStreamManager manager, Object result) {
    }

    public static Object o(InAppMessageStreamManager manager, Boolean value) {
        return null;
    }

    public static Object p(InAppMessageStreamManager manager, String event, Object campaign) {
        return null;
    }

    public static Object r(InAppMessageStreamManager manager, Object item) {
        return null;
    }

    public static void t(Throwable error) {
    }

    public static int u(Object first, Object second) {
        return 0;
    }

    public static void v(InAppMessageStreamManager manager, Object event) {
    }
}
