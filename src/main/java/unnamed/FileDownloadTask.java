package unnamed;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

/**
 * Downloads a file from a given URL, and calls the listener once the file
 * has been stored.
 *
 * @see FileReadyListener#onFileReady(File)
 *
 * @see #execute(Object[])
 * */
public final class FileDownloadTask extends AsyncTask {
    public final FileReadyListener callback;
    public final File target;
    public final String url;

    /**
     * @param callback {@link FileReadyListener#onFileReady(File)} will be called
     *      if it executed successfully.
     * @param url URL of the file to download.
     * @param target Where to store the downloaded file.
     */
    public FileDownloadTask(String url, File target, FileReadyListener callback) {
        this.url = url;
        this.target = target;
        this.callback = callback;
    }

    /**
     * Actual download taking place here.
     * @param urls Not used; the URL given to the constructor is downloaded.
     * @return {@code null} when the task is flagged in {@link ErrorReporter}
     *      or an unexpected error was reported;
     *      {@code true} when successfully downloaded;
     *      {@code false} for all the other reasons.
     */
    public final Boolean download(final String... urls) {
        final Set activeTasks = ErrorReporter.activeTasks;
        if (activeTasks.contains(this)) {
            return null;
        }

        try {
            if (activeTasks.contains(this)) {
                return null;
            }

            try {
                final URL url = new URL(this.url);
                final URLConnection connection = url.openConnection();
                final int fileSize = connection.getContentLength();
                final DataInputStream streamIn = new DataInputStream(url.openStream());

                final byte[] contents = new byte[fileSize];
                streamIn.readFully(contents);
                streamIn.close();

                final DataOutputStream streamOut = new DataOutputStream(new FileOutputStream(this.target));
                streamOut.write(contents);
                streamOut.flush();
                streamOut.close();

                return true;
            } catch (Exception e) {
                return false;
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, this);
            return null;
        }
    }

    @Override
    public final Object doInBackground(final Object[] params) {
        if (ErrorReporter.activeTasks.contains(this)) {
            return null;
        }

        try {
            return this.download((String[]) params);
        } catch (Throwable e) {
            ErrorReporter.report(e, this);
            return null;
        }
    }

    @Override
    public final void onPostExecute(final Object result) {
        if (ErrorReporter.activeTasks.contains(this)) {
            return;
        }

        try {
            final boolean success = (Boolean) result;
            if (ErrorReporter.activeTasks.contains(this)) {
                return;
            }

            if (success) {
                this.callback.onFileReady(this.target);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, this);
        }
    }
}
