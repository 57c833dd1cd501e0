/*
 * Downloads a data file and stores it locally, at most once per sync interval unless forced or the
 * file is missing. The steps run in a fixed order: freshness check, connectivity check, request,
 * status and body checks, clearing a directory in the way, free-space check, progress setup, and
 * copy to disk. Only a copy that does not throw leads to the download time being saved in shared
 * preferences for the next freshness check. Every throwable, checked or not, leaves fetchConfig
 * unwrapped.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public final class ConfigDownloader {
    /**
     * Five minutes (300000 ms) in debug builds, one day (86400000 ms) otherwise.
     */
    public static int syncIntervalMs;

    static {
        if (FeatureFlags.isDebug()) {
            syncIntervalMs = 300000;
        } else {
            syncIntervalMs = (int)TimeUnit.DAYS.toMillis(1L);
        }
    }

    public final BookRepository config;

    public ConfigDownloader(BookRepository config) {
        this.config = config;
    }

    /**
     * The unchecked cast to T is erased, so any throwable, checked ones included, is thrown as is
     * without being declared. The return type lets a caller write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
    public final void fetchConfig(Context context, boolean force) throws ReaderException4 {
        try {
            boolean cached = DensityUtils.getDataFile(context).exists();
            boolean forceFetch = force || !cached;
            int seed = StringDecoder.seed();
            int mod = (seed << 1) % seed;
            String text = mod == 0 ? "" : ClientStreamTracer$1.equals("", 13);
            StringDecoder.decode(7, text);
            long lastUpdate = context.getSharedPreferences(AppConstants.CONFIG_PREFS_NAME, 0).getLong(AppConstants.CONFIG_LAST_UPDATE_KEY, 0L);
            long nowMs = System.currentTimeMillis();
            seed = StringDecoder.seed();
            mod = (seed * 5) % seed;
            text = mod == 0 ? "" : ClientStreamTracer$1.equals("", 53);
            StringDecoder.decode(-71, text);
            seed = StringDecoder.seed();
            mod = (seed * 5) % seed;
            text = mod == 0 ? "" : StringDecoder.decode(95, "");
            StringDecoder.decode(6, text);
            seed = StringDecoder.seed();
            mod = (seed << 2) % seed;
            text = mod == 0 ? "" : ClientStreamTracer$1.equals("", 56);
            StringDecoder.decode(9, text);
            long freshnessMs = (long)syncIntervalMs;
            seed = StringDecoder.seed();
            mod = (seed << 1) % seed;
            text = mod == 0 ? "" : StringDecoder.decode(4, "");
            StringDecoder.decode(-58, text);
            long elapsedMs = nowMs - lastUpdate;
            // Skip the download while the stored copy is still fresh.
            if (!forceFetch && lastUpdate != 0L && nowMs >= lastUpdate && elapsedMs <= freshnessMs) {
                return;
            }
            seed = StringDecoder.seed();
            mod = (seed << 2) % seed;
            text = mod == 0 ? "" : ClientStreamTracer$1.equals("", 16);
            String progressKey = StringDecoder.decode(88, text);
            if (!CommonUtils.isNetworkConnected(context)) {
                throw new DefaultStateHolder();
            }
            String url = ((EndpointConfig) this.config.target).url;
            if (!StringUtils2.isNullOrEmpty("")) {
                url = url.concat("");
            }
            int code;
            int length;
            InputStream body;
            try {
                seed = StringDecoder.seed();
                mod = (seed << 2) % seed;
                text = mod != 0 ? ClientStreamTracer$1.equals("", 55) : "";
                String method = StringDecoder.decode(4, text);
                NetworkResponse response = SdkHelper.sendRequest(new PageLoader(url, method));
                code = response.statusCode;
                length = response.contentLength;
                body = response.body;
            } catch (IOException e) {
                // A failed request is reported as code -1, so callers see one exception type for
                // both transport and HTTP failures.
                throw new ErrorWithCode(-1, e);
            }
            if (code != 200) {
                throw new ErrorWithCode(code, null);
            }
            if (body == null) {
                throw new ErrorWithCode(-1, new IOException());
            }
            FileWrapper cache = DensityUtils.getDataFile(context);
            // A directory at the target path would stop the file from being written, so it is
            // removed first.
            if (cache.exists() && cache.isDirectory()) {
                FileUtils2.deleteRecursive(DensityUtils.getDataFile(context));
            }
            long contentLength = length;
            if (!StorageUtils2.hasFreeSpaceFor(contentLength, Book.INTERNAL, context)) {
                throw new InsufficientStorageException();
            }
            FileWrapper target = DensityUtils.getDataFile(context);
            // Progress under progressKey restarts at 0, with the content length as its maximum;
            // the listener then advances it during the copy.
            TaskManager.setProgress2(0, progressKey);
            TaskManager.setMaxProgress((int) contentLength, progressKey);
            ProgressListener listener = new ProgressListener(progressKey, (byte)0);
            try {
                FileUtils2.delete(target);
                File file = (File) target.file;
                DeviceUtil.copy(body, new FileOutputStream(file, false), listener, null, null, null);
            } catch (HttpStatusFault ignored) {
            } catch (IOException e) {
                // On a failed copy the partial file is deleted, so the next call sees no cached
                // file and downloads again.
                FileUtils2.delete(target);
                throw new FileStateException(e);
            } catch (ReaderException4 e) {
                FileUtils2.delete(target);
                throw e;
            }
            SharedPreferences.Editor editor = context.getSharedPreferences(AppConstants.CONFIG_PREFS_NAME, 0).edit();
            // The time saved is nowMs, taken before the request, so the next interval is measured
            // from the start of this fetch.
            editor.putLong(AppConstants.CONFIG_LAST_UPDATE_KEY, nowMs);
            editor.apply();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
