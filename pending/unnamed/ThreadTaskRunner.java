package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;

import com.google.firebase.firestore.core.ComponentProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.remote.GrpcMetadataProvider;

import io.grpc.ClientStreamTracer$1;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import jp.galnorex.kreader.android.epub.books.NonDrmBookListFragment;

import org.json.JSONObject;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ThreadTaskRunner implements Runnable {

    public final byte taskType;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public ThreadTaskRunner(Object first, Object second, Object third, Object fourth, Object fifth, byte taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.taskType) {
                case 0:
                    FirestoreClient.t((FirestoreClient) first, (TaskCompletionSource) second, (Context) third, (ComponentProvider) fourth, (GrpcMetadataProvider) fifth);
                    break;
                case 1: {
                    NonDrmBookListFragment fragment = (NonDrmBookListFragment) first;
                    DownloadedBook downloadedBook = (DownloadedBook) second;
                    Activity activity = (androidx.fragment.app.FragmentActivity) third;
                    BookRepository2 bookDatabase = (BookRepository2) fourth;
                    ProgressDialog2 progressDialog2 = (ProgressDialog2) fifth;
                    try {
                        downloadedBook.delete(activity, bookDatabase);
                        bookDatabase.removeByFileName(downloadedBook.fileName);
                    } catch (Exception e) {
                        // failures are ignored; the UI is updated either way
                    }
                    activity.runOnUiThread(new SwitchRunnable2(fragment, progressDialog2, activity, (byte) 19));
                    break;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
