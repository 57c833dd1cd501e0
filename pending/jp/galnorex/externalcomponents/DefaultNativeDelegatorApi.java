/*
 * Implements the NativeDelegatorApi bridge by forwarding each call to the application object,
 * which must implement ExternalComponentDelegator and is looked up again on every call. The cookie
 * fetch turns the delegator's two callbacks into a suspending Kotlin result. Config and theme
 * values are converted into the bridge's own types. Crash and event logs are rebuilt as a
 * FlutterException with Java stack frames and as an Android Bundle before being passed on. The
 * only state held is the Context given at construction.
 */
package jp.galnorex.externalcomponents;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import jp.galnorex.externalcomponents.delegator.ExternalComponentDelegator;
import jp.galnorex.externalcomponents.exception.FlutterException;
import jp.galnorex.externalcomponents.pigeon.FlutterStackTrace;
import jp.galnorex.externalcomponents.pigeon.FlutterStackTraceLine;
import jp.galnorex.externalcomponents.pigeon.LogEvent;
import jp.galnorex.externalcomponents.pigeon.NativeConfig;
import jp.galnorex.externalcomponents.pigeon.NativeDelegatorApi;
import jp.galnorex.externalcomponents.pigeon.ThemeMode;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.Action2;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.SafeContinuation;
import unnamed.CoroutineInterceptKt;
import unnamed.Errors;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DefaultNativeDelegatorApi implements NativeDelegatorApi {
    private final Context context;

    public DefaultNativeDelegatorApi(Context context) {
        // Calling getClass() on a null argument throws NullPointerException, so a null context
        // fails here instead of on first use.
        context.getClass();
        this.context = context;
    }

    private ExternalComponentDelegator getDelegator() {
        // The application context, not the given context, is checked, so the delegator must be the
        // Application subclass itself.
        Object app = context.getApplicationContext();

        ExternalComponentDelegator delegator = app instanceof ExternalComponentDelegator
                ? (ExternalComponentDelegator) app
                : null;

        if (delegator == null) {
            Errors.report("Application must implement ExternalComponentDelegator");
            return null;
        }

        return delegator;
    }

    // Bridges the delegator's success/failure callbacks into a suspending result.
    @Override
    public Object fetchGalnoRexCookie(final Continuation<? super String> $completion) throws Throwable {
            // The SafeContinuation accepts one resume, from whichever of the two callbacks fires
            // first.
            final SafeContinuation wrapper = new SafeContinuation(CoroutineInterceptKt.intercepted($completion));
            DefaultNativeDelegatorApi.this.getDelegator().fetchGalnoRexCookie(
                    new Action2() {
                        @Override
                        public Object invoke(Object value) {
                            String cookie = (String) value;
                            cookie.getClass();
                            // A plain value passed to resumeWith counts as a successful Result,
                            // while the failure callback wraps its Throwable with createFailure.
                            wrapper.resumeWith(
                                    cookie
                            );
                            return Unit.INSTANCE;
                        }
                    },
                    new Action2() {
                        @Override
                        public Object invoke(Object value) {
                            Throwable exception = (Throwable) value;
                            exception.getClass();
                            wrapper.resumeWith(
                                    ResultKt.createFailure(exception)
                            );
                            return Unit.INSTANCE;
                        }
                    }
            );
        // If a callback already ran during the call above, this yields the cookie or rethrows the
        // failure at once; otherwise it yields COROUTINE_SUSPENDED and the result arrives later
        // through the intercepted continuation.
        Object result = wrapper.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public NativeConfig getNativeConfig() {
        return DefaultNativeDelegatorApi.this.getDelegator().getExternalComponentConfig().toNativeConfig();
    }

    @Override
    public ThemeMode getThemeMode() {
        return DefaultNativeDelegatorApi.this.getDelegator().getThemeMode().toModuleThemeMode();
    }


    @Override
    public void sendCrashLog(String message, FlutterStackTrace nativeStackTrace) {
        message.getClass();
            ExternalComponentDelegator delegator = DefaultNativeDelegatorApi.this.getDelegator();
            FlutterException exception = new FlutterException(message);
            // With no trace from Flutter, an empty array replaces the frames the exception
            // captured when it was built here, so the report shows no frames from this bridge.
            if (nativeStackTrace == null) {
                exception.setStackTrace(new StackTraceElement[0]);
                delegator.sendCrashLogByExtComponent(exception);

                return;
            }


        Iterable<FlutterStackTraceLine> items = nativeStackTrace.getLines();
        if (items == null) {
            exception.setStackTrace(new StackTraceElement[0]);
            delegator.sendCrashLogByExtComponent(exception);

            return;
        }



        // Uses the iterable's size as the initial capacity when it is a Collection, and 10
        // otherwise.
        int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(items, 10);
        final ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        Iterator iterator = items.iterator();
            while( true) {
                if (!iterator.hasNext()) {
                    // Frames keep the order in which Flutter sent the lines.
                    StackTraceElement[] stackTraceElements = (StackTraceElement[]) arrayList.toArray(new StackTraceElement[0]);

                    if (stackTraceElements != null) {
                        exception.setStackTrace(stackTraceElements);
                        delegator.sendCrashLogByExtComponent(exception);

                        return;
                    }

                    exception.setStackTrace(new StackTraceElement[0]);
                    delegator.sendCrashLogByExtComponent(exception);

                    return;
                }

                FlutterStackTraceLine line = (FlutterStackTraceLine) iterator.next();
                // The StackTraceElement constructor rejects a null class or method name, so
                // missing values become empty strings, and a null line becomes ("", "", "", 0).
                String methodName = line != null ? line.getMethodName() : null;
                if (methodName == null) {
                    methodName = "";
                }

                String fileName = line != null ? line.getFileName() : null;
                if (fileName == null) {
                    fileName = "";
                }


                // The value is cast to int because StackTraceElement takes an int line number.
                int lineNumber = line != null ? (int) line.getLineNumber() : 0;
                // The Flutter method name fills the declaring-class slot and the method slot is
                // empty, so a line (build, main.dart, 42) prints as "build.(main.dart:42)".
                StackTraceElement element = new StackTraceElement(methodName, "", fileName, lineNumber);
                arrayList.add(element);
            }



    }

    @Override
    public void sendEventLog(LogEvent log) {
            log.getClass();
            ExternalComponentDelegator delegator = DefaultNativeDelegatorApi.this.getDelegator();
            String key = log.getLogName();

            // The bundle is created before the params check so that an event without params is
            // still sent, with an empty Bundle.
            Bundle bundle = new Bundle();
            Map params = log.getParams();
            if (params == null) {
                delegator.sendEventLogByExtComponent(key, bundle);

                return;
            }


            Set entries = ((Map) params).entrySet();

            Iterator iterator = entries.iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            Object key2 = entry.getKey();
            // Entries with a null key, a null value or a non-Serializable value are skipped one by
            // one rather than failing the whole event. For example,
            // {"screen":"home","count":3,"x":null} yields a bundle holding only screen and count.
            if (key2 == null) {
                continue;
            }

            Object value = entry.getValue();
            if (value == null) {
                continue;
            }

            Serializable value2 = value instanceof Serializable ? (Serializable) value : null;
            if (value2 == null) {
                continue;
            }

            // The key is cast to String, so a non-String key would throw ClassCastException here.
            bundle.putSerializable((String) entry.getKey(), value2);
        }
        // The event is forwarded once, after every usable entry has been copied into the bundle.
        delegator.sendEventLogByExtComponent(key, bundle);

    }

}
