/*
 * Stores and recovers an id kept in a key file under a storage directory. A preference holds that
 * directory's path; getStoredVolumeUuid reads the key file named by storageKey, and when it is
 * absent it calls saveVolumeUuid, which writes a fresh id under the stored path and records it in
 * PrefKeys.PREFS_FILE. The other methods classify a path as usable or not, or compare the free
 * space StatFs reports against a byte count.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import io.grpc.ClientStreamTracer$1;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.UUID;

public abstract class StorageUtils2
    {
        /**
         * Name of the key file that saveVolumeUuid writes and getStoredVolumeUuid reads; it is set
         * once from StringCodec.decode when the class loads.
         */
        public static final String storageKey = StringCodec.decode(27, "");

        /**
         * SneakyThrows lets an IOException from reading a key file leave this method without a
         * throws clause, so callers receive it unchecked.
         */
        @lombok.SneakyThrows(java.io.IOException.class)
        public static String getStoredVolumeUuid(Context context)
        {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
            Object fileClass = FileWrapper.fileClass;
            String path = sharedPreferences.getString(ClientStreamTracer$1.equals("", 4), "");
            FileWrapper storedFile = new FileWrapper(path);
            // Without the stored directory on disk there is nothing to read or create, so null is
            // returned at once.
            if (!storedFile.exists()) {
                return null;
            }
            // First choice: the key file at the path formed from a second preference, a fixed
            // string and storageKey.
            String keyPath = new StringBuilder()
                    .append(sharedPreferences.getString(ClientStreamTracer$1.equals("", 122), ""))
                    .append(ClientStreamTracer$1.equals("", 152))
                    .append(storageKey)
                    .toString();
            FileWrapper storageKeyFile = new FileWrapper(keyPath);
            if (storageKeyFile.exists()) {
                return FileUtils2.readFile(storageKeyFile);
            }
            // No key file yet: write one under the stored directory, then look for it through a
            // third preference path; if the write was skipped or failed, the existence check below
            // yields null.
            saveVolumeUuid(context, storedFile.getAbsolutePath());
            StringBuilder fallbackBuilder = new StringBuilder()
                    .append(sharedPreferences.getString(ClientStreamTracer$1.equals("", 6), ""));
            FileWrapper file = new FileWrapper(StringFormatter.join("", 481, fallbackBuilder, storageKey));
            if (!file.exists()) {
                return null;
            }
            return FileUtils2.readFile(file);
        }

        /*
         * 0: no path or the primary external storage, 2: missing or unreadable, 1: usable.
         */
        public static int getStorageType(String path)
        {
            // Null and empty paths count as no selection, the same as the primary external
            // storage.
            if (KanaTextUtils.isNullOrEmpty(path)) {
                return 0;
            }
            // Matched by exact string, so another spelling of that directory, such as one with a
            // trailing separator, falls through to the checks below.
            if (path.equals(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                return 0;
            }
            FileWrapper file = new FileWrapper(path);
            if (!file.exists()) {
                return 2;
            }
            if (!file.canRead()) {
                return 2;
            }
            return 1;
        }

        public static boolean hasFreeSpaceFor(long requiredBytes, Book book, Context context)
        {
            FileWrapper file;
            // Ordinals 0, 1 and 3 pick the internal data directory, the primary external storage
            // and a path from preferences; ordinal 2 and any other value throw
            // UnsupportedOperationException.
            switch (book.ordinal()) {
                case 0: {
                    file = FileWrapper.of(Environment.getDataDirectory());
                    break;
                }
                case 1: {
                    file = FileWrapper.of(Environment.getExternalStorageDirectory());
                    break;
                }
                case 3: {
                    SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(context.getPackageName(), 0);
                    // A missing preference yields an empty path; if StatFs fails on it, the catch
                    // below returns false.
                    String path = sharedPreferences.getString(ClientStreamTracer$1.equals("", 7), "");
                    file = new FileWrapper(path);
                    break;
                }
                default: {
                    StringBuilder builder = new StringBuilder().append(book);
                    throw new UnsupportedOperationException(com.adjust.sdk.sig.v3.c(2035, "", builder));
                }
            }
            int compareTo;
            try {
                String dataDir = file.getPath();
                StatFs stat = new StatFs(dataDir);
                BigDecimal blockSize = BigDecimal.valueOf(stat.getBlockSize());
                // Block count times block size is multiplied in BigDecimal so the product cannot
                // overflow a long; for example 10 available blocks of 4096 bytes give 40960.
                compareTo = BigDecimal.valueOf(stat.getAvailableBlocks()).multiply(blockSize)
                        .compareTo(BigDecimal.valueOf(requiredBytes));
            } catch(Exception e) {
                ClientStreamTracer$1.equals("", 57);
                e.toString();
                // Any failure, including a path StatFs rejects, is reported as not enough space.
                return false;
            }
            // Strictly greater: with 40960 bytes available and 40960 required the result is false.
            return compareTo > 0;
        }

        /**
         * Same space test as hasFreeSpaceFor but for a path the caller gives; BigDecimal.compareTo
         * returns only -1, 0 or 1, so the == 1 check also needs strictly more than requiredBytes.
         */
        public static boolean hasFreeSpaceAt(long requiredBytes, String location)
        {
            FileWrapper availableQuota = new FileWrapper(location);
            int compareTo;
            try {
                StatFs stat = new StatFs(availableQuota.getPath());
                BigDecimal blockSize = BigDecimal.valueOf(stat.getBlockSize());
                compareTo = BigDecimal.valueOf(stat.getAvailableBlocks()).multiply(blockSize)
                        .compareTo(BigDecimal.valueOf(requiredBytes));
            } catch(Exception e) {
                ClientStreamTracer$1.equals("", 4);
                e.toString();
                return false;
            }
            return compareTo == 1;
        }

        /**
         * Gives the same answer as getStorageType returning 1, except that it lacks that method's
         * null and empty check.
         */
        public static boolean isUsableStoragePath(String path)
        {
            FileWrapper file = new FileWrapper(path);
            if (path.equals(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                return false;
            }
            if (!file.exists()) {
                return false;
            }
            if (!file.canRead()) {
                return false;
            }
            return true;
        }

        /*
         * Builds an id from a random UUID and the UUIDs of removable volumes,
         * writes it under the given path and stores it in the preferences.
         */
        public static void saveVolumeUuid(Context context, String path)
        {
            // Nothing is written for the primary external storage or for a missing or unreadable
            // directory.
            if (!isUsableStoragePath(path)) {
                return;
            }
            String volumeUUID = UUID.randomUUID().toString();
            StorageManager storageManager = (StorageManager) context.getSystemService(StringCodec.decode(42, ""));
            // Without a StorageManager the id is just the random UUID.
            if (storageManager != null) {
                Iterator<StorageVolume> iterator = storageManager.getStorageVolumes().iterator();
                while (iterator.hasNext()) {
                    StorageVolume storageVolume = iterator.next();
                    String volume_UUID = storageVolume.getUuid();
                    // Only removable volumes that report a non-empty UUID add to the id, each
                    // appended in iteration order after the random UUID.
                    if (KanaTextUtils.isNullOrEmpty(volume_UUID)) {
                        continue;
                    }
                    if (!storageVolume.isRemovable()) {
                        continue;
                    }
                    volumeUUID = ViewHelpers.concat(TextFormatter.concat(volumeUUID, ""), volume_UUID);
                }
            }

            // A failed write drops the id, so the preferences below keep their old values.
            if (!FileUtils2.writeFile(path, storageKey, volumeUUID)) {
                StringCodec.decode(715, "");
                new Exception(StringCodec.decode(-41, ""));
                volumeUUID = null;
            }

            if (KanaTextUtils.isNullOrEmpty(volumeUUID)) {
                return;
            }
            // The id is stored under VOLUME_ID_KEY, and putting null for VOLUME_STATE_KEY removes
            // that entry; each editor uses apply, which updates memory at once and writes to disk
            // in the background.
            SharedPreferences.Editor edit = context.getSharedPreferences(PrefKeys.PREFS_FILE, 0).edit();
            edit.putString(PrefKeys.VOLUME_ID_KEY, volumeUUID);
            edit.apply();
            edit = context.getSharedPreferences(PrefKeys.PREFS_FILE, 0).edit();
            edit.putString(PrefKeys.VOLUME_STATE_KEY, null);
            edit.apply();
        }
    }
