package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class FileDownloader extends AppState {

    public static final String DEFAULT_TAG = StringDecoder.decode(1, ".OFPD+CI]K");
    public final ActionHandler urlSource;
    public final TaskHandler config;

    public FileDownloader(TaskHandler config, ActionHandler urlSource) {
        this.config = config;
        this.urlSource = urlSource;
    }

    public static void copyFile(FileWrapper src, FileWrapper dest, boolean useCopy) throws ReaderException {
        try {
            boolean done;
            if (useCopy) {
                done = DeviceUtil.copy(new FileInputStream((File) src.delegate), new FileOutputStream((File) dest.delegate));
            } else {
                done = src.renameTo(dest);
            }
            if (!done) {
                throw new IOException();
            }
        } catch (SecurityException | IOException e) {
            FileUtils2.delete(dest);
            throw new ReaderException(e);
        } finally {
            FileUtils2.delete(src);
        }
    }

    public static FileWrapper saveStream(Context context, Book book, String name, int size, InputStream input, DownloadCallback progressReporter) throws ReaderException, ValidationException, DownloadCancelledException {
        Book defaultBook = Book.INTERNAL;
        long requiredSize = (long) size;
        boolean hasSpace = StorageUtils2.hasFreeSpaceFor(requiredSize, defaultBook, context);
        if (!hasSpace) {
            throw new ValidationException();
        } else {
            FileWrapper tempFile;
            boolean useCopy;
            try {
                FileWrapper tempDir = new FileWrapper(context.getCacheDir());
                tempFile = new FileWrapper(tempDir, "_" + name);
                FileUtils2.delete(tempFile);
                useCopy = false;
                FileOutputStream output = new FileOutputStream((File) tempFile.delegate, false);
                try {
                    DeviceUtil.copy(input, output, null, null, null, progressReporter);
                } catch (HttpStatusFault | TimeoutFault ignored) {
                    // Failures reported by the copy helper are not propagated
                }
            } catch (IOException e) {
                throw new ReaderException(e);
            }

            boolean hasTargetSpace = StorageUtils2.hasFreeSpaceFor(requiredSize, book, context);
            if (!hasTargetSpace) {
                FileUtils2.delete(tempFile);
                throw new ValidationException();
            } else {
                try {
                    FileWrapper targetDir = FileUtils2.getTargetDir(book, context, DEFAULT_TAG);
                    FileWrapper targetFile = new FileWrapper(targetDir, name);
                    FileUtils2.delete(targetFile);
                    if (book != defaultBook) {
                        useCopy = true;
                    }

                    copyFile(tempFile, targetFile, useCopy);
                    return targetFile;
                } catch (IOException e) {
                    throw new ReaderException(e);
                }
            }
        }
    }

    public final StreamResponse fetchResponse(int currentAttempt, Context context, String path, boolean isRuLocale) throws ErrorWithCode, DefaultStateHolder {
        boolean connected = CommonUtils.isNetworkConnected(context);
        if (!connected) {
            throw new DefaultStateHolder();
        } else {
            String key = (String) ((ConfigEntry) new BookActionHandler(context, (byte) 24).target).key;
            String appInfo = AppDataResetter.readInstallToken(context);
            String helperInfo = AppHelper.getAppVersionName(context);
            MultiCallback urls = (MultiCallback) urlSource.target;
            String urlFormat;
            if (isRuLocale) {
                urlFormat = (String) urls.second;
            } else {
                urlFormat = (String) urls.first;
            }

            String url = String.format(urlFormat, path);
            Map requestConfig = DensityUtils.buildDeviceHeaders(appInfo, helperInfo, key);
            Map params = Collections.emptyMap();

            int statusCode;
            InputStream body;
            StreamResponse response;
            try {
                String decoded = StringDecoder.decode(100, "\u0003\0\u0012");
                NetworkResponse networkResponse = SdkHelper.sendRequest(new PageLoader(url, decoded, requestConfig, params, 70000));
                statusCode = networkResponse.statusCode;
                int contentLength = networkResponse.contentLength;
                body = networkResponse.body;
                response = new StreamResponse(statusCode, contentLength, body);
            } catch (IOException e) {
                throw new ErrorWithCode(-1, e);
            }

            boolean retry = AppState.shouldRetry(statusCode, currentAttempt);
            if (retry) {
                ConfigEntry refreshed = ((SessionSource) ConfigStore.getInstance().infoFetcher).getSessionInfo(context, key);
                if (refreshed != null) {
                    return this.fetchResponse(currentAttempt + 1, context, path, isRuLocale);
                }
            }
            if (statusCode != 200) {
                throw new ErrorWithCode(statusCode, null);
            }
            if (body != null) {
                return response;
            }
            throw new ErrorWithCode(-1, new IOException());
        }
    }

    public final StreamResponse fetchResponseAlt(int currentAttempt, Context context, String path, boolean isRuLocale) throws ErrorWithCode, DefaultStateHolder {
        boolean connected = CommonUtils.isNetworkConnected(context);
        if (!connected) {
            throw new DefaultStateHolder();
        } else {
            String key = (String) ((ConfigEntry) new BookActionHandler(context, (byte) 24).target).key;
            String appInfo = AppDataResetter.readInstallToken(context);
            String helperInfo = AppHelper.getAppVersionName(context);
            TypedDispatcher dispatcher = (TypedDispatcher) config.target;
            String urlFormat;
            if (isRuLocale) {
                urlFormat = (String) dispatcher.second;
            } else {
                urlFormat = (String) dispatcher.first;
            }

            String url = String.format(urlFormat, path);
            Map requestConfig = DensityUtils.buildDeviceHeaders(appInfo, helperInfo, key);
            Map params = Collections.emptyMap();

            int statusCode;
            InputStream body;
            StreamResponse response;
            try {
                String decoded = ClientStreamTracer$1.equals("C@R", 4);
                NetworkResponse networkResponse = SdkHelper.sendRequest(new PageLoader(url, decoded, requestConfig, params, 70000));
                statusCode = networkResponse.statusCode;
                int contentLength = networkResponse.contentLength;
                body = networkResponse.body;
                response = new StreamResponse(statusCode, contentLength, body);
            } catch (IOException e) {
                throw new ErrorWithCode(-1, e);
            }

            boolean retry = AppState.shouldRetry(statusCode, currentAttempt);
            if (retry) {
                ConfigEntry refreshed = ((SessionSource) ConfigStore.getInstance().infoFetcher).getSessionInfo(context, key);
                if (refreshed != null) {
                    return this.fetchResponseAlt(currentAttempt + 1, context, path, isRuLocale);
                }
            }
            if (statusCode != 200) {
                throw new ErrorWithCode(statusCode, null);
            }
            if (body != null) {
                return response;
            }
            throw new ErrorWithCode(-1, new IOException());
        }
    }

    public final FileWrapper downloadFile(Context context, String path, boolean isRuLocale, Book book, DownloadCallback progressReporter) throws ReaderException, ValidationException, ErrorWithCode, DefaultStateHolder, DownloadCancelledException {
        StreamResponse response = this.fetchResponse(0, context, path, isRuLocale);
        String name = UUID.randomUUID().toString();
        int statusCode = response.statusCode;
        InputStream body = response.body;
        Objects.requireNonNull(body);
        return saveStream(context, book, name, statusCode, body, progressReporter);
    }

    public final FileWrapper downloadFileAlt(Context context, String path, boolean isRuLocale, Book book, DownloadCallback reporter) throws ReaderException, ValidationException, ErrorWithCode, DefaultStateHolder, DownloadCancelledException {
        StreamResponse response = this.fetchResponseAlt(0, context, path, isRuLocale);
        String name = UUID.randomUUID().toString();
        int statusCode = response.statusCode;
        InputStream body = response.body;
        Objects.requireNonNull(body);
        return saveStream(context, book, name, statusCode, body, reporter);
    }
}
