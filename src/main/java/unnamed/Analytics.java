/*
 * Reads an XML description, either from the app's assets or from its private files folder, and
 * records two things: a hexadecimal version from one kind of tag and one entry for each element of
 * a second kind. The constructor does this reading. The static helpers build a key's file names
 * and paths from CACHE_PREFIX, check for those files and delete them. importCover downloads a
 * picture for a BookEntry4 into the files folder, then registers it in a PageStore, with
 * TaskManager reporting progress while the copy runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Xml;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

public final class Analytics {

    public static final String BACKUP_PREFIX;
    public static final String ASSET_DIR;
    public static final String BACKUP_SUFFIX;

    public static final String FILE_PREFIX;
    public static final String CACHE_PREFIX;
    /**
     * Each entry is the matched element's tag name, added once per matching element in document
     * order.
     */
    public final ArrayList entries;
    public final String key;

    /**
     * Set once, after parsing ends, to the number of entries collected; 0 for an empty key.
     */
    public final int size;
    // The version that the design's root tag gives (hexadecimal), 0 when it gives none.
    public int version;

    public final boolean fromAssets;

    /**
     * No exception escapes. Any open or parse failure ends reading early, and the fields keep
     * whatever was gathered up to that point.
     */
    public Analytics(Context ctx, String key, boolean fromAssets) {
        InputStream is;
        int eventType;
        XmlPullParser parser;
        String name;
        entries = new ArrayList();
        this.key = key;
        this.fromAssets = fromAssets;
        boolean empty = "".equals(key);
        // An empty key returns before any file is opened, so entries stays empty and version stays
        // 0.
        if (empty) {
            this.size = 0;
            return;
        }
        try {
            if (fromAssets) {
                AssetManager am = ctx.getAssets();
                // The asset path puts a decoded folder name before getFileName(key). The
                // files-folder branch opens the bare name.
                StringBuilder sb = new StringBuilder();
                is = am.open(sb.append(ClientStreamTracer$1.equals("", 4)).append(getFileName(key)).toString());
            } else {
                is = ctx.openFileInput(getFileName(key));
            }
            parser = Xml.newPullParser();
            // Passing a null encoding lets the parser detect the encoding from the stream itself.
            parser.setInput(is, null);
            eventType = parser.getEventType();
            // 1 = END_DOCUMENT, 2 = START_TAG
            for (; eventType != 1; eventType = parser.next()) {
                // getName is null for text events, so comparisons call equals on the constant
                // rather than on name.
                name = parser.getName();
                if (eventType == 2) {
                    if (ClientStreamTracer$1.equals("", -39).equals(name)) {
                        parser.getAttributeValue(null, ClientStreamTracer$1.equals("", -4));
                        parser.getAttributeValue(null, ClientStreamTracer$1.equals("", 5));
                        String attributeValue = parser.getAttributeValue(null, ClientStreamTracer$1.equals("", 23));
                        if (attributeValue != null) {
                            try {
                                // Base 16, so a value "1A" gives version 26. A malformed value is
                                // ignored and version keeps its earlier value.
                                this.version = Integer.parseInt(attributeValue, 16);
                            } catch (NumberFormatException unused) {

                            }
                        }
                    } else if (ClientStreamTracer$1.equals("", -25).equals(name)) {
                        // one entry per slot element (its attributes are read, not kept)
                        Object options = name;
                        // These values are parsed and discarded. A missing or non-numeric
                        // attribute throws, which reaches the outer catch and stops parsing before
                        // this element is added.
                        Integer.parseInt(parser.getAttributeValue(null, ""));
                        Integer.parseInt(parser.getAttributeValue(null, ""));
                        Integer.parseInt(parser.getAttributeValue(null, ""));
                        Integer.parseInt(parser.getAttributeValue(null, ""));
                        // A missing attribute here gives null, and the equals call on it throws,
                        // which likewise ends parsing.
                        String firstAttribute = parser.getAttributeValue(null, ClientStreamTracer$1.equals("", -1));
                        if (!firstAttribute.equals(ClientStreamTracer$1.equals("", 129))) {
                            if (!firstAttribute.equals(ClientStreamTracer$1.equals("", 3))) {
                                firstAttribute.equals(ClientStreamTracer$1.equals("", 111));
                            }
                        }
                        String secondAttribute = parser.getAttributeValue(null, ClientStreamTracer$1.equals("", 6));
                        if (!secondAttribute.equals(ClientStreamTracer$1.equals("", 35))) {
                            if (!secondAttribute.equals(ClientStreamTracer$1.equals("", 165))) {
                                secondAttribute.equals(ClientStreamTracer$1.equals("", 10));
                            }
                        }
                        entries.add(options);
                    }
                }
            }
        } catch (Exception unused2) {
            // parsing stops at the first failure; entries read so far are kept
        }
        // Counts only the entries added before parsing stopped, whether it finished or failed.
        this.size = entries.size();
    }

    /**
     * Removes both the main file and the backup file for the key. A file that does not exist is
     * skipped without error.
     */
    public static void delete(Context ctx, String key) {
        ctx.deleteFile(getFileName(key));
        ctx.deleteFile(getBackupName(key));
    }

    public static String getBackupName(String key) {
        StringBuilder sb = new StringBuilder().append(CACHE_PREFIX).append(key);
        // Same CACHE_PREFIX-plus-key base as getFileName and getTempName. Only the formatter's
        // numeric argument differs among the three.
        return StringFormatter2.appendResolvedToString(66, "", sb);
    }

    public static String getFilePath(Context context, String key) {
        // Gives an absolute path under the files folder, where the other name helpers give names
        // relative to it.
        StringBuilder sb = new StringBuilder().append(context.getFilesDir().getAbsolutePath());
        String decode = StringDecoder.decode(3, "");
        StringBuilder append = sb.append(decode).append(CACHE_PREFIX).append(key);
        return StringFormatter2.appendResolvedToString(371, "", append);
    }

    public static String getCachePath(Context ctx, String key) {
        StringBuilder sb = new StringBuilder().append(ctx.getFilesDir().getAbsolutePath());
        StringBuilder append = sb.append(ClientStreamTracer$1.equals("", 3843)).append(CACHE_PREFIX).append(key);
        return com.adjust.sdk.sig.v3.c(15, "", append);
    }

    public static String getFileName(String key) {
        StringBuilder append = new StringBuilder().append(CACHE_PREFIX).append(key);
        // The name the constructor opens when not reading from assets, and the one that delete and
        // hasCache check.
        return StringFormatter2.appendResolvedToString(4, "", append);
    }

    // The name of a cover picture in the files folder, as importCover stores a design's file (FILE_PREFIX and id).
    public static String coverFileName(String id) {
        return FILE_PREFIX + id;
    }

    public static String getTempName(String key) {
        StringBuilder append = new StringBuilder().append(CACHE_PREFIX).append(key);
        return StringFormatter2.appendResolvedToString(106, "", append);
    }

    public static boolean hasCache(Context ctx, String key, String value) {
        // A null or empty value gives false without touching the file system.
        if (KanaTextUtils.isNullOrEmpty(value)) {
            return false;
        }
        boolean exists = ctx.getFileStreamPath(getFileName(key)).exists();
        if (!exists) {
            return false;
        }
        // True only when both the main file and the backup file exist.
        return ctx.getFileStreamPath(getBackupName(key)).exists();
    }

    public static void importCover(BookEntry4 image, PageStore db, Context ctx) {
        int number;
        // A missing number defaults to 1, and that value goes to both insertRecord and execRaw.
        if (image.number == null) {
            number = 1;
        } else {
            number = image.number;
        }

        try {
            ResourceDownloader cacheDownloader = (ResourceDownloader) ConfigStore.getInstance().fileTable;
            // The file table is asked for the id before the archive stream is opened.
            cacheDownloader.requestFile(ctx, image.id, false, false, null);
            String id = image.id;
            ResourceDownloader downloader = (ResourceDownloader) ConfigStore.getInstance().archiveTable;
            StreamResponse response = downloader.openStream(ctx, id, 0);
            long contentLength = response.statusCode;
            InputStream is = response.body;
            Objects.requireNonNull(is);
            // Fails before anything is written if internal storage lacks room for contentLength
            // bytes. The outer catch then swallows the exception, so nothing is stored.
            if (!StorageUtils2.hasFreeSpaceFor(contentLength, Book.INTERNAL, ctx)) {
                throw new ValidationException();
            }
            TaskManager.setProgress2(0, id);
            // Progress is keyed by the image id, starting at 0 with contentLength as the maximum.
            TaskManager.setMaxProgress((int) contentLength, id);
            ProgressListener listener = new ProgressListener(id, (byte) 4);
            ConnectionChecker checker = new ConnectionChecker((byte) 1);
            FileWrapper fileWrapper = new FileWrapper(FileWrapper.of(ctx.getFilesDir()), FILE_PREFIX + id);
            // Any earlier copy is removed first, and the stream below truncates rather than
            // appends.
            FileUtils2.delete(fileWrapper);
            try {
                DeviceUtil.copy(is, new FileOutputStream((File) fileWrapper.delegate, false), listener, checker, null, null);
            } catch (IOException e) {
                // A failed copy deletes the partial file and rethrows, so no record is inserted.
                FileUtils2.delete(fileWrapper);
                throw new ReaderException(e);
            } catch (ReaderException | TimeoutFault | DownloadCancelledException e) {
                FileUtils2.delete(fileWrapper);
                throw e;
            } catch (HttpStatusFault ignored) {
                // the file is still registered below
            }
            // the design's record, as GalnorexServiceWorker stores a downloaded design
            db.insertRecord(image.id, fileWrapper.getPath(), image.title, null, number, 0, 0, null, null, null, null, null);
            // Runs after the record is inserted, with the same number and id.
            db.execRaw(number, image.id);
        } catch (Exception ignored) {
        }
    }

    static {
        // The five name fragments are decoded once, when the class loads.
        FILE_PREFIX = StringDecoder.decode(47, "");
        CACHE_PREFIX = StringDecoder.decode(129, "");
        BACKUP_SUFFIX = StringDecoder.decode(87, "");
        BACKUP_PREFIX = StringDecoder.decode(6, "");
        ASSET_DIR = StringDecoder.decode(101, "");
    }
}
