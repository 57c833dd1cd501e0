/*
 * Runs one of several background jobs, chosen by the byte tag fixed at construction, over three
 * untyped fields whose meaning depends on that tag. Tag 0 walks an array of files and, for each
 * one whose derived companion file exists, copies it, converts it, writes the result back and
 * deletes the intermediate copy, reporting progress on the UI thread and stopping early on cancel.
 * Tag 1 crops a cached bitmap to an image view's height, and tag 3 delivers a thumbnail from a
 * memory cache or a fresh decode. Tags 4 and 5 fetch server time for an activity, adjust its
 * timezone, then post a follow-up runnable to the handler held in the to field.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.adjust.sdk.sig.v3;
import com.google.android.material.appbar.AppBarLayout;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;
import jp.welvimex.chromium.base.ThreadUtils;

import util001.framework.init.Strings;

public final class UploadTask implements java.lang.Runnable {
    /**
     * Selects the branch in run; values other than 0, 1, 3, 4 and 5 make run do nothing.
     */
    public final byte $t;
    /**
     * The types of obj, to and arg are fixed only by the tag; run casts them unchecked, so a
     * mismatched tag and payload fails with ClassCastException.
     */
    public Object obj;
    public Object to;
    public Object arg;

    /**
     * Takes its payload in the order arg, obj, to.
     */
    public UploadTask(Object arg, Object obj, Object to, byte task) {
        $t = task;
        this.arg = arg;
        this.obj = obj;
        this.to = to;
    }

    /**
     * Takes its payload in the order obj, to, arg; the boolean is not stored anywhere.
     */
    public UploadTask(Object obj, Object to, Object arg, byte task, boolean ordered) {
        $t = task;
        this.obj = obj;
        this.to = to;
        this.arg = arg;
    }

    /**
     * Tags 4 and 5 expect this form: the activity lands in arg and the handler in to.
     */
    public UploadTask(Activity callback, Handler handler, Object obj, byte task) {
        $t = task;
        arg = callback;
        to = handler;
        this.obj = obj;
    }

    @Override
    public final void run() {
        switch ($t) {
            case 0: {
                String path_separator = Strings.SEPARATOR;
                Logger4 logger4 = (Logger4) arg;
                Activity activity = (Activity) logger4.host;
                FileWrapper[] files = (FileWrapper[]) obj;
                // Counts from 1 so the text names the file about to be handled; with three files
                // the first pass reads 1, the separator, then 3.
                int num_completed_files = 1;
                for (FileWrapper file : files) {
                    file.getName();
                    logger4.progressText = num_completed_files + path_separator + files.length;
                    // Progress is published before the cancel check, so the UI can show a file
                    // number that never gets processed.
                    activity.runOnUiThread(new ConversionStep(this, (byte) 0));
                    // Cancellation is read once per file, before any work, so a file already being
                    // converted always runs to completion.
                    if (logger4.cancelled) {
                        break;
                    }

                    Context application_context = (Context) logger4.registry;
                    String fileNameWithoutExtention = file.getName();
                    StringBuilder builder = new StringBuilder().append(file.getParentPath()).append(path_separator).append(fileNameWithoutExtention);
                    int errno = ClientStreamTracer$1.equals();
                    // The companion file's path is built from parent path, separator and name,
                    // then passed through v3.c; only when that path names an existing regular file
                    // is the file converted.
                    String encrypt_file_name2 = v3.c(2907,
                            errno * 3 % errno == 0 ? "" : ClientStreamTracer$1.equals("$$$,,,,$$", 53),
                            builder);
                    FileWrapper empty_file = new FileWrapper(encrypt_file_name2);
                    if (empty_file.exists() && empty_file.isFile()) {
                        int errno1 = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((errno1 << 1) % errno1 != 0
                                ? ClientStreamTracer$1.equals("", 33) : "", 154);
                        // The decode copy sits at the plain parent-separator-name path.
                        String decode_file_path2 = file.getParentPath() + path_separator + fileNameWithoutExtention;
                        FileWrapper decode_file = new FileWrapper(decode_file_path2);
                        // Marked not idle for the whole conversion and reset at the end of the
                        // branch on every non-exceptional path.
                        PrefKeys.setIdle(application_context, false);
                        activity.runOnUiThread(new ConversionStatus(logger4, (byte) 0));
                        // Each later step runs only if the previous one succeeded: copy, convert
                        // into a temp file, copy back over the companion file.
                        if (empty_file.transferTo(decode_file)) {
                            int errno2 = ClientStreamTracer$1.equals();
                            ClientStreamTracer$1.equals((errno2 << 2) % errno2 == 0 ? "!\".$wciidoo,7."
                                    : ClientStreamTracer$1.equals("", 12), 161);
                            // Status bytes 0, 1 and 2 tell the UI which stage has been reached.
                            activity.runOnUiThread(new ConversionStatus(logger4, (byte) 1));
                            StringBuilder tempBuilder = new StringBuilder();
                            tempBuilder.append(file.getParentPath());
                            tempBuilder.append(path_separator);
                            int errno3 = ClientStreamTracer$1.equals();
                            int appended = StringFormatter.appendPart(2135,
                                    (errno3 << 1) % errno3 != 0 ? StringPool.resolve(117, "") : "",
                                    tempBuilder, fileNameWithoutExtention);
                            String decode_temp_file_path2 = v3.c(3465,
                                    (appended << 2) % appended != 0
                                    ? ClientStreamTracer$1.equals("", 115) : "", tempBuilder);
                            FileWrapper decode_temp_file = new FileWrapper(decode_temp_file_path2);
                            // If conversion fails, the decode copy is left on disk.
                            if (AndroidUtils.convertFile(decode_file_path2, decode_temp_file_path2)) {
                                int errno4 = ClientStreamTracer$1.equals();
                                ClientStreamTracer$1.equals((errno4 << 1) % errno4 != 0
                                        ? ClientStreamTracer$1.equals("8=.>97", 105) : "", 205);
                                activity.runOnUiThread(new ConversionStatus(logger4, (byte) 2));
                                if (decode_temp_file.transferTo(empty_file)) {
                                    int errno5 = ClientStreamTracer$1.equals();
                                    ClientStreamTracer$1.equals(errno5 * 5 % errno5 != 0
                                            ? StringPool.resolve(6, "") : "", 83);
                                }

                                // Runs once conversion succeeded, whether or not the copy back
                                // did.
                                FileUtils2.delete(decode_file);

                                int errno6 = ClientStreamTracer$1.equals();
                                ClientStreamTracer$1.equals((errno6 << 2) % errno6 == 0 ? ""
                                        : StringPool.resolve(90, ""), 6);
                            }
                        }
                        PrefKeys.setIdle(application_context, true);
                    }
                    // Also advances for files skipped because their companion file is missing.
                    num_completed_files++;
                }

                ((Handler) to).post(new ConversionStep(this, (byte) 1));
                break;
            }
            case 1: {
                ImageView imageView = (ImageView) obj;
                // Bitmap.createBitmap throws for a zero height, so unlaid-out views are skipped;
                // the cached bitmap must also be at least this tall.
                if (imageView.getHeight() <= 0)
                    return;

                Bitmap cacheBitmap = (Bitmap) to;
                // Keeps full width and the top rows only; a 300x800 cache and a 200-pixel-high
                // view give a 300x200 bitmap.
                Bitmap bitmap = Bitmap.createBitmap(cacheBitmap, 0, 0, cacheBitmap.getWidth(), imageView.getHeight());
                BookshelfListAdapter adapter = (BookshelfListAdapter) arg;
                adapter.setBitmapAsync(imageView, bitmap);
                break;
            }
            case 3: {
                ThumbnailAdapter2 thumbnailAdapter2 = (ThumbnailAdapter2) arg;
                String filePath = (String) obj;
                // A null path skips the cache lookup and falls through to decoding.
                Bitmap bitmap2 = filePath == null ? null : (Bitmap) thumbnailAdapter2.getMemoryCache().get(filePath);
                if (bitmap2 != null) {
                    // Tag 0 marks a cache hit and tag 1 a fresh decode, letting the setter treat
                    // the two differently.
                    ThreadUtils.runOnUiThread(new BitmapSetter(this, bitmap2, (byte) 0));
                } else {
                    // Decodes on this runnable's own thread; only delivery moves to the UI thread.
                    Bitmap thumbnail = ThumbnailAdapter2.decodeThumbnail(filePath, true);
                    ThreadUtils.runOnUiThread(new BitmapSetter(this, thumbnail, (byte) 1));
                }
                break;
            }
            case 4: {
                PageViewActivity pageViewActivity = (PageViewActivity) arg;
                try {
                    // If fetching throws, readEndTime keeps its previous value; if only the
                    // timezone switch throws, it holds the unswitched time.
                    pageViewActivity.readEndTime = ServerTimeFetcher.getServerTime(pageViewActivity);
                    int errno = ClientStreamTracer$1.equals();
                    pageViewActivity.readEndTime.switchTimezone(ClientStreamTracer$1.equals(errno * 3 % errno == 0 ? ""
                            : StringPool.resolve(99, ""), 3));
                } catch (SyncException syncExceptionIn) {
                    // The exception is swallowed and the follow-up below is still posted.
                    syncExceptionIn.toString();
                }

                ((Handler) to).post(new TaggedRunnable(this, (byte) 10));
                break;
            }
            case 5: {
                try {
                    // Written to a static field, so every PreviousFlipperActivity instance sees
                    // the latest fetch.
                    PreviousFlipperActivity.currentTime2 = ServerTimeFetcher.getServerTime((PreviousFlipperActivity) arg);
                    int errno = ClientStreamTracer$1.equals();
                    PreviousFlipperActivity.currentTime2.switchTimezone(ClientStreamTracer$1.equals((errno << 1) % errno != 0
                            ? StringPool.resolve(104, "") : "", -39));
                } catch (SyncException syncExceptionIn) {
                    syncExceptionIn.toString();
                }

                ((Handler) to).post(new TaggedRunnable(this, (byte) 17));
                break;
            }
        }
    }

}
