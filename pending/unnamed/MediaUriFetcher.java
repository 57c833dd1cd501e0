/*
 * Loads a media Uri at a requested width, height and options by picking a delegate fetcher.
 * Without legacy external storage, uriLoader builds load data from the Uri, which is marked as
 * requiring the original only when a permission check passes. With legacy storage, the content
 * resolver is queried for a file path and fileLoader builds from that file. attach opens the
 * delegate, stores it in currentFetcher and forwards the callbacks. cancel and start forward to
 * the current delegate. The volatile isCancelled flag lets a cancel that arrives before the
 * delegate exists still take effect.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileNotFoundException;

public final class MediaUriFetcher implements Requestable {
    /**
     * One-column projection for the legacy query; its column name is set once in the static block
     * below.
     */
    public static final String[] PROJECTION;

    static {
        String column;

        int i = ClientStreamTracer$1.equals();
        int i2 = i * 5 % i;
        if (i2 != 0) {
            column = StringDecoder.decodeXor(111, "");
        } else {
            column = "";
        }
        PROJECTION = new String[]{ClientStreamTracer$1.equals(column, 5)};
    }

    public final Context appContext;
    public final ImageModelLoader fileLoader;
    public final ImageModelLoader uriLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final DigestibleMap options;

    /**
     * Null until attach obtains a delegate; volatile so cancel and start called from other threads
     * see the stored value.
     */
    public volatile Requestable currentFetcher;
    public final Class dataClass;
    /**
     * Set by cancel and read by attach after the delegate is stored.
     */
    public volatile boolean isCancelled;

    public MediaUriFetcher(
            Context context,
            ImageModelLoader fileLoader,
            ImageModelLoader uriLoader,
            Uri uri,
            int width,
            int height,
            DigestibleMap options,
            Class dataClass
    ) {
        // Keeps the application context rather than the passed one, since this object holds it for
        // its whole life.
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public final Class getTargetClass() {
        return this.dataClass;
    }

    /**
     * Returns the dispatcher of the chosen loader's load data, or null when the loader returns
     * null. Throws FileNotFoundException on the legacy path when no row or no path is found.
     */
    public final Requestable openFetcher() throws FileNotFoundException {
        Cursor cursor = null;
        ServiceConfig serviceConfig;
        boolean externalStorageLegacy = Environment.isExternalStorageLegacy();
        Uri uri;
        uri = this.uri;
        DigestibleMap options = this.options;

        if (!externalStorageLegacy) {
            int seed = ClientStreamTracer$1.equals();
            String permission = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 28);
            // A result of 0 means the permission is granted. Only then is the Uri wrapped with
            // MediaStore.setRequireOriginal; otherwise the plain Uri is loaded.
            if (appContext.checkSelfPermission(ClientStreamTracer$1.equals(permission, 3363)) == 0) {
                uri = MediaStore.setRequireOriginal(uri);
            }

            serviceConfig = this.uriLoader.buildLoadData(uri, this.width, this.height, options);
        } else {
            // Legacy storage: resolve the file path from the content provider and load the file directly.
            ContentResolver contentResolver = this.appContext.getContentResolver();
            File file;
            try {
                // No selection or sort is given, and only the first row is read.
                cursor = contentResolver.query(uri, PROJECTION, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int seed = StringDecoder.randomPositiveInt();
                    String column = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 10);

                    String str = cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                    StringDecoder.decodeXor(6, column))
                    );

                    // A null or empty path fails with FileNotFoundException, and the Uri is
                    // appended to the message.
                    if (TextUtils.isEmpty(str)) {
                        int seed1 = StringDecoder.randomPositiveInt();
                        String prefix = (seed1 << 1) % seed1 != 0 ? StringDecoder.decodeXor(3, "") : "";
                        throw new FileNotFoundException(
                                new StringBuilder().append(StringDecoder.decodeXor(-52, prefix)).append(uri).toString());
                    }
                    file = new File(str);
                } else {
                    // A null cursor or an empty result fails in the same way.
                    int seed = StringDecoder.randomPositiveInt();
                    String prefix = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 23) : "";
                    throw new FileNotFoundException(new StringBuilder()
                            .append(StringDecoder.decodeXor(-81, prefix)).append(uri).toString());
                }
            } finally {
                // Runs on both the success and the throwing paths, so the cursor is closed before
                // the file loader is called.
                if (cursor != null) {
                    cursor.close();
                }
            }
            serviceConfig = this.fileLoader.buildLoadData(file, this.width, this.height, options);
        }

        return serviceConfig != null ? serviceConfig.dispatcher : null;
    }

    @Override
    public final void cancel() {
        this.isCancelled = true;
        // The volatile field is read once into a local, so the null check and the call use the
        // same delegate.
        Requestable data = this.currentFetcher;
        if (data != null) {
            data.cancel();
        }
    }

    @Override
    public final void start() {
        // Before attach stores a delegate, start does nothing.
        Requestable data = this.currentFetcher;
        if (data != null) {
            data.start();
        }
    }

    @Override
    public final void attach(Priority dataCallback, DataGenerator loadCallback) {
        FileNotFoundException e;
        try {
            Requestable fetcher = this.openFetcher();
            if (fetcher != null) {

                // The delegate is stored before isCancelled is checked. A cancel that ran earlier
                // saw null, and this check then calls cancel() again, which now reaches the
                // delegate.
                this.currentFetcher = fetcher;
                if (this.isCancelled) {
                    cancel();
                } else {
                    fetcher.attach(dataCallback, loadCallback);
                }

                return;
            }
            // A null delegate is reported to loadCallback as an IllegalArgumentException carrying
            // the Uri, not thrown.
            StringBuilder stringBuilder = new StringBuilder();
            int seed = ClientStreamTracer$1.equals();
            String prefix;
            if ((seed << 1) % seed == 0) {
                prefix = "";
            } else {
                prefix = StringDecoder.decodeXor(70, "");
            }
            loadCallback.onLoadFailed(
                    new IllegalArgumentException(
                            stringBuilder.append(ClientStreamTracer$1.equals(prefix, 1155)).append(this.uri).toString()));

            return;

        } catch (FileNotFoundException exception) {
            e = exception;
        }

        // FileNotFoundException from openFetcher ends as a load failure, so attach itself does not
        // throw it.
        loadCallback.onLoadFailed(e);
    }

    @Override
    public final Response getRequest() {
        return Response.LOCAL;
    }
}
