package unnamed;

import androidx.collection.ArrayMap;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for storage-related operations on files kept in the application's
 * private files directory.
 */
public abstract class StorageUtils {

    /** Map holding two fixed entries. */
    public static final ArrayMap settings;

    /** List of required file names that are checked when the fixed file list is used. */
    public static final String[] fileNames;

    static {
        ClientStreamTracer$1.equals("", -30);
        ClientStreamTracer$1.equals("", 2475);
        fileNames = new String[]{
            ClientStreamTracer$1.equals("", 49),
            ClientStreamTracer$1.equals("", 4)
        };
        ArrayMap map = new ArrayMap(0);
        map.put(StringDecoder.decodeXor(1045, ""), StringDecoder.decodeXor(5, ""));
        map.put(StringDecoder.decodeXor(5, ""), StringDecoder.decodeXor(6, ""));
        settings = map;
    }

    public StorageUtils() {}

    /**
     * Creates default parameter map.
     * 
     * @return HashMap containing a single default parameter
     */
    public static HashMap createDefaultParams() {
        HashMap map = new HashMap();
        map.put(StringDecoder.decodeXor(189, ""), StringDecoder.decodeXor(3, ""));
        return map;
    }

    /**
     * Builds a path inside the application's private files directory.
     * 
     * @param context Android context for accessing file system
     * @return String representing the built path
     */
    public static String getFilePath(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(context.getFilesDir());
        builder.append("");
        StringFormatter.appendDecoded(2501, "", builder, "");
        return StringFormatter.appendAndBuild(67, "", builder);
    }

    /**
     * Gets or creates a storage entry inside the private files directory.
     * 
     * If the entry already exists and passes the check, it is returned as is.
     * Otherwise it is reset and recreated.
     * 
     * @param context Android context for accessing file system
     * @return FileWrapper representing the storage entry
     * @throws FileStateException if the entry cannot be recreated
     */
    public static FileWrapper getOrCreateFile(Context context) {
        FileWrapper result = new FileWrapper(FileWrapper.fromFile(context.getFilesDir()), ClientStreamTracer$1.equals("", 1161));

        if (result.exists() && result.isAbsolute()) {
            return result;
        }
        
        FileUtils2.reset(result);
        
        if (result.mkdirs()) {
            return result;
        } else {
            throw new FileStateException(CompletionInfo.FILE_ERROR.name());
        }
    }
    
    /**
     * Gets the base path for storage operations.
     * 
     * @param context Android context for accessing file system
     * @return String representing the base path inside the files directory
     */
    // The storage that the app's own folders lie under: the shared storage when it is mounted, else the files directory.
    public static String getStorageRoot(Context context) {
        java.io.File dir = android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())
                ? android.os.Environment.getExternalStorageDirectory() : context.getFilesDir();
        return dir.getPath();
    }

    public static String getBasePath(Context context) {
        StringBuilder builder = new StringBuilder().append(context.getFilesDir()).append("");
        return com.adjust.sdk.sig.v3.c(-18, "", builder);
    }
    
    /**
     * Gets the file path for the JSON metadata file.
     * 
     * @param context Android context for accessing file system
     * @return String representing the full path to the JSON file
     */
    public static String getJsonFilePath(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(context.getFilesDir());
        builder.append("");
        StringCipher.appendSegment(5, "", builder, "");
        return com.adjust.sdk.sig.v3.c(-91, "", builder);
    }

    /**
     * Reads and parses the JSON metadata file.
     * 
     * Each element of the array in the file is turned into a map holding three
     * string values taken from that element.
     * 
     * @param context Android context for accessing file system
     * @return ArrayList containing parsed entries, or null if the file content
     *         cannot be parsed or holds no entries
     */
    @lombok.SneakyThrows(java.io.IOException.class)
    public static ArrayList readJsonList(Context context) {
        ArrayList softwareList = new ArrayList();

        try {
            FileWrapper jsonFile = new FileWrapper(getJsonFilePath(context));
            String jsonContent = FileUtils2.readText(jsonFile);
            JSONObject jsonObject = new JSONObject(jsonContent);

            if (!jsonObject.has(ClientStreamTracer$1.equals("", -72))) {
                return null;
            }

            JSONArray listArray = JsonUtils.optJsonArray(jsonObject, ClientStreamTracer$1.equals("", 206));
            
            if (listArray == null || listArray.length() <= 0) {
                return null;
            }

            for (int i = 0; i < listArray.length(); i++) {
                Map map = new HashMap();
                JSONObject item = new JSONObject(listArray.getString(i));

                map.put(
                    ClientStreamTracer$1.equals("", 79),
                    item.optString(ClientStreamTracer$1.equals("", 153))
                );

                map.put(
                    ClientStreamTracer$1.equals("", 78),
                    item.optString(ClientStreamTracer$1.equals("", 52))
                );

                map.put(
                    ClientStreamTracer$1.equals("", 92),
                    item.optString(ClientStreamTracer$1.equals("", 6))
                );

                softwareList.add(map);
            }
            return softwareList;
        } catch (JSONException ignored) {
            return null;
        }
    }

    /**
     * Verifies that all required files exist in the application's storage.
     * 
     * Depending on the feature flag, either the fixed file list or the entries
     * of the JSON metadata file are checked.
     * 
     * @param context Android context for accessing file system
     * @return true if all required files exist, false otherwise
     */
    public static boolean hasAllFiles(Context context) {
        if (FeatureFlags.useFixedFileList()) {
            return hasAllListedFiles(context);
        }

        ArrayList jsonList = readJsonList(context);
        if (jsonList == null) {
            return false;
        }

        int totalSize = jsonList.size();
        for (int i = 0; i < totalSize; i++) {
            Map item = (Map) jsonList.get(i);
            FileWrapper file = new FileWrapper(
                new StringBuilder(getBasePath(context))
                    .append("")
                    .append((String) item.get(StringDecoder.decodeXor(158, "")))
                    .toString()
            );

            if (!file.exists()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if all files of the fixed file list exist in the application's storage.
     * 
     * @param context Android context for accessing file system
     * @return true if all listed files exist, false otherwise
     */
    private static boolean hasAllListedFiles(Context context) {
        for (String str : fileNames) {
            FileWrapper file = new FileWrapper(StringFormatter.concat(getBasePath(context), "", str));
            if (!file.exists()) {
                return false;
            }
        }
        return true;
    }
}
