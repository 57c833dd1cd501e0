package unnamed;

import com.facebook.FacebookSdk;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import kotlin.coroutines.CoroutineContext;

public final class ApkEntryHelper implements CoroutineContext.Key, ObjectCreator, ByteTransform, LoaderCallback, Lockable, Trackable, Comparable2, Clock, ResultListener2, com.google.android.gms.tasks.OnCompleteListener {
    public static final ApkEntryHelper ZERO;
    public static final ApkEntryHelper ONE;
    public static final String[] EMPTY_STRINGS;
    public static final ApkEntryHelper THREE;
    static {
        ZERO = new ApkEntryHelper((byte) 0);
        ONE = new ApkEntryHelper((byte) 1);
        EMPTY_STRINGS = new String[0];
        THREE = new ApkEntryHelper((byte) 3);
    }
    public final byte kind;

    public ApkEntryHelper(byte b) {
        this.kind = b;
    }

    public ApkEntryHelper(int i, String str) {
        this.kind = (byte) 16;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {}
        }
    }

    public static TaskWrapper findEntryInApks(Context context, String[] strArr, String str, MultiHandlerLibraryParts multiHandler) {
        String[] apkPaths = getApkPaths(context);
        int length = apkPaths.length;
        for (int i = 0; i < length; i++) {
            String apkPath = apkPaths[i];
            ZipFile zipFile = null;
            // up to five attempts to open the archive
            for (int i2 = 0; i2 < 5; i2++) {
                try {
                    zipFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException ignored) {
                }
            }
            if (zipFile != null) {
                // the lookup over all directories is repeated five times before the archive is closed
                for (int i3 = 0; i3 < 5; i3++) {
                    for (int i4 = 0; i4 < strArr.length; i4++) {
                        String str2 = strArr[i4];
                        StringBuilder sb = new StringBuilder();
                        ClientStreamTracer$1.equals();
                        sb.append(ClientStreamTracer$1.equals("", 2583));
                        char separatorChar = File.separatorChar;
                        sb.append(separatorChar);
                        sb.append(str2);
                        sb.append(separatorChar);
                        sb.append(str);
                        String mStreams = sb.toString();
                        ClientStreamTracer$1.equals();
                        multiHandler.logFormatted(ClientStreamTracer$1.equals("", 1215), mStreams, apkPath);
                        ZipEntry entry = zipFile.getEntry(mStreams);
                        if (entry != null) {
                            TaskWrapper taskWrapper = new TaskWrapper();
                            taskWrapper.primary = zipFile;
                            taskWrapper.secondary = entry;
                            return taskWrapper;
                        }
                    }
                }
                try {
                    zipFile.close();
                } catch (IOException unused) {
                }
            }
        }
        return null;
    }

    public static String[] listMatchingApkEntries(Context context, String regex) {
        StringBuilder builder = new StringBuilder();
        StringDecoder.seed();
        builder.append(StringDecoder.decode(196, "")).append(File.separatorChar);
        StringDecoder.seed();
        builder.append(StringDecoder.decode(369, "")).append(File.separatorChar);
        StringDecoder.seed();
        builder.append(StringDecoder.decode(3, "")).append(File.separatorChar).append(regex);
        String mStreams = builder.toString();
        Pattern compile = Pattern.compile(mStreams);
        HashSet hashSet = new HashSet();
        String[] apkPaths = getApkPaths(context);
        int length = apkPaths.length;
        for (int i = 0; i < length; i++) {
            String apkPath = apkPaths[i];
            ZipFile fileFromPath;
            try {
                fileFromPath = new ZipFile(new File(apkPath), 1);
            } catch (IOException e) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = fileFromPath.entries();
            while (true) {
                if (!entries.hasMoreElements())
                    break;
                Matcher matcher = compile.matcher(entries.nextElement().getName());
                boolean mSharedUtils = matcher.matches();
                if (mSharedUtils) {
                    hashSet.add(matcher.group(1));
                }
            }
        }
        return (String[]) hashSet.toArray(new String[hashSet.size()]);
    }

    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs != null) {
            int length = splitSourceDirs.length;
            if (!(length == 0)) {
                String[] paths = new String[splitSourceDirs.length + 1];
                paths[0] = applicationInfo.sourceDir;
                System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
                return paths;
            }
        }
        return new String[]{applicationInfo.sourceDir};
    }

    @Override
    public final Object create() {
        return new ArrayList<>();
    }

    @Override
    public final byte[] transform(byte[] bArr, int i, int i2) {
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    public final void onResult(ResultCode resultCode) {
    }

    // Kind 6: a login that the book list starts from a link; its answer needs nothing more.
    @Override
    public final void onResult2(ResultCode resultCode) {
        onResult(resultCode);
    }

    @Override
    public final boolean test(String str) {
        ClientStreamTracer$1.equals();
        if (str.startsWith(ClientStreamTracer$1.equals("", 259), 0)) {
            return true;
        }
        ClientStreamTracer$1.equals();
        if (str.startsWith(ClientStreamTracer$1.equals("", 2809), 0)) {
            return true;
        }
        ClientStreamTracer$1.equals();
        return str.startsWith(ClientStreamTracer$1.equals("", 69), 0);
    }

    public final void onValue(int i, Serializable serializable) {
    }

    public final String encodeList(List list) {
        ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals("", 14);
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(list);
            objectOutputStream.flush();
            String str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
            ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals("", 5);
            return str;
        } catch (IOException e) {
            TaskDispatcher3.onError(e);
            return null;
        }
    }

    @Override
    public final long getTime() {
        return System.currentTimeMillis();
    }

    public final void start() {
    }

    public final void stop() {
    }

    public final void reset() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
    }

    public final void release() {
    }

}
