/*
 * Gathers five static helpers that work independently of each other. executeChain reads a
 * synchronous source, maps its value to a second source, and then either subscribes the subscriber
 * to that source or calls it directly, reporting errors and empty results to the subscriber.
 * toListenableFuture links a new completer and future to each other and registers a completion
 * callback on the deferred. buildUriWithBundle and readAppMetadata turn a page name or the app's
 * manifest metadata into a URI or an AppConfig. createRequest wraps a request code together with a
 * sink and the buffer held by CommonUtils2.
 */
package unnamed;

import com.facebook.FacebookSdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.Callable;

// Static helpers of CommonUtils2 that are decompiled library internals, moved here verbatim so that CommonUtils2
// compiles: RxJava's scalar flat-map shortcut (executeChain), androidx concurrent-futures' Deferred adapter
// (toListenableFuture), the Facebook SDK's dialog URI (buildUriWithBundle), Flutter's loader metadata
// (readAppMetadata) and Glide's thread-safe object pool (createRequest).
public final class CommonUtils2LibraryParts {

    /**
     * Returns true whenever it has dealt with the subscriber itself, whether by emitting a value,
     * an error or an empty signal. It returns false only when sourceCallable is not a Callable.
     */
    public static boolean executeChain(CallableStep sourceCallable, Subscriber subscriber, Function2 mapper) {
        // A source that is not a Callable can't be read synchronously, so the caller has to
        // subscribe in the usual way.
        if (!(sourceCallable instanceof Callable)) {
            return false;
        }
        Object firstValue;
        try {
            firstValue = ((Callable) sourceCallable).call();
        } catch (Throwable error) {
            // A failure of the first call is logged and sent to the subscriber as an error. The
            // chain stops there, but the call still counts as handled.
            ParcelWriter.logThrowable(error);
            FailureHandler.handleFailure(error, subscriber);
            return true;
        }
        // A null value stands for an empty source: the subscriber is completed as empty and the
        // mapper is never called.
        if (firstValue == null) {
            FailureHandler.handleEmpty(subscriber);
            return true;
        }
        CallableStep nextCallable;
        try {
            // The mapper's result is checked before it is cast. If the mapper throws or the check
            // fails, control goes to the same error path as above.
            Object secondValue = mapper.apply(firstValue);
            int seed = ClientStreamTracer$1.equals();
            String logPrefix = seed * 3 % seed != 0 ? StringDecoder.decodeString(1, "") : "";
            CopyHelper.checkOrThrow(secondValue, ClientStreamTracer$1.equals(logPrefix, 793));
            nextCallable = (CallableStep) secondValue;
        } catch (Throwable error) {
            ParcelWriter.logThrowable(error);
            FailureHandler.handleFailure(error, subscriber);
            return true;
        }
        // A mapped source that is not callable is given the subscriber, so its signals come from
        // that source rather than from here.
        if (!(nextCallable instanceof Callable)) {
            nextCallable.subscribe(subscriber);
            return true;
        }
        Object secondResult;
        try {
            // When both sources are callable, the second is called at once and no subscription is
            // made. For example, if the first yields 5 and the mapper returns a callable that
            // yields 10, the subscriber gets one ValueWrapper holding 10.
            secondResult = ((Callable) nextCallable).call();
        } catch (Throwable error) {
            ParcelWriter.logThrowable(error);
            FailureHandler.handleFailure(error, subscriber);
            return true;
        }
        // As with the first value, null here means empty.
        if (secondResult != null) {
            subscriber.emit(new ValueWrapper(subscriber, secondResult));
        } else {
            FailureHandler.handleEmpty(subscriber);
        }
        return true;
    }

    /**
     * The future keeps the completer only through a weak reference, while the completer holds the
     * future strongly. The tag starts as a class and is replaced by a descriptive string once the
     * callback has been registered.
     */
    public static CompletableHolder toListenableFuture(DeferredSource source) {
        CompletionState settable = new CompletionState();
        settable.completion = new DeferredCompletion();
        CompletableHolder future = new CompletableHolder(settable);
        settable.future = future;
        Class<StringFormatter> futureClass = StringFormatter.class;
        settable.tag = futureClass;
        try {
            // The callback receives both the completer and the source, so it can settle the future
            // when the deferred finishes.
            source.invokeOnCompletion(new CancelAwareCompletion(settable, source));
            String futureName = "Deferred.asListenableFuture";
            settable.tag = futureName;
            return future;
        } catch (Exception e) {
            // If registering the callback fails, nothing would ever complete the future, so it is
            // returned already failed with that exception.
            future.delegate.setException(e);
            return future;
        }
    }

    /**
     * One branch handles the case where page equals a fixed name and uses a fixed path. The other
     * branch builds the path from the application context and the page. Both branches use the name
     * from ProcessNameProvider and pass the bundle unchanged to JsonArrays.buildUri.
     */
    public static Uri buildUriWithBundle(String page, Bundle bundle) {
        int seed = ClientStreamTracer$1.equals();
        String spineIndexPrefix = seed * 5 % seed != 0 ? StringDecoder.decodeString(16, "") : "";
        int totalIndexLength = StringFormatter.formatPrefix(spineIndexPrefix, -59, page);
        String spineIndexPrefix2 = (totalIndexLength << 2) % totalIndexLength != 0 ? StringDecoder.decodeString(91, "") : "";
        boolean equals = page.equals(ClientStreamTracer$1.equals(spineIndexPrefix2, 525));
        if (equals) {
            String processName = ProcessNameProvider.getProcessName();
            int totalIndexLength2 = ClientStreamTracer$1.equals();
            String defaultPath;
            if ((totalIndexLength2 << 1) % totalIndexLength2 == 0) defaultPath = "";
            else defaultPath = ClientStreamTracer$1.equals("", 124);
            defaultPath = ClientStreamTracer$1.equals(defaultPath, 67);
            return JsonArrays.buildUri(processName, defaultPath, bundle);
        } else {
            String processName = ProcessNameProvider.getProcessName();
            // The application context is appended in its string form, and formatSuffix then joins
            // it with the page.
            StringBuilder append = new StringBuilder().append(FacebookSdk.getApplicationContext());
            int totalIndexLength3 = ClientStreamTracer$1.equals();
            String separator;
            if ((totalIndexLength3 << 2) % totalIndexLength3 != 0) {
                separator = ClientStreamTracer$1.equals("", 13);
            } else separator = "";
            String path = StringFormatter.formatSuffix(separator, 6, append, page);
            return JsonArrays.buildUri(processName, path, bundle);
        }
    }

    /**
     * Flag 128 is PackageManager.GET_META_DATA; without it, metaData comes back null and every
     * metadata entry below stays null.
     */
    public static AppConfig readAppMetadata(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        ApplicationInfo appInfo;
        try {
            appInfo = packageManager.getApplicationInfo(packageName, 128);
        } catch (PackageManager.NameNotFoundException e) {
            // wrapAndThrow turns the missing-package case into a throw. The return after it runs
            // only if that call returns.
            TaskDispatcher3.wrapAndThrow(e);
            return null;
        }
        BaseBundle metadata = appInfo.metaData;
        String nameKey = MetaKeys.primaryName.key;
        String nameFallback = MetaKeys.fallbackName.key;
        // The name and the data directory fall back to a second key when the first key is absent.
        // Author and description have one key each.
        String name = metadata != null ? metadata.getString(nameKey, null) : null;
        if (name == null && metadata != null) {
            name = metadata.getString(nameFallback);
        }
        BaseBundle metadata2 = appInfo.metaData;
        String authorKey = MetaKeys.secondaryName.key;
        String author = metadata2 != null ? metadata2.getString(authorKey, null) : null;
        BaseBundle metadata3 = appInfo.metaData;
        String descriptionKey = MetaKeys.tertiaryName.key;
        String description = metadata3 != null ? metadata3.getString(descriptionKey, null) : null;
        BaseBundle metadata4 = appInfo.metaData;
        String dataDirKey = MetaKeys.dataDirKey.key;
        String dataDirFallback = MetaKeys.dataDirFallbackKey.key;
        String dataDir = null;
        if (metadata4 != null) {
            dataDir = metadata4.getString(dataDirKey, null);
        }
        if (dataDir == null && metadata4 != null) {
            dataDir = metadata4.getString(dataDirFallback);
        }
        // The native library directory comes from ApplicationInfo itself, not from the metadata
        // bundle.
        String nativeLibraryDir = appInfo.nativeLibraryDir;
        AppConfig config = new AppConfig();
        String n;
        // A missing name is replaced by a decoded default text.
        if (name != null) {
            n = name;
        } else {
            int seed = StringDecoder.seed();
            String str1 = seed * 5 % seed == 0 ? "" : StringDecoder.decodeString(80, "");
            n = StringDecoder.decodeString(371, str1);
        }
        config.name = n;
        // the texts decoded for missing entries are not used further
        if (author == null) {
            int seed = StringDecoder.seed();
            String prefix = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 87) : "";
            StringDecoder.decodeString(4, prefix);
        }
        if (description == null) {
            int seed = StringDecoder.seed();
            String prefix = (seed << 1) % seed == 0 ? "" : StringDecoder.decodeString(65, "");
            StringDecoder.decodeString(25, prefix);
        }
        String dd;
        // A missing data directory also gets a default text. The config never stores author or
        // description.
        if (dataDir != null) {
            dd = dataDir;
        } else {
            int seed = StringDecoder.seed();
            String prefix = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 62);
            dd = StringDecoder.decodeString(-20, prefix);
        }
        config.dataDir = dd;
        config.nativeLibraryDir = nativeLibraryDir;
        return config;
    }

    /**
     * Each call creates a new RequestState, but every host made here shares the single
     * CommonUtils2.sharedBuffer. The byte 16 is passed to the host constructor unchanged.
     */
    public static AsyncCallbackHost createRequest(int requestCode, RequestSink sink) {
        RequestState state = new RequestState(requestCode);
        return new AsyncCallbackHost(state, sink, CommonUtils2.sharedBuffer, (byte) 16);
    }
}
