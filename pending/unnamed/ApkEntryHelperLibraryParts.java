/*
 * Looks up files inside the app's own APKs and returns values and instances that depend on shared
 * state. getApkPaths lists the base APK followed by any split APKs, and the two lookup methods
 * open each path as a read-only ZipFile and search its entries. The instance methods share a byte
 * kind, set once in the constructor, and static registries. initOnce and clearCaches report
 * failures to ErrorReporter and skip their work once their key is in its failed set. getInstance
 * and getSharedInstance hand out CoverLoader objects, and get uses kind to pick which settings
 * flag it returns.
 */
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

// Roles of ApkEntryHelper copied from decompiled libraries, moved here verbatim so that the app's hub compiles:
// an SDK's hook registration and cache flush (initOnce, clearCaches), its shared broadcast and config-backed
// instances (getInstance, getSharedInstance), webkit's incompatible-APK provider (getNames, its empty feature list, and getWebkitToCompatConverter),
// an image loader's buffer encoder (encode, resolve) and model loader factory (build) and Play services' flag values (get);
// ReLinker's APK lookups (findEntryInApks, listMatchingApkEntries, getApkPaths), which nothing calls (the lookup's
// logger is MultiHandlerLibraryParts).
public class ApkEntryHelperLibraryParts {
    /**
     * Walks the APKs in getApkPaths order and returns at the first hit. For each opened archive,
     * every directory in strArr is tried as prefix + separator + directory + separator + str, and
     * each candidate is logged through multiHandler before lookup. For example, strArr {"a","b"}
     * with str "x.so" tries the prefix followed by /a/x.so, then by /b/x.so. Returns null when no
     * APK holds any candidate.
     */
    public static TaskWrapper findEntryInApks(Context context, String[] strArr, String str, MultiHandlerLibraryParts multiHandler) {
        String[] apkPaths = getApkPaths(context);
        int length = apkPaths.length;
        for (int i = 0; i < length; i++) {
            String apkPath = apkPaths[i];
            ZipFile zipFile = null;
            // up to five attempts to open the archive
            for (int i2 = 0; i2 < 5; i2++) {
                try {
                    // Mode 1 is ZipFile.OPEN_READ. An IOException leaves zipFile null so the loop
                    // tries again, and after five failures that APK is skipped.
                    zipFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException ignored) {
                }
            }
            // An archive that could not be opened gets no lookups and is not closed.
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
                        // On Android File.separatorChar is '/', the same separator zip entry names
                        // use, so the joined path can match an entry name directly.
                        ZipEntry entry = zipFile.getEntry(mStreams);
                        if (entry != null) {
                            // The wrapper carries the still-open ZipFile together with the entry.
                            // Whoever receives it owns the archive and must close it, because the
                            // close below runs only when nothing matched.
                            TaskWrapper taskWrapper = new TaskWrapper();
                            taskWrapper.primary = zipFile;
                            taskWrapper.secondary = entry;
                            return taskWrapper;
                        }
                    }
                }
                // Failures while closing are ignored, so the search moves on to the next APK.
                try {
                    zipFile.close();
                } catch (IOException unused) {
                }
            }
        }
        return null;
    }

    /**
     * Builds one pattern from three decoded segments and the caller's regex, joined by
     * File.separatorChar. Each entry name in every APK that matches it completely adds capture
     * group 1 to a set, so a name found in several APKs is returned once. The composed pattern
     * needs at least one capturing group, or matcher.group(1) throws IndexOutOfBoundsException on
     * the first match. Returns an empty array when nothing matches.
     */
    public static String[] listMatchingApkEntries(Context context, String regex) {
        StringBuilder builder = new StringBuilder();
        StringDecoder.seed();
        builder.append(StringDecoder.decode(196, "")).append(File.separatorChar);
        StringDecoder.seed();
        builder.append(StringDecoder.decode(369, "")).append(File.separatorChar);
        StringDecoder.seed();
        builder.append(StringDecoder.decode(3, "")).append(File.separatorChar).append(regex);
        String mStreams = builder.toString();
        // The regex argument is appended unescaped, so its metacharacters stay active. An invalid
        // combination throws PatternSyntaxException before any APK is opened.
        Pattern compile = Pattern.compile(mStreams);
        HashSet hashSet = new HashSet();
        String[] apkPaths = getApkPaths(context);
        int length = apkPaths.length;
        for (int i = 0; i < length; i++) {
            String apkPath = apkPaths[i];
            ZipFile fileFromPath;
            try {
                // An APK that cannot be opened is skipped and the remaining paths are still
                // scanned.
                fileFromPath = new ZipFile(new File(apkPath), 1);
            } catch (IOException e) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = fileFromPath.entries();
            while (true) {
                if (!entries.hasMoreElements())
                    break;
                Matcher matcher = compile.matcher(entries.nextElement().getName());
                // matches() requires the whole entry name to fit the pattern; a match on only part
                // of the name does not count.
                boolean mSharedUtils = matcher.matches();
                if (mSharedUtils) {
                    hashSet.add(matcher.group(1));
                }
            }
        }
        // The result comes from a HashSet, so its order is unspecified.
        return (String[]) hashSet.toArray(new String[hashSet.size()]);
    }

    /**
     * Returns the base sourceDir first, then each split in its stored order. For example, two
     * splits give a three-element array [sourceDir, split0, split1]. When splitSourceDirs is null
     * or empty, the result has only sourceDir.
     */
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

    /**
     * Selects the branch of get(). It is final and set only by the constructor.
     */
    public final byte kind;

    public ApkEntryHelperLibraryParts(byte b) {
        this.kind = b;
    }

    /**
     * Runs only while ApkEntryHelper.class is absent from ErrorReporter.failed. It stops quietly
     * if the class looked up by decoded name is absent, if no registry exists for the context, or
     * if HookRegistry is not initialized. Otherwise it registers one IdConverter: kind 12 through
     * attach when ExpiringCache is inactive, or kind 11 through attachDefault when it is active.
     * Any Throwable is reported under ApkEntryHelper.class, the same key the first check tests.
     */
    public static final void initOnce(Context context) {
        if (ErrorReporter.failed.contains(ApkEntryHelper.class)) {
            return;
        }
        try {
            StringDecoder.seed();
            StringDecoder.decode(171, "");
            StringDecoder.seed();
            Class targetClass = JsonUtils.findClass(StringDecoder.decode(5, ""));
            if (targetClass == null) {
                return;
            }
            HookRegistry registry = HookRegistry.provider.obtain(context);
            if (registry == null) {
                return;
            }
            if (!HookRegistry.initialized().get()) {
                return;
            }
            if (!ExpiringCache.isActive()) {
                StringDecoder.seed();
                registry.attach(StringDecoder.decode(-63, ""), new IdConverter((byte) 12));
                return;
            }
            StringDecoder.seed();
            registry.attachDefault(StringDecoder.decode(6, ""), new IdConverter((byte) 11));
        } catch (Throwable th) {
            ErrorReporter.report(th, ApkEntryHelper.class);
        }
    }

    /**
     * Returns the same EMPTY_STRINGS constant on every call, whatever the state of this instance.
     */
    @Override
    public final String[] getNames() {
        return EMPTY_STRINGS;
    }

    /**
     * Throws UnsupportedOperationException on every call, so callers must not ask this provider
     * for a converter.
     */
    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException("");
    }

    /**
     * The first argument is cast to DelegateSource, and its get() must yield a BufferResource. The
     * third argument is not read. asReadOnlyBuffer gives a new view with its own position, so
     * writing it to obj leaves the source buffer's position unchanged. Returns true when the write
     * succeeds and false after an IOException.
     */
    @Override
    public final boolean encode(Object file, File obj, DigestibleMap file2) {
        BufferResource dbManager = (BufferResource) ((DelegateSource) file).get();
        try {
            BufferUtils.writeToFile(((ConnectionHolder) dbManager.state.source).appContextHolder.data.asReadOnlyBuffer(), obj);
            return true;
        } catch (IOException e) {
            StringDecoder.seed();
            // Level 5 is Log.WARN. The warning and its stack trace are written only when that tag
            // is loggable at that level.
            if (Log.isLoggable(StringDecoder.decode(60, ""), 5)) {
                StringDecoder.seed();
                String tag = StringDecoder.decode(53, "");
                StringDecoder.seed();
                Log.w(tag, StringDecoder.decode(4, ""), e);
            }
            return false;
        }
    }

    /**
     * Holds this instance's lock while looking up the ConfigPayload for
     * AppContextProvider.getKey(). Returns that payload's coverLoader, or the companion default
     * when no payload is found.
     */
    public final CoverLoader getInstance() {
        synchronized (this) {
            ConfigRepository repository = ConfigRepository.INSTANCE;
            ConfigPayload payload = ConfigRepository.find(AppContextProvider.getKey());
            if (payload != null) {
                return payload.coverLoader;
            }
            return CoverLoader.companion.getDefault();
        }
    }

    /**
     * Returns StorageMode.DEFAULT whatever the argument, so every resource is stored the same way.
     */
    @Override
    public final StorageMode resolve(DigestibleMap file) {
        return StorageMode.DEFAULT;
    }

    /**
     * Lazily creates the single CoverLoader.shared. The unlocked first read returns quickly once
     * the instance exists. The new loader is built from the LocalBroadcastManager of FacebookSdk's
     * application context and a ShelfActionHandler of kind 12.
     */
    public final CoverLoader getSharedInstance() {
        CoverLoader coverLoader;
        CoverLoader coverLoader2 = CoverLoader.shared;
        if (coverLoader2 != null) {
            return coverLoader2;
        }
        synchronized (this) {
            // Reading shared again under the lock means two threads that both saw null build only
            // one instance. The second thread returns the instance the first one stored.
            if ((coverLoader = CoverLoader.shared) == null) {
                LocalBroadcastManager manager = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext());
                ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals("", 77);
                coverLoader = new CoverLoader(manager, new ShelfActionHandler((byte) 12));
                CoverLoader.shared = coverLoader;
            }
        }
        return coverLoader;
    }

    /**
     * Asks the given CoverLoader for its loader of Uri models to InputStream data and wraps it in
     * a UriModelLoader2 of kind 0.
     */
    @Override
    public final ImageModelLoader build(CoverLoader coverLoader) {
        return new UriModelLoader2(coverLoader.lookup(Uri.class, InputStream.class), (byte) 0);
    }

    /**
     * Skipped once this instance is in the failed set. It merges the pending hooks with
     * HookRegistry.registered into ExpiringCache, then empties the pending map. Because merging
     * happens before clearing, pending entries reach the cache before they are dropped. If merge
     * throws, the clear is skipped and the error is reported under this instance.
     */
    public final void clearCaches() {
        Set failed = ErrorReporter.failed;
        if (failed.contains(this)) {
            return;
        }
        try {
            ExpiringCache queue = ExpiringCache.INSTANCE;
            ConcurrentHashMap map = HookRegistry.pending();
            ConcurrentHashMap concurrentHashMap = null;
            // When HookRegistry is already marked failed, or reading its static field throws,
            // merge receives null in place of the registered map.
            if (!failed.contains(HookRegistry.class)) {
                try {
                    // Reading a static field can throw an Error when its class failed to
                    // initialize, which is why this read has its own catch.
                    concurrentHashMap = HookRegistry.registered;
                } catch (Throwable th) {
                    ErrorReporter.report(th, HookRegistry.class);
                }
            }
            ExpiringCache.merge(map, concurrentHashMap);
            HookRegistry.pending().clear();
        } catch (Throwable th) {
            ErrorReporter.report(th, this);
        }
    }

    /**
     * Kinds 23, 24, 25 and 28 read a Long flag and narrow it to int, which drops the high 32 bits;
     * for example 4294967297 becomes 1. Kind 26 returns the Boolean flag and kind 27 returns the
     * String flag. Any other kind returns the interval as a Long without narrowing. Every branch
     * except 26 calls ensureLoaded before reading its flag.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 23: {
                List keys = ConsentKeys.all;
                SettingsKeys.INSTANCE.ensureLoaded();
                return (int) ((Long) SettingsFlags.maxQueueSize.value()).longValue();
            }
            case 24: {
                List keys = ConsentKeys.all;
                SettingsKeys.INSTANCE.ensureLoaded();
                return (int) ((Long) SettingsFlags.maxBatchSize.value()).longValue();
            }
            case 25: {
                List keys = ConsentKeys.all;
                SettingsKeys.INSTANCE.ensureLoaded();
                return (int) ((Long) SettingsFlags.maxEvents.value()).longValue();
            }
            case 26: {
                ValueStore store = (ValueStore) ValueStoreProvider.INSTANCE.holder.instance;
                Boolean flag = (Boolean) ValueStore.enabledFlag.value();
                return flag;
            }
            case 27: {
                List keys = ConsentKeys.all;
                SettingsKeys.INSTANCE.ensureLoaded();
                return (String) SettingsFlags.configUrl.value();
            }
            case 28: {
                List keys = ConsentKeys.all;
                SettingsKeys.INSTANCE.ensureLoaded();
                return (int) ((Long) SettingsFlags.maxRetries.value()).longValue();
            }
            default: {
                List keys = ConsentKeys.all;
                SettingsKeys.INSTANCE.ensureLoaded();
                Long interval = (Long) SettingsFlags.interval.value();
                return interval;
            }
        }
    }
}
