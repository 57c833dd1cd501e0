package jp.galnorex.externalcomponents.pigeon;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The reply lists of the message channels: a result alone, or an error's code, message and details. */
final class PigeonReplies {
    private PigeonReplies() {
    }

    static List<Object> wrapResult(Object result) {
        return Collections.singletonList(result);
    }

    static List<Object> wrapError(Throwable exception) {
        if (exception instanceof FlutterError) {
            FlutterError error = (FlutterError) exception;
            return Arrays.asList(error.getCode(), error.getMessage(), error.getDetails());
        }
        return Arrays.asList(exception.getClass().getSimpleName(), exception.toString(),
                "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
}
