// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// The one-letter static methods are the library's own internal callbacks, named as the decompiled callback classes
// call them; the stand-in never schedules them, so they only pass on or drop what they get.
package com.google.firebase.firestore.util;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public class AsyncQueue {
    public static class DelayedTask {
        public static void a(DelayedTask task) {
        }
    }

    public enum TimerId {
        ALL
    }

    public static int a(DelayedTask first, DelayedTask second) {
        return 0;
    }

    public static void b(Runnable task, Throwable[] error, Semaphore done) {
    }

    public static void c(Callable task, Executor executor, Object result) {
    }

    public static Object d(Runnable task) {
        return null;
    }

    public static void e(AsyncQueue queue, TimerId timerId) {
    }

    public static void f(Throwable error) {
    }

    public static Object g(Object result, Object task) {
        return null;
    }
}
