/*
 * Serves as one object behind several callback and adapter interfaces, most of whose methods are
 * empty, and carries a byte kind that toString branches on. A lazily built singleton owns a shared
 * static thread pool: getInstance creates both, execute submits to it, and shutdown stops it and
 * clears both fields. execute must therefore follow getInstance and come before shutdown, or it
 * finds a null executor. openStream and close form a pair over FileInputStream, matching the
 * InputStream type getDataClass reports, while onFile and setRetrieverSource take a ByteBuffer
 * payload.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MultiTypeHandler implements ThenAction, FileCallback, Callback8, Trackable, FileFilter, StartCallback {
    public static MultiTypeHandler instance;
    public static final MultiTypeHandler modeOne;
    public static final MultiTypeHandler modeThree;
    public static final MultiTypeHandler modeTwo;
    public static ThreadPoolExecutor executor;
    /**
     * Set only by the constructors: 1, 2 and 3 for the static modes, 0 for the singleton and 8 for
     * the two-argument constructor.
     */
    public final byte kind;

    static {
        modeOne = new MultiTypeHandler((byte) 1);
        modeTwo = new MultiTypeHandler((byte) 2);
        modeThree = new MultiTypeHandler((byte) 3);
    }

    public MultiTypeHandler(byte kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are ignored, and the kind is always 8.
     */
    public MultiTypeHandler(SdkHelper helper, ContextBridge contextBridge) {
        super();
        this.kind = 8;
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static MultiTypeHandler getInstance() {
        MultiTypeHandler current = instance;
        if (current == null) {
            // The unlocked read skips locking once the instance exists. The second read under the
            // lock keeps two racing threads from each building an instance and a pool.
            synchronized(MultiTypeHandler.class) {
                current = instance;
                if (current == null) {
                    current = new MultiTypeHandler((byte) 0);
                    instance = current;
                    TimeUnit unit = TimeUnit.SECONDS;
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    String threadName = StringDecoder.decode(-21, "");
                    NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, false);
                    ThreadPoolExecutor.DiscardOldestPolicy policy = new ThreadPoolExecutor.DiscardOldestPolicy();
                    // The queue is unbounded, so submissions never overflow it. The pool stays at
                    // 20 core threads, and the maximum size and 10-second keep-alive go unused.
                    // The discard-oldest policy only runs after shutdown, where it drops the task.
                    executor = new ThreadPoolExecutor(20, Integer.MAX_VALUE, 10L, unit, queue, threadFactory, policy);
                    return instance;
                }
            }
        }

        return current;
    }

    private final void releaseResources() {
    }

    private final void resetState() {
    }

    // Waits briefly for running tasks, forces the rest to stop and clears the shared executor.
    public static void shutdown() {
        ThreadPoolExecutor current = executor;
        if (current != null) {
            if (!current.isShutdown()) {
                try {
                    executor.shutdown();
                    if (!executor.awaitTermination(500L, TimeUnit.MILLISECONDS)) {
                        executor.shutdownNow();
                    }
                    // Clearing both fields lets the next getInstance build a fresh singleton and
                    // pool.
                    executor = null;
                    instance = null;
                } catch (Exception e) {
                    // Reached if the wait is interrupted: the pool is forced down, but executor
                    // and instance stay set.
                    e.printStackTrace();
                    executor.shutdownNow();
                }
            }
        }
    }

    public final void onStart() {
    }

    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void accept(Object value) {
    }

    public final void onStop() {
    }

    public final void onCancel(ResultCode code) {
    }

    public final void close(Object stream) throws IOException {
        InputStream input = (InputStream) stream;
        input.close();
    }

    /**
     * Returns the stream as Object; close expects that same object back and casts it to
     * InputStream.
     */
    public final Object openStream(File file) throws FileNotFoundException {
        FileInputStream stream = new FileInputStream(file);
        return stream;
    }

    @Override
    public final boolean accept(FileWrapper file) {
        // Accepts a file only when its parent path starts with the prefix returned by the helper
        // call.
        return file.getParent().startsWith(ClientStreamTracer$1.equals("", 101));
    }

    public final void setRetrieverSource(MediaMetadataRetriever retriever, Object data) {
        ByteBuffer buffer = (ByteBuffer) data;
        retriever.setDataSource(new BufferMediaDataSource(buffer, (byte) 1));
    }

    @Override
    public final boolean onFile(Object data, File file, DigestibleMap options) {
        ByteBuffer buffer = (ByteBuffer) data;

        try {
            com.bumptech.glide.util.ByteBufferUtil.toFile(buffer, file);
            return true;
        } catch (IOException e) {
            // Priority 3 is Log.DEBUG, so the failure is logged only when that tag allows debug
            // output. Returning false tells the caller the write did not happen.
            if (Log.isLoggable(StringDecoder.decode(61, ""), 3)) {
                Log.d(StringDecoder.decode(4, ""), StringDecoder.decode(425, ""), e);
            }

            return false;
        }
    }

    public final void clearState() {
    }

    @Override
    public final void onComplete() {
        final byte currentKind = this.kind;
    }

    public final void onSubscribe(ResultCode code) {
    }

    // Kind 14: the store's logout renews the push registration (SubscriptionHelper.start); nothing waits for it.
    @Override
    public final void onResult(ResultCode result) {
    }

    @Override
    public final void onNoNetwork() {
    }

    @Override
    public final com.google.android.gms.tasks.Task then(Object result) {
        // Returns an already completed task. A null bundle, or one lacking the checked key, passes
        // through unchanged, while a bundle holding that key yields null.
        Bundle bundle = (Bundle) result;

        if (bundle == null) {
            return com.google.android.gms.tasks.Tasks.forResult(bundle);
        } else if (!bundle.containsKey("")) {
            return com.google.android.gms.tasks.Tasks.forResult(bundle);
        } else {
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
    }

    @Override
    public final String toString() {
        // Only kind 13 gets its own text; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 13:
                return StringDecoder.decode(29, "");
            default:
                return super.toString();
        }
    }
}
