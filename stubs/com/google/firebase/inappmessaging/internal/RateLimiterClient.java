// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no registry here serves.
// Messaging campaigns are not rebuilt.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.inappmessaging.internal;

public class RateLimiterClient {
    public static void a(RateLimiterClient client, RateLimitProto.RateLimit limits) {
    }

    public static void c(RateLimiterClient client, Throwable error) {
    }

    public static void e(RateLimiterClient client, RateLimitProto.RateLimit limits) {
    }

    public static Object f(RateLimitProto.RateLimit limits, com.google.firebase.inappmessaging.model.RateLimit limit,
            RateLimitProto.Counter counter) {
        return null;
    }

    public static Object g(RateLimiterClient client, RateLimitProto.RateLimit limits) {
        return null;
    }
}
