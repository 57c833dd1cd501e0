package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * One of the server's file tables (license bundles, archives), reached through the FileDownloader that holds its
 * address. A refused request (401, 403) ends the work (CriticalException); a missing file is a SessionException.
 */
public final class ResourceDownloader {
    public final FileDownloader downloader;

    public ResourceDownloader(FileDownloader downloader) {
        this.downloader = downloader;
    }

    // The file saved in the app's storage; sample picks the sample's address.
    public final FileWrapper requestFile(Context context, String id, boolean readingLtr, boolean sample,
            DownloadCallback callback) throws ReaderException, ValidationException, ErrorWithCode, DefaultStateHolder,
            DownloadCancelledException, CriticalException {
        try {
            return this.downloader.downloadFile(context, id, sample, Book.INTERNAL, callback);
        } catch (ErrorWithCode e) {
            if (e.code == HttpURLConnection.HTTP_UNAUTHORIZED || e.code == HttpURLConnection.HTTP_FORBIDDEN) {
                throw new CriticalException(e);
            }
            throw e;
        }
    }

    // The file's content as the server sends it.
    public final StreamResponse openStream(Context context, String id, int attempt)
            throws ErrorWithCode, DefaultStateHolder, CriticalException, SessionException, IOException {
        try {
            return this.downloader.fetchResponse(attempt, context, id, false);
        } catch (ErrorWithCode e) {
            switch (e.code) {
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                case HttpURLConnection.HTTP_FORBIDDEN:
                    throw new CriticalException(e);
                case HttpURLConnection.HTTP_NOT_FOUND:
                    throw new SessionException();
                case -1:
                    if (e.getCause() instanceof IOException) {
                        throw (IOException) e.getCause();
                    }
                    throw e;
                default:
                    throw e;
            }
        }
    }

    // The file's content from the address that the flag picks (the second one when set); the version
    // (the book's file hash or format) is not part of the address that the downloader forms.
    public final StreamResponse fetchResponseWithFlags(Context context, String id, boolean second, String version,
            int attempt) throws ErrorWithCode, DefaultStateHolder, CriticalException {
        try {
            return this.downloader.fetchResponse(attempt, context, id, second);
        } catch (ErrorWithCode e) {
            if (e.code == HttpURLConnection.HTTP_UNAUTHORIZED || e.code == HttpURLConnection.HTTP_FORBIDDEN) {
                throw new CriticalException(e);
            }
            throw e;
        }
    }
}
