package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;

import io.grpc.ClientStreamTracer$1;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class BookActionTask extends AsyncTaskWrapper {
    public static BookActionTask instance;
    public static boolean loading;
    public static boolean paused;
    public static final int STATE_IDLE;
    public static BookActionTask pendingTask;
    public static boolean cancelled;
    public static String bookId;
    public static boolean ready;
    public static BookActionTask lastTask;
    public static boolean stopRequested;

    public final byte taskType;

    public Object context;
    public Object bookshelfDialog;
    public Object payload;
    public Object activity;

    private final Object performFileDecryption(final Object[] params) {
        Void[] voids = (Void[]) params;
        Activity context = (Activity) this.context;
        DownloadableBook entry = (DownloadableBook) this.bookshelfDialog;

        // String lookups of the obfuscator; their results are not used
        int seed = ClientStreamTracer$1.equals();
        String tag = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 53);
        ClientStreamTracer$1.equals(tag, 148);
        String bookId = entry.bookId;
        String id = entry.contentId;
        FileWrapper bookFile = entry.getBookFile(context);
        int seed1 = ClientStreamTracer$1.equals();
        String tag1 = seed1 * 5 % seed1 != 0 ? TextDecoder.decode(94, "") : "";
        ClientStreamTracer$1.equals(tag1, 44);
        bookFile.refresh();

        // Verify device has external storage available
        boolean hasExternalStorage;
        File externalFilesDir = context.getExternalFilesDir((String) null);
        if (externalFilesDir != null && Environment.getExternalStorageDirectory() != null) {
            hasExternalStorage = !entry.isStoredExternally(context);
        } else {
            hasExternalStorage = false;
        }

        if (!entry.locked && hasExternalStorage) {
            if (!entry.isFileReady(context) && entry.canMoveFile(context)) {
                if (entry.moveFile(bookFile, context)) {
                    bookFile = entry.getBookFile(context);
                } else {
                    new AlertDialog.Builder(context).setCancelable(false).setTitle(2131886858).setMessage(2131886857)
                            .setPositiveButton(2131887352, new CancelClickListener((byte) 5))
                            .setOnCancelListener(new CancelListener2((byte) 14)).create().show();
                    return null;
                }
            }
        }

        try {
            Object file = bookFile.file;
            // Load and validate the book bundle
            ConfigResult result = SignedBundleReader.loadFromPath(context,
                    SignedBundleReader.resolvePath(context.getApplicationContext(), id, entry.license.key), id);

            // Get the bundle components
            String bundleName = result.name;
            byte[] bundleData = result.data;
            int version = result.header.version;

            // Validate bundle data
            if (2 <= version && bundleData != null) {
                // === Output File Setup ===
                StringBuilder prefix = new StringBuilder().append(context.getFilesDir()).append("");
                int seed2 = ClientStreamTracer$1.equals();
                String dirPart = (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 23) : "";
                String dirPath = prefix.append(ClientStreamTracer$1.equals(dirPart, 67)).toString();
                FileWrapper dirWrapper = new FileWrapper(dirPath);

                // Remove what an earlier run left behind
                if (dirWrapper.exists()) {
                    FileUtils2.deleteRecursive(dirWrapper);
                }

                // Create the output directory
                StringBuilder outputBuilder = new StringBuilder().append(dirPath);
                int seed3 = ClientStreamTracer$1.equals();
                String separator = seed3 * 5 % seed3 == 0 ? "" : TextDecoder.decode(88, "");
                String outputPath = outputBuilder.append(ClientStreamTracer$1.equals(separator, -2)).append(id).toString();
                FileUtils2.makeDirs(new FileWrapper(outputPath));

                // Get file size for decryption
                long fileSize = bookFile.length();

                if (fileSize > 0L) {
                    // The bundle data starts with a 64-byte header; the rest is written ahead of the book content
                    int keySize = bundleData.length - 64;
                    byte[] embeddedKey = new byte[keySize];
                    for (int k = 0; k < keySize; k++) {
                        embeddedKey[k] = bundleData[k + 64];
                    }

                    // Create output stream for decrypted content
                    String outputFilePath = outputPath + "" + id;
                    OutputStream outputStream = new FileOutputStream(outputFilePath);

                    int blockSize = ConfigResult.blockSize;
                    if (fileSize >= (long) blockSize) {
                        // Only the last block of the book file is XOR-ed, the rest is copied as is
                        RandomAccessFile randomFile = new RandomAccessFile((File) file, "");
                        long plainLength = fileSize - blockSize;
                        randomFile.seek(plainLength);
                        byte[] lastBlock = new byte[blockSize];
                        int readIndex = 0;
                        while (readIndex < ConfigResult.blockSize) {
                            lastBlock[readIndex] = randomFile.readByte();
                            readIndex++;
                            randomFile.seek(readIndex + plainLength);
                        }

                        byte[] decoded = new byte[ConfigResult.blockSize];
                        byte[] keyBytes = bundleName.getBytes();
                        int keyIndex = 0;
                        for (int i = 0; i < ConfigResult.blockSize; i++) {
                            int nextKeyIndex = keyIndex + 1;
                            decoded[i] = (byte) (keyBytes[keyIndex] ^ lastBlock[i]);
                            keyIndex = nextKeyIndex != keyBytes.length ? nextKeyIndex : 0;
                        }

                        randomFile.close();
                        FileChannel channel = new FileInputStream((File) file).getChannel();
                        outputStream.write(embeddedKey);
                        channel.transferTo(0L, plainLength, Channels.newChannel(outputStream));
                        outputStream.write(decoded);
                        outputStream.flush();
                        outputStream.close();
                    } else {
                        // Small files are XOR-ed as a whole
                        byte[] merged = FileUtils2.merge(embeddedKey, FileUtils2.readAll(bookFile));
                        byte[] decoded = new byte[merged.length];
                        byte[] keyBytes = bundleName.getBytes();
                        int keyIndex = 0;
                        for (int i = 0; i < merged.length; i++) {
                            int nextKeyIndex = keyIndex + 1;
                            decoded[i] = (byte) (keyBytes[keyIndex] ^ merged[i]);
                            keyIndex = nextKeyIndex != keyBytes.length ? nextKeyIndex : 0;
                        }
                        outputStream.write(decoded);
                        outputStream.flush();
                        outputStream.close();
                    }
                    bookFile = new FileWrapper(outputFilePath);
                    TempDirTracker.track(entry, context, dirPath);
                }
            }
        } catch (WebResourceException4 | IOException e) {
            return null;
        }

        long cacheSize = entry.getCacheSize(context.getApplicationContext());
        if (cacheSize != 0L) {
            return bookFile;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        int seed4 = ClientStreamTracer$1.equals();
        String messageArgument = (seed4 << 1) % seed4 != 0 ? TextDecoder.decode(25, "") : "";
        builder.setMessage(context.getString(2131886337, ClientStreamTracer$1.equals(messageArgument, 1539)))
                .setPositiveButton(2131887352, null).create().show();
        return null;
    }

    private final Object logEncryptedBookLoaded(Object[] params) {
        Void[] voids = (Void[]) params;
        Bitmap bitmap = null;
        try {
            bitmap = DensityUtils.decodeBitmap((String) this.context, (Rect) this.bookshelfDialog, (Context) ((WeakReference<Context>) this.activity).get());
        } catch (IOException e) {
        }
        return bitmap;
    }

    public static void loadBitmap(String url, String key, ImageLoadTarget target, Context ctx, ThumbnailMode mode, Rect drawable, boolean setBackground) {
        ((BookActionHandler) getInstance(ctx).bookshelfDialog).addPendingImage(url, key, target, mode, drawable, setBackground);
    }

    /**
     * Convenience method to get or create singleton instance
     */
    public static BookActionTask getInstance(Context ctx) {
        if (lastTask != null) {
            return lastTask;
        }
        lastTask = new BookActionTask(ctx);
        lastTask.executeOnThreadPool(new Void[0]);
        return lastTask;
    }

    public static void startDownload(Context ctx, String bookId, LifecycleCallbacks bookshelfDialog) {
        if (cancelled) return;

        boolean hasCredentials = new BookActionHandler(ctx, (byte) 24).hasCredentials();
        if (!hasCredentials) return;
        BookActionTask.bookId = bookId;
        ready = false;
        pendingTask = new BookActionTask(ctx, bookId, bookshelfDialog);
        pendingTask.executeOnSerialExecutor(new Void[0]);
    }

    public static void startLoading(Context context, String val, int count) {
        if (BookActionTask.paused) return;
        BookActionTask.paused = true;
        (new BookActionTask(context, val, count)).executeOnSerialExecutor(new Void[0]);
    }
}
