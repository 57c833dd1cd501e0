/*
 * Finds the app's external storage locations, checks the legacy storage permission and answers
 * package and instant-app queries for a caller. listExternalStoragePaths is the core. It first
 * tries the per-volume app directories, then an environment variable, then the output of a shell
 * command. getExternalStorageKey joins the paths it returns into one prefixed string. The instance
 * methods all go through the Context given at construction, and the static ones need no instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import util001.framework.init.BA;

public final class StorageHelper {
    public final Context context;

    public StorageHelper(Context context) {
        this.context = context;
    }

    /**
     * Above SDK 32 this reports true without checking anything. Below that, a result of 0 from
     * checkSelfPermission means granted, as with PackageManager.PERMISSION_GRANTED.
     */
    public static boolean isStoragePermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT > 32) {
            return true;
        }
        return AndroidUtils.checkSelfPermission(context, StringCodec.decode(4, "")) == 0;
    }

    /**
     * Returns true only when a request with code 88 was actually sent. It returns false above SDK
     * 32, and also when a rationale should be shown first, which leaves the explanation to the
     * caller.
     */
    public static boolean requestStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT > 32) {
            return false;
        }
        if (AndroidUtils.shouldShowRequestPermissionRationale(activity, ClientStreamTracer$1.equals("", 611))) {
            return false;
        }
        AndroidUtils.requestPermissions(activity, new String[]{ClientStreamTracer$1.equals("", 19)}, 88);
        return true;
    }

    /**
     * Takes the flags first and the package name second, the reverse of PackageManager's order.
     * NameNotFoundException reaches the caller.
     */
    public final ApplicationInfo getApplicationInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(str, i);
    }

    public final PackageInfo getPackageInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(str, i);
    }

    /**
     * Paths are appended with an empty separator between them. An empty result is returned as ""
     * with no prefix, so callers can tell that no path was found.
     */
    public final String getExternalStorageKey() {
        String prefix = FeatureFlags.isEnabled() ? StringCodec.decode(117, "") : StringCodec.decode(5, "");
        StringBuilder sb = new StringBuilder();
        String str = "";
        Iterator<String> it = listExternalStoragePaths(false).iterator();
        while (it.hasNext()) {
            String next = it.next();
            sb.append(str);
            sb.append(next);
            str = "";
        }
        String sb2 = sb.toString();
        if (KanaTextUtils.isNullOrEmpty(sb2)) {
            return "";
        }
        return TextFormatter.concat(prefix, sb2);
    }

    /**
     * A null directory array, or any null entry in it, is logged and the method returns null
     * rather than a partial list. When removableOnly is set, only removable volumes whose
     * lowercased name fails the pattern are kept. In both branches a package-name segment is
     * stripped from each path.
     */
    public final ArrayList listExternalStoragePaths(boolean removableOnly) {
        Context context = this.context;
        File[] externalFilesDirs = context.getExternalFilesDirs(null);
        Class wrapperType = FileWrapper.TYPE;
        FileWrapper[] fileWrapperArr;
        try {
            if (externalFilesDirs == null) {
                throw new IllegalArgumentException(StringCodec.decode(3, ""));
            }
            fileWrapperArr = new FileWrapper[externalFilesDirs.length];
            for (int i = 0; i < externalFilesDirs.length; i++) {
                File file = externalFilesDirs[i];
                if (file == null) {
                    throw new IllegalArgumentException(StringCodec.decode(1197, "") + i + StringCodec.decode(3, ""));
                }
                fileWrapperArr[i] = new FileWrapper(file);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
        ClientStreamTracer$1.equals("", 115);
        Arrays.toString(fileWrapperArr);
        ArrayList arrayList = new ArrayList<>();
        try {
            for (FileWrapper fileWrapper : fileWrapperArr) {
                if (!removableOnly) {
                    arrayList.add(fileWrapper.getName().replace(ClientStreamTracer$1.equals("", 5) + context.getPackageName() + ClientStreamTracer$1.equals("", 6), ""));
                } else if (Environment.isExternalStorageRemovable((File) fileWrapper.delegate)
                        && !fileWrapper.getName().toLowerCase().matches(ClientStreamTracer$1.equals("", 25))) {
                    arrayList.add(fileWrapper.getName().replace(ClientStreamTracer$1.equals("", 1551) + context.getPackageName() + ClientStreamTracer$1.equals("", 95), ""));
                }
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            return arrayList;
        }
        // The fallbacks run only when no volume produced an entry.
        if (!arrayList.isEmpty()) {
            return arrayList;
        }
        // Fall back to a path list from the environment, then to the output of a shell command
        String envPaths = System.getenv(ClientStreamTracer$1.equals("", 5));
        // A non-empty environment value is split into the list directly, and the shell command is
        // then never run.
        if (!KanaTextUtils.isNullOrEmpty(envPaths)) {
            List parts = Arrays.asList(envPaths.split(""));
            return new ArrayList<>(parts);
        }
        ArrayList commandPaths = new ArrayList<>();
        String output = "";
        try {
            // Waits for the command to exit and then reads its whole output in chunks of 1024
            // bytes. Any failure is printed and leaves the output empty.
            Process process = Runtime.getRuntime().exec(ClientStreamTracer$1.equals("", 287));
            process.waitFor();
            InputStream inputStream = process.getInputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                output = output + new String(buffer, 0, read);
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ClientStreamTracer$1.equals("", 6);
        // Empty or whitespace-only output gives an empty list rather than null.
        if (output.trim().isEmpty()) {
            return commandPaths;
        }
        // The third space-separated column of each line is the path
        for (String line : output.split(BA.ka)) {
            commandPaths.add(line.split(" ")[2]);
        }
        return commandPaths;
    }

    /**
     * A call from this app's own process is checked against this app. Otherwise the package is
     * looked up by the calling uid, and a uid with no known name counts as not instant.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return AndroidUtils.isInstantApp(context);
        }
        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid == null) {
            return false;
        }
        return context.getPackageManager().isInstantApp(nameForUid);
    }

    // After a failed write (BookActionTask.saveStream made the folder for it): the folder goes again when
    // nothing was left in it.
    public static void handleWriteError(FileWrapper folder) {
        // A missing folder is ignored. A folder whose list() returns null is kept, since its
        // contents cannot be confirmed empty. Only a folder with zero entries is deleted, so files
        // already written are never removed.
        if (folder == null || !folder.exists()) {
            return;
        }
        String[] names = folder.list();
        if (names != null && names.length == 0) {
            folder.delete();
        }
    }
}
