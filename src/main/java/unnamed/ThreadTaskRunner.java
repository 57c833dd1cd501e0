/*
 * A Runnable that carries five untyped arguments and a byte choosing one of three jobs. Job 0
 * passes them to FirestoreClient.t. Job 1 deletes a downloaded book and its database record, then
 * updates the fragment on the UI thread. Any other value queues a render job for a page and, when
 * a tile animator is given, builds one tile grid per reader slot before notifying the main
 * handler. Throwables leave run unwrapped through sneakyThrow.
 */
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

    /**
     * 0 and 1 pick their jobs; every other value runs the page rendering branch.
     */
    public final byte taskType;

    /**
     * Each job casts these slots to the types it expects, so mismatched arguments fail with
     * ClassCastException.
     */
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
                    // If the file delete throws, the record removal is skipped too; either failure
                    // is swallowed.
                    try {
                        downloadedBook.delete(activity, bookDatabase);
                        bookDatabase.removeByFileName(downloadedBook.fileName);
                    } catch (Exception e) {
                        // failures are ignored; the UI is updated either way
                    }
                    activity.runOnUiThread(new SwitchRunnable2(fragment, progressDialog2, activity, (byte) 19));
                    break;
                }
                default: {
                    DecodeTask pendingTask = (DecodeTask) first;
                    Animator2 animator = (Animator2) second;
                    String str = (String) third;
                    Size size = (Size) fourth;
                    int width = size.width;
                    Animator2 tileAnimator = (Animator2) fifth;
                    ReaderState readerState = pendingTask.reader;
                    // A cancelled task returns before any reader state changes and posts nothing.
                    if (pendingTask.cancelled) {
                        return;
                    }
                    short tileSize = animator.tileSize;
                    int height = size.height;
                    Rect fullRect = new Rect(0, 0, width, height);
                    Rect scaledRect;
                    // With tileSize 512, a 1000 by 800 page is scaled to fit the 512 square, while
                    // a 400 by 300 page keeps its size.
                    if (width > tileSize || height > tileSize) {
                        scaledRect = StringDecoder.createScaledRect(width, height, tileSize, tileSize);
                    } else {
                        scaledRect = new Rect(0, 0, width, height);
                    }
                    EventPayload eventPayload = new EventPayload(str, tileSize, fullRect, scaledRect, fullRect, scaledRect, true);
                    readerState.primaryPointer = eventPayload;
                    int[] tileIndices = readerState.tempIds;
                    // The incremented downTime serves as the job id, so each job gets a larger id
                    // than the one before.
                    long jobId = readerState.downTime += 1L;
                    RenderJob renderJob = new RenderJob(readerState, 1, jobId, eventPayload, tileIndices, 0, eventPayload);
                    // The job is recorded in pointerMap and the state set to LOADING before the
                    // job is queued.
                    readerState.pointerMap.put(eventPayload, renderJob);
                    readerState.state = ReaderMode2.LOADING;
                    BookCache eventSender = readerState.pool;
                    ((PriorityBlockingQueue) eventSender.prefetchQueue).add(renderJob);
                    // Without a tile animator no grids are built, but the main handler is still
                    // notified.
                    if (tileAnimator != null) {
                        int level = 0;
                        while (true) {
                            TileGrid[] slots = readerState.slots;
                            if (level >= slots.length) {
                                break;
                            }
                            short levelTileSize = tileAnimator.tileSize;
                            // The scale doubles per level: 1, 2, 4 and so on. At level 31 the int
                            // cast saturates to Integer.MAX_VALUE, which fails the power-of-two
                            // test below and throws.
                            int scale = (int) Math.pow(2.0d, level);
                            int levelWidth = size.width;
                            TileGrid parsedResult = new TileGrid();
                            if (scale >= 1 && (scale & (scale - 1)) == 0) {
                                parsedResult.size = size;
                                int levelHeight = size.height;
                                // A tile covers span page pixels, and neighbours share overlap
                                // pixels, two per scale unit.
                                int span = levelTileSize * scale;
                                int overlap = scale << 1;
                                // neighbouring tiles overlap, so each further tile advances by span - overlap
                                int columns = 1;
                                // With width 1000, tile size 256 and scale 1, the step is 254 and
                                // the edges run 256, 510 and 764, giving 4 columns. The loop only
                                // ends when span exceeds overlap, that is when the tile size is
                                // above 2.
                                for (int edge = span; edge < levelWidth; edge += span - overlap) {
                                    columns++;
                                }
                                parsedResult.columns = columns;
                                int rows = 1;
                                for (int edge = span; edge < levelHeight; edge += span - overlap) {
                                    rows++;
                                }
                                parsedResult.rows = rows;
                                int count = rows * columns;
                                parsedResult.tileStates = new int[count];
                                parsedResult.tiles = new EventPayload[count];
                                // Tiles are numbered row by row, so index 5 in a 4-column grid is
                                // column 1 of row 1.
                                for (int index = 0; index < count; index++) {
                                    int rowLength = parsedResult.columns;
                                    int column = index % rowLength;
                                    int step = span - overlap;
                                    int left = column * step;
                                    int row = index / rowLength;
                                    int top = row * step;
                                    // In the example, the fourth tile spans 762 to 1018 and is
                                    // then cut back to 1000.
                                    int right = left + span;
                                    int bottom = top + span;
                                    // the last column and row reach the page edge
                                    if (column == rowLength - 1) {
                                        right = levelWidth;
                                    }
                                    if (row == parsedResult.rows - 1) {
                                        bottom = levelHeight;
                                    }
                                    Rect tileRect = new Rect(left, top, right, bottom);
                                    float factor = scale;
                                    // A 510-pixel-wide tile at scale 2 becomes 255, and no side
                                    // drops below 1.
                                    int scaledWidth = Math.max(Math.round(tileRect.width() / factor), 1);
                                    int scaledHeight = Math.max(Math.round(tileRect.height() / factor), 1);
                                    Rect scaledTile = new Rect(0, 0, scaledWidth, scaledHeight);
                                    ((EventPayload[]) parsedResult.tiles)[index] = new EventPayload(str, levelTileSize, tileRect, scaledTile, TileGrid.alignRect(tileRect, index, parsedResult.columns, parsedResult.rows, scale), TileGrid.alignRect(scaledTile, index, parsedResult.columns, parsedResult.rows, 1), false);
                                }
                                // The level advances only after its slot is filled, so every slot
                                // ends up with a grid.
                                slots[level] = parsedResult;
                                level++;
                            } else {
                                throw new IllegalArgumentException(ClientStreamTracer$1.equals("", -83));
                            }
                        }
                    }
                    // Posted after the render job is queued, with tag 22 selecting the follow-up
                    // for this task, path and size.
                    readerState.mainHandler.post(new SwitchRunnable2(pendingTask, str, size, (byte) 22));
                    break;
                }
            }
        } catch (Throwable th) {
            // Erasure lets a checked throwable pass out of run without being wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * It never returns; the return type only lets callers write throw, which marks the path as
     * ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
