package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;

/**
 * The previous comic viewer's page loader, one at a time (instance): it takes the requests that the viewer queues
 * in handler (at most six, the oldest dropped), reads each page's image from the book's folder, or else from the
 * page list's server with the viewer's referrer, decrypts it with the book's key, and keeps the bitmap in
 * BitUtils' cache under the request's page key, where the viewer looks for it; then the request's listener hears
 * the key. It stops once the viewer closes (closing).
 */
public final class AppFlags extends AsyncTask<Void, String, Void> {
    public static AppFlags instance;
    public static boolean needsReload;
    public static boolean closing;
    public static boolean receiverUnregistered;

    public final Context context;
    public final ChapterGroup group;
    public final String referrer;
    public final String folder;
    public final byte[] key;
    public final Object handler = new MultiActionHandler(this);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppFlags(Context context, ChapterGroup group, String referrer, String folder, byte[] key) {
        this.context = context;
        this.group = group;
        this.referrer = referrer;
        this.folder = folder;
        this.key = key;
        closing = false;
    }

    @Override
    public final Void doInBackground(Void... params) {
        LinkedList queue = (LinkedList) ((MultiActionHandler) this.handler).target;
        while (!closing) {
            PendingRequest request;
            synchronized (this.handler) {
                request = (PendingRequest) queue.poll();
            }
            if (request == null) {
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    break;
                }
                continue;
            }
            Bitmap bitmap = load(request.pageKey);
            if (bitmap == null) {
                continue;
            }
            BitUtils.getInstance().put(request.pageKey, bitmap);
            ReaderActionHandler listener = request.listener;
            String pageKey = request.pageKey;
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.accept(pageKey);
                }
            });
        }
        if (instance == this) {
            instance = null;
        }
        return null;
    }

    // The page's bitmap, or null when its file can't be had or read.
    public final Bitmap load(String pageKey) {
        Segment2 segment = findSegment(pageKey);
        if (segment == null || segment.fileName == null) {
            return null;
        }
        try {
            byte[] data;
            File file = new File(this.folder == null ? "" : this.folder, segment.fileName);
            if (this.folder != null && file.isFile()) {
                try (InputStream input = new FileInputStream(file)) {
                    data = read(input);
                }
            } else {
                HttpURLConnection connection = (HttpURLConnection) new URL(this.group.baseUrl + segment.fileName).openConnection();
                if (this.referrer != null) {
                    connection.setRequestProperty("Referer", this.referrer);
                }
                try (InputStream input = connection.getInputStream()) {
                    data = read(input);
                } finally {
                    connection.disconnect();
                }
            }
            if (this.key != null) {
                data = CipherUtils.process(data, this.key).toByteArray();
            }
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            return null;
        }
    }

    // The viewer asks for single pages by their page number and for the pages of a spread by their index.
    public final Segment2 findSegment(String pageKey) {
        int number = Integer.parseInt(pageKey);
        Segment2 byIndex = null;
        for (Object entry : this.group.segments) {
            Segment2 segment = (Segment2) entry;
            if (segment.pageNumber == number) {
                return segment;
            }
            if (byIndex == null && segment.index == number) {
                byIndex = segment;
            }
        }
        return byIndex;
    }

    public static byte[] read(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = input.read(buffer)) != -1) {
            output.write(buffer, 0, count);
        }
        return output.toByteArray();
    }
}
