/*
 * Lazily builds a process-wide table of overrides read from a text file, supplies a loader for
 * handlers, and applies cookies from a semicolon-separated string before opening a page. get()
 * double-checks a shared static field under a lock on CommonUtils.class, so once that field is set
 * every later call returns the same Maybe without touching the disk. The file is parsed only on
 * builds whose type is empty or "userdebug" and whose tags contain dev or test keys. On any other
 * build the cached result is ABSENT. onMessage and createHandler share nothing with get() beyond
 * the Context given at construction.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import io.grpc.ClientStreamTracer$1;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import util.framework.init.StringConstants;

public final class HermeticFileOverridesProvider implements StringCallback, Comparable2, javax.inject.Provider {

    public final Context context;

    public HermeticFileOverridesProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Object startupState = StartupState.instance;
        Context context = this.context;
        // Fast path without the lock: once the shared field holds a value, callers return it
        // directly.
        Maybe cached = CommonUtilsLibraryParts.sharedHelper;
        if (cached != null) {
            return cached;
        }
        Maybe result;
        synchronized (CommonUtils.class) {
            // Re-read under the lock, so two threads that both passed the first check cannot both
            // parse the file.
            result = CommonUtilsLibraryParts.sharedHelper;
            if (result == null) {
                String str = Build.TYPE;
                String str2 = Build.TAGS;
                ArrayMap hashStore = MeasurementUriHolder.uriCache;
                // The overrides file is only read on debug builds signed with dev or test keys
                if ((str.equals("") || str.equals("userdebug"))
                        && (str2.contains("dev-keys") || str2.contains("test-keys"))) {
                    // The overrides directory is looked up in device-protected storage, which is
                    // usable before the user first unlocks the device.
                    if (!context.isDeviceProtectedStorage()) {
                        context = context.createDeviceProtectedStorageContext();
                    }
                    // Disk reads and writes are allowed on this thread only while the file is
                    // found and parsed; the finally block restores the saved policy even if
                    // parsing throws.
                    StrictMode.ThreadPolicy threadPolicyAllowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        File overridesFile;
                        try {
                            // getDir creates the directory when it is missing. A RuntimeException
                            // here is logged and treated the same as a missing file.
                            overridesFile = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                        } catch (RuntimeException e2) {
                            Log.e("HermeticFileOverrides", "no data dir", e2);
                            overridesFile = null;
                        }
                        Maybe fileMaybe = overridesFile != null && overridesFile.exists()
                                ? new PresentValue(overridesFile) : ViewerHost.ABSENT;
                        if (fileMaybe.isPresent()) {
                            File file = (File) fileMaybe.get();
                            FileOverrides overrides;
                            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
                                MapView mapView = new MapView(0);
                                HashMap map = new HashMap();
                                while (true) {
                                    String line = bufferedReader.readLine();
                                    if (line == null) {
                                        break;
                                    }
                                    // A valid line has three parts, read as group, name and value.
                                    // The limit of 3 keeps any further separators inside the
                                    // value. Lines with fewer parts are logged and skipped.
                                    String[] strArrSplit = line.split(StringConstants.fieldSeparator, 3);
                                    int length = strArrSplit.length;
                                    if (length != 3) {
                                        Log.e("HermeticFileOverrides", "Invalid: ".concat(String.valueOf(line)));
                                    } else {
                                        String strKey = new String(strArrSplit[0]);
                                        String str4 = strArrSplit[1];
                                        String strDecode2 = Uri.decode(new String(str4));
                                        // Decoded values are cached by their raw text, so a value
                                        // that repeats across lines is decoded only once.
                                        String str5 = (String) map.get(strArrSplit[2]);
                                        if (str5 == null) {
                                            String rawValue = new String(strArrSplit[2]);
                                            str5 = Uri.decode(rawValue);
                                            // Decoded values are cached unless they are long and were changed by decoding
                                            if (str5.length() < 1024 || str5 == rawValue) {
                                                map.put(rawValue, str5);
                                            }
                                        }
                                        // Entries are grouped by their first field, and a
                                        // duplicate group and name pair overwrites the earlier
                                        // one, so the last line wins.
                                        MapView mapView2 = (MapView) mapView.get(strKey);
                                        if (mapView2 == null) {
                                            mapView2 = new MapView(0);
                                            mapView.put(strKey, mapView2);
                                        }
                                        mapView2.put(strDecode2, str5);
                                    }
                                }
                                Log.w("HermeticFileOverrides", "Parsed " + file.toString() + " for Android package " + context.getPackageName());
                                overrides = new FileOverrides(mapView);
                            } catch (IOException e) {
                                // The exception leaves get() before the shared field is assigned,
                                // so the next call tries to parse the file again.
                                throw new RuntimeException(e);
                            }
                            result = new PresentValue(overrides);
                        } else {
                            result = ViewerHost.ABSENT;
                        }
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
                    }
                } else {
                    result = ViewerHost.ABSENT;
                }
                // An absent result is cached as well, so builds that don't qualify never check the
                // build properties again.
                CommonUtilsLibraryParts.sharedHelper = result;
            }
        }
        return result;
    }

    @Override
    public final void onMessage(String str) {
        // Null or empty input sets no cookies.
        if (KanaTextUtils.isNullOrEmpty(str)) {
            return;
        }
        CookieManager cookieManagerA = CookieManager.getInstance();
        cookieManagerA.setAcceptCookie(true);
        Context context = this.context;
        CookieSyncManager.createInstance(context);
        HashMap map = new HashMap();
        // A pair is kept only if splitting on "=" gives exactly two parts and its name is not in
        // allowedCookieNames. For example, "a=1; b=x=y" keeps a=1 and drops b, because "b=x=y"
        // splits into three parts.
        String[] strArrSplit = str.split(";");
        int length = strArrSplit.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            String[] strArrSplit2 = strArrSplit[i].trim().split("=");
            if (2 == strArrSplit2.length && !CookieUtils.allowedCookieNames.contains(strArrSplit2[0])) {
                map.put(strArrSplit2[0], strArrSplit2[1]);
            }
            i++;
        }
        // One more entry, read from preferences under a computed name, is added before the whole
        // map goes to CookieUtils.setCookies.
        String strR = PrefKeys.read(context);
        int i2 = ClientStreamTracer$1.equals();
        String strKey = (i2 << 2) % i2 != 0 ? ClientStreamTracer$1.equals("", 47) : "";
        map.put(ClientStreamTracer$1.equals(strKey, 3), strR);
        CookieUtils.setCookies(map, cookieManagerA, context);
        int i3 = ClientStreamTracer$1.equals();
        String strDecoded = (i3 << 1) % i3 == 0 ? "" : StringDecoder.decodeXor(12, "");
        ClientStreamTracer$1.equals(strDecoded, 85);
        cookieManagerA.getCookie(context.getString(2131887379) + StringConstants.cookiePath);
        String defaults = AppDefaults.value;
        StringBuilder sb = new StringBuilder();
        int i4 = StringFormatter.appendResourceString(context, 2131887379, sb);
        String strEquals = (i4 * 5) % i4 != 0 ? StringDecoder.decodeXor(10, "") : "";
        int i5 = StringFormatter.appendDecoded(93, strEquals, sb);
        String strAppendResolvedToString = (i5 << 1) % i5 != 0 ? StringDecoder.decodeXor(10, "") : "";
        // Opens a target built from the same string resource used in the cookie lookup above,
        // passing AppConstants2.DEFAULT.
        AppState.open(context, ViewHelpers.appendDecodedToString(-18, strAppendResolvedToString, sb), AppConstants2.DEFAULT);
    }

    /**
     * Ignores its argument and returns a new UriModelLoader for the stored context on each call.
     */
    @Override
    public final ResourceLoader createHandler(CopyTask provider) {
        return new UriModelLoader(this.context, (byte) 1);
    }
}
