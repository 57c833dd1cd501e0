/*
 * Serves entries of open document containers to other components as read-only file descriptors,
 * addressed by content URIs that begin with the prefix from buildMediaUri. openAssetFile checks
 * that prefix, looks up the container registered in containers under the URI's first segment,
 * decodes the entry path, and asks the container for the entry's size and stream. Entries whose
 * extension is in mediaExtensions are copied once into a temp directory and reused through
 * tempFiles, with evictCache freeing disk space first. Other entries are streamed through a pipe
 * when ParcelFileDescriptor.createPipe is found, or else copied into a MemoryFile.
 */
package com.talbeza.bookreader;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.MemoryFile;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import lombok.SneakyThrows;

import unnamed.StringDecoder;
import unnamed.EpubDocument;
import unnamed.TaskDispatcher3;
import unnamed.StringFormatter;
import unnamed.PipeWriter;

public class OcfContentProvider extends ContentProvider {

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        //削除は未サポート
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        //未サポート
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        //挿入は未サポート
        return null;
    }

    @Override
    public final boolean onCreate() {
        //キャッシュディレクトリを初期化
        File dir= new File(getContext().getApplicationInfo().dataDir, TEMPFILE_DIR_NAME);
        // Files are removed one by one because File.delete() only removes an empty directory;
        // openCachedFile writes its temp files directly into this directory, so one level is
        // enough.
        if(dir.exists()) {
            //前回の実行で残ったファイルを削除
            for(File file : dir.listFiles()) {
                file.getPath();
                file.delete();
            }
            dir.delete();
        }
        // Recreated so that File.createTempFile in openCachedFile has a directory to write into.
        dir.mkdir();
        return false;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
        String sortOrder) {
        //未サポート
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        //変更は未サポート
        return 0;
    }

    /** コンテンツ用URIの接頭辞を返す。 */
    public static String buildMediaUri(String appPackageName) {
        return StringFormatter.concat("content://", appPackageName, ".ocfcontentprovider/content/");
    }

    /**
     * Keyed by the URI text up to and including the slash after the container segment, e.g. prefix
     * + "abc/"; openAssetFile reads it while holding the map's own lock.
     */
    public static final WeakHashMap<String, EpubDocument> containers = new WeakHashMap<String, EpubDocument>();
    /**
     * Matched case-sensitively and without the dot against the text after the last period of the
     * URI's last segment, for example "ogg" or "wav".
     */
    public static final HashSet<String> mediaExtensions = new HashSet<String>();
    /**
     * Maps the full URI string, query included, to its extracted temp file; always accessed while
     * synchronized on this map, and entries are removed only by evictCache.
     */
    public static final HashMap<String, File> tempFiles = new HashMap<String, File>();
    /** 一時ファイルを管理するディレクトリの名称 */
    private static final String TEMPFILE_DIR_NAME = "epub_media_temp";

    static {
        //音と動画のファイルの拡張子
        mediaExtensions.add("");
        mediaExtensions.add("");
        mediaExtensions.add("");
        mediaExtensions.add("");
        mediaExtensions.add("");
        mediaExtensions.add("");
        mediaExtensions.add("flac");
        mediaExtensions.add("");
        mediaExtensions.add("mid");
        mediaExtensions.add("");
        mediaExtensions.add("");
        mediaExtensions.add("");
        mediaExtensions.add("");
        mediaExtensions.add("");
        mediaExtensions.add("");
        mediaExtensions.add("ogg");
        mediaExtensions.add("mkv");
        mediaExtensions.add("wav");
        mediaExtensions.add("");
    }


    public static final Method createPipeMethod;
    public static final Method getFileDescriptorMethod;
    public static int index = 0;
    static {
        Method method = null;
        try {
            // Looked up by reflection; when it is found, getFileDescriptorMethod stays null, so at
            // most one of the two handles is set and openAssetFile takes the pipe route whenever
            // createPipeMethod is non-null.
            method = ParcelFileDescriptor.class.getMethod("createPipe");
        } catch (NoSuchMethodException e) {
        }
        createPipeMethod = method;
        if (createPipeMethod != null) {
            method = null;
        } else {
            try {
                //createPipe()がなければMemoryFileのFD取得メソッドを使う
                method = MemoryFile.class.getMethod("getFileDescriptor");
            } catch (NoSuchMethodException e) {
            }
        }
        getFileDescriptorMethod = method;
    }

    @SneakyThrows
    @Override
    public final AssetFileDescriptor openAssetFile(Uri uri, String mode) {
        String urlString = uri.toString();
        String prefix = buildMediaUri(getContext().getPackageName());
        if(!urlString.startsWith(prefix)) {
            throw new FileNotFoundException(urlString);
        }
        // The first slash after the prefix ends the container segment; a URI with no further slash
        // names no entry and is rejected.
        int urlStringInsertPosition = urlString.indexOf('/', prefix.length());
        if(urlStringInsertPosition < 0) {
            throw new FileNotFoundException(urlString);
        }
        //コンテナを識別するディレクトリ部分
        String directory = urlString.substring(0, urlStringInsertPosition + 1);
        EpubDocument epubContainer;
        synchronized(containers) {
            epubContainer = containers.get(directory);
        }
        if(epubContainer == null) {
            throw new FileNotFoundException("container closed");
        }
        //uri.getPath()はデコード後の値を返す。パスは"/content/"(9文字)から始まる。
        String decodedFilePath = uri.getPath().substring(urlStringInsertPosition - (prefix.length() - 9) + 1);
        try {
            //ファイルサイズを取得
            long contentSize = epubContainer.getEntrySize(decodedFilePath);
            // A negative size is treated as a missing entry and, like any IOException here, is
            // rethrown below as FileNotFoundException.
            if(contentSize < 0) throw new FileNotFoundException("getContentSize returned negative");
            InputStream is = epubContainer.open(decodedFilePath);
            //URLから拡張子を取り出す（クエリ部分は除く）
            String fileExt = "";
            if(!urlString.isEmpty()) {
                // The extension comes from the raw URI, so ".../x.ogg?t=1" gives "ogg"; the query
                // is stripped only when '?' is not at index 0.
                int queryPos = urlString.lastIndexOf('?');
                String fileName = queryPos > 0 ? urlString.substring(0, queryPos) : urlString;
                int lastSlashPos = fileName.lastIndexOf('/');
                if(lastSlashPos >= 0) fileName = fileName.substring(lastSlashPos + 1);
                int lastPeriodPos = fileName.lastIndexOf('.');
                fileExt = lastPeriodPos >= 0 ? fileName.substring(lastPeriodPos + 1) : "";
            }
            //メディアファイルは一時ファイルに展開し、それ以外はパイプかメモリ上で渡す
            if(mediaExtensions.contains(fileExt)) {
                return openCachedFile(is, contentSize, urlString);
            } else {
                if(null != createPipeMethod) {
                    return openPipe(is, contentSize);
                } else {
                    return openFromMemory(is, contentSize);
                }
            }
        } catch(IOException e) {
            // Callers of openAssetFile receive FileNotFoundException, with the original
            // IOException kept as its cause.
            final FileNotFoundException fileNotFoundException = new FileNotFoundException(uri.toString());
            fileNotFoundException.initCause(e);
            throw fileNotFoundException;
        }
    }

    public final AssetFileDescriptor openCachedFile(InputStream is, long contentSize, String key) throws IOException {
        ParcelFileDescriptor pfd;
        // The lock is held across extraction and open, so two requests for the same key extract
        // only once and evictCache cannot delete the file between lookup and open.
        synchronized(tempFiles) {
            File file = tempFiles.get(key);
            if(file == null) {
                //空き容量が足りなければ古い一時ファイルを削除して空ける
                evictCache(contentSize);
                // The buffer holds at most 10240 bytes; a 3000-byte entry gets a 3000-byte buffer.
                byte[] buf = new byte[(int) (contentSize <= 10240 ? contentSize : 10240)];
                try {
                    File dir = new File(getContext().getApplicationInfo().dataDir, TEMPFILE_DIR_NAME);
                    file = File.createTempFile("epub", null, dir);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    int len;
                    while((len = is.read(buf)) > 0) {
                        fileOutputStream.write(buf, 0, len);
                    }
                    is.close();
                    fileOutputStream.close();
                    tempFiles.put(key, file);
                } catch(IOException e) {
                    if(file != null) {
                        file.delete();
                    }
                    throw e;
                }
            }
            pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        // The declared length is the size reported by the container, not the length of the file on
        // disk.
        AssetFileDescriptor assetFileDescriptor = new AssetFileDescriptor(pfd, 0, contentSize);
        return assetFileDescriptor;
    }

    public final void evictCache(long contentSize) {
        synchronized(tempFiles) {
            //空き容量調査
            File dir = new File(getContext().getApplicationInfo().dataDir, TEMPFILE_DIR_NAME);
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            Iterator<Map.Entry<String, File>> iterator = tempFiles.entrySet().iterator();
            // Entries are deleted in HashMap iteration order, not by age, until the free-space
            // check passes or the map is empty.
            while(iterator.hasNext()) {
                Map.Entry<String, File> entry = iterator.next();
                long blockSize = statFs.getBlockSizeLong();
                long availableBytes = statFs.getAvailableBlocksLong() * blockSize;
                //必要なサイズに10MiBの余裕を加えた空きがあれば削除しない
                long quotaMax = 10485760L + contentSize;
                if(availableBytes >= quotaMax) {
                    return;
                }
                entry.getKey();
                entry.getValue().delete();
                iterator.remove();
            }
            statFs.getBlockSizeLong();
            statFs.getAvailableBlocksLong();
            statFs.getBlockSizeLong();
            statFs.getAvailableBlocksLong();
        }
    }

    /** createPipe()を使ったバージョン。 */
    public static AssetFileDescriptor openPipe(InputStream is, long contentSize) throws IOException {
        ParcelFileDescriptor[] pfds;
        try {
            // createPipe is static, so it is invoked with a null receiver; the returned array
            // holds the read end at index 0 and the write end at index 1.
            pfds = (ParcelFileDescriptor[]) createPipeMethod.invoke(null);
        } catch (IllegalAccessException e) {
            // The full stack trace is logged at error level before the failure is converted to
            // IllegalAccessError.
            String message = "\n" + Log.getStackTraceString(e);
            int seed = StringDecoder.seed();
            String tagKey = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 106);
            Log.println(Log.ERROR, StringDecoder.decode(735, tagKey), message);
            throw new IllegalAccessError(createPipeMethod.toString());
        } catch (InvocationTargetException e) {
            // Unchecked exceptions thrown inside createPipe are rethrown unchanged; any other
            // exception is wrapped in UndeclaredThrowableException.
            Throwable obj = e.getTargetException();
            if (obj instanceof RuntimeException) {
                throw (RuntimeException) obj;
            }
            if (obj instanceof Error) {
                throw (Error) obj;
            }
            throw new UndeclaredThrowableException((Throwable) obj, createPipeMethod.toString());
        }
        ParcelFileDescriptor writePfd = pfds[1];
        // The reader gets pfds[0] at once while PipeWriter is started with the size, the stream
        // and the auto-closing output stream; for a zero-length entry the write end is closed
        // immediately so the reader sees end of stream.
        if (contentSize != 0L) {
            ParcelFileDescriptor.AutoCloseOutputStream os = new ParcelFileDescriptor.AutoCloseOutputStream(writePfd);
            new PipeWriter(contentSize, is, os).start();
        } else {
            writePfd.close();
        }
        AssetFileDescriptor assetFileDescriptor = new AssetFileDescriptor(pfds[0], 0, contentSize);
        return assetFileDescriptor;
    }

    /** 全体をメモリ上に置いて返すバージョン。 */
    public static AssetFileDescriptor openFromMemory(InputStream is, long contentSize) throws IOException {
        //テンポラリファイルは使わずメモリ上の領域を確保してそこを指すFDを返す。
        byte[] buf = new byte[contentSize > 10240 ? 10240 : (int) contentSize];
        MemoryFile memoryFile = new MemoryFile(null, (int) contentSize);
        // writeBytes takes (buffer, source offset 0, destination offset pos, count len), so reads
        // of 10240 and 500 bytes land at offsets 0 and 10240.
        for(int pos = 0, len; (len = is.read(buf)) > 0; pos += len) {
            memoryFile.writeBytes(buf, 0, pos, len);
        }
        is.close();
        // The descriptor is written into a Parcel and read back as a ParcelFileDescriptor, the
        // type AssetFileDescriptor needs; Parcel.writeFileDescriptor stores a duplicate, so the
        // copy remains usable after memoryFile is closed.
        Parcel parcel = Parcel.obtain();
        FileDescriptor fd;
        try {
            if (getFileDescriptorMethod == null) {
                int seed = StringDecoder.seed();
                String tagKey = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 106);
                Log.println(Log.ERROR, StringDecoder.decode(735, tagKey), "GET_FILE_DESCRIPTOR = null");
                fd = null;
            } else {
                fd = (FileDescriptor) getFileDescriptorMethod.invoke(memoryFile);
            }
            parcel.writeFileDescriptor(fd);
        } catch(InvocationTargetException | IllegalAccessException e) {
            // If the reflective call fails, the error goes to TaskDispatcher3.handleException and
            // null is returned instead of a descriptor.
            TaskDispatcher3.handleException(e);
            return null;
        }
        memoryFile.close();
        parcel.setDataPosition(0);
        // The parcel is rewound to position 0 first, because readFileDescriptor reads from the
        // current data position.
        ParcelFileDescriptor parcelFileDescriptor = parcel.readFileDescriptor();
        parcel.recycle();
        return new AssetFileDescriptor(parcelFileDescriptor, 0, contentSize);
    }
}
