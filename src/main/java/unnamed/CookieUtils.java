/*
 * Manages the WebView cookie store for the app's site by reading cookie strings from
 * CookieManager, splitting them into name/value maps, and writing chosen entries back.
 * refreshCookies and selectCookies both filter a cookie string down to a few names and hand the
 * map to setCookies, which writes each entry to ConfigReader.siteUrl. refreshCookies wipes the
 * store with clearCookies before setting, so that order decides what survives. loadSavedCookies
 * copies the live cookie string into shared preferences. The static block fixes extraCookieName
 * and allowedCookieNames once at class load, and the methods read them as shared state.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static helpers and static state; being abstract, it cannot be instantiated directly.
 */
public abstract class CookieUtils {

    /**
     * Read by getCookieMap as a skip list; after class load it is unmodifiable, so add or remove
     * throws UnsupportedOperationException.
     */
    public static final List allowedCookieNames;
    /**
     * Set once at class load; refreshCookies and selectCookies both keep the cookie of this name,
     * and since it is not final a later assignment changes which cookie they keep.
     */
    public static String extraCookieName;

    static {
        // The flag is read only when the class loads, so toggling it later leaves extraCookieName
        // unchanged.
        if (FeatureFlags.isEnabled()) {
            extraCookieName = ClientStreamTracer$1.equals("", 171);
        } else {
            extraCookieName = ClientStreamTracer$1.equals("", 4);
        }

        // Cookie names that getCookieMap leaves out
        ArrayList tmpList = new ArrayList();
        tmpList.add(ClientStreamTracer$1.equals("", 163));
        tmpList.add(ClientStreamTracer$1.equals("", 73));
        tmpList.add(ClientStreamTracer$1.equals("", 3));
        tmpList.add(ClientStreamTracer$1.equals("", 45));
        allowedCookieNames = Collections.unmodifiableList(tmpList);
    }

    /**
     * Reads the cookies of the given website into a map, skipping the names in allowedCookieNames
     */
    public static HashMap getCookieMap(String website) {
        // CookieManager.getCookie returns null when nothing is stored for the URL; null and empty
        // both lead to an empty map.
        String cookieString = CookieManager.getInstance().getCookie(website);
        HashMap cookieMap = new HashMap();

        if (StringUtils2.isNullOrEmpty(cookieString)) {
            return cookieMap;
        }

        StringDecoder.decode(0x3, "");
        // Each delimited piece must match the pattern as a whole; group 1 is the name and group 2
        // the value, and pieces that do not match are dropped silently.
        for (String part : cookieString.split(StringDecoder.decode(0x1fb, ""))) {
            Matcher matcher = Pattern.compile(StringDecoder.decode(0x149, "")).matcher(part);
            if (matcher.matches()) {

                StringDecoder.decode(0x6a, "");
                matcher.group(1);

                StringDecoder.decode(0x8d, "");
                matcher.group(2);

                if (allowedCookieNames.contains(matcher.group(1))) {
                    continue;
                }

                // A repeated name overwrites the earlier value, because HashMap.put replaces it.
                cookieMap.put(matcher.group(1), matcher.group(2));
            }
        }

        return cookieMap;
    }

    /**
     * Null or empty input gives an empty map; otherwise each piece is split again and element 0
     * maps to element 1, so a piece yielding fewer than two elements throws
     * ArrayIndexOutOfBoundsException.
     */
    public static HashMap parseCookieString(String cookies) {
        HashMap ret = new HashMap();
        if (StringUtils2.isNullOrEmpty(cookies)) {
            return ret;
        }

        for (String part : cookies.split(StringDecoder.decode(0x357, ""))) {
            String[] split = part.split("");
            StringDecoder.decode(0x12d, "");
            String key = split[0];
            StringDecoder.decode(0x1b, "");
            String value = split[1];

            ret.put(key, value);
        }

        return ret;
    }

    /**
     * Keeps only the wanted cookies: clears all cookies and sets the wanted ones again.
     */
    public static void refreshCookies(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        // CookieSyncManager.getInstance in setCookies throws IllegalStateException unless
        // createInstance ran first, and setCookies only creates it itself when given a null
        // manager.
        CookieSyncManager.createInstance(context);
        String cookieString = cookieManager.getCookie(context.getString(2131887379) + "");

        // Don't do anything if we have not gotten any cookies yet
        if (StringUtils2.isNullOrEmpty(cookieString)) {
            return;
        }

        // split the cookie string and collect the wanted cookies
        HashMap cookieMap = new HashMap();

        for (String part : cookieString.split(StringDecoder.decode(0x3eb, ""))) {
            Matcher matcher = Pattern.compile(StringDecoder.decode(0x9a, "")).matcher(part);
            if (matcher.matches()) {
                String name = matcher.group(1);

                // the first name is only compared when the name is not empty
                if ((!StringUtils2.isNullOrEmpty(name) && name.equals(StringDecoder.decode(0x20, "")))
                        || name.equals(ConfigReader.cookieName)
                        || name.equals(StringDecoder.decode(0x9d, "")) || name.equals(StringDecoder.decode(0x48, ""))
                        || name.equals(extraCookieName) || name.equals(StringDecoder.decode(0x5, ""))
                        || name.equals(StringDecoder.decode(0xc5, ""))) {
                    // Only names passing the condition are kept; all others are lost when the
                    // store is cleared below.
                    cookieMap.put(name, matcher.group(2));
                }
            }
        }

        // remove all cookies
        clearCookies(cookieManager);
        // set the final cookies
        setCookies(cookieMap, cookieManager, null);
    }

    /**
     * A null manager falls back to the shared instance; both removals pass a null callback, so no
     * completion is reported.
     */
    public static void clearCookies(CookieManager cookieManager) {
        if (cookieManager == null) {
            cookieManager = CookieManager.getInstance();
        }

        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookies(null);
    }

    /**
     * Saves the current cookies to the shared preferences unless the saved ones already hold both wanted names
     */
    public static void loadSavedCookies(Context context) {
        // The early return needs both flags; a saved string holding only one of the names still
        // leads on to overwriting it.
        boolean foundWantedCookie = false, foundValue = false;
        SharedPreferences prefs = context.getSharedPreferences(AppSettings.prefsName, 0x4);
        if (!StringUtils2.isNullOrEmpty(prefs.getString(AppSettings.savedCookiesKey, null))) {

            for (String part : context.getSharedPreferences(AppSettings.prefsName, 0x4)
                    .getString(AppSettings.savedCookiesKey, null).split("")) {
                // Only the trimmed first element of each piece is compared; a match on the first
                // name skips the second check for that piece.
                final String tmp = part.split("")[0].trim();
                if (tmp.equals(StringDecoder.decode(0x5f, ""))) {
                    foundValue = true;
                    continue;
                }

                final String m = part.split("")[0].trim();
                if (m.equals(StringDecoder.decode(0x38, ""))) {
                    foundWantedCookie = true;
                }
            }

            if (foundValue && foundWantedCookie) {
                return;
            }
        }

        // Reached when nothing is saved or the saved string lacks either name.
        final String cookie = CookieManager.getInstance().getCookie(context.getString(2131887379) + "");

        // Don't do anything if we have not gotten any cookies yet
        if (StringUtils2.isNullOrEmpty(cookie)) {
            return;
        }

        // Here either name alone is enough to trigger saving.
        boolean foundCookie = false;
        for (String part : cookie.split("")) {
            final String tmp = part.split("")[0].trim();
            if (tmp.equals(StringDecoder.decode(0x4, ""))) {
                foundCookie = true;
                continue;
            }
            final String m = part.split("")[0].trim();
            if (m.equals(StringDecoder.decode(-13, ""))) {
                foundCookie = true;
            }
        }

        if (foundCookie) {
            StringDecoder.decode(0x4a, "");
            SharedPreferences.Editor editor = context.getSharedPreferences(AppSettings.prefsName, 0).edit();
            // The whole live cookie string is stored, not just the matched pieces; apply writes it
            // asynchronously.
            editor.putString(AppSettings.savedCookiesKey, cookie);
            editor.apply();
        }
    }

    /**
     * Copies the wanted cookies of the website and sets them
     */
    public static void selectCookies(Context flags, CookieManager cookieManager, String website) {

        // getCookieMap has already removed the names in allowedCookieNames, so those can never be
        // copied here.
        HashMap cookies = getCookieMap(website);
        HashMap tmpCookies = new HashMap();

        // Each block tests one decoded name, reads the value under a separately decoded name and
        // stores it under a third; if the read name is absent the stored value is null and
        // setCookies skips it.
        if (cookies.containsKey(StringDecoder.decode(0xb0, ""))) {
            tmpCookies.put(StringDecoder.decode(0x6a5, ""), cookies.get(StringDecoder.decode(0x5, "")));
        }

        if (cookies.containsKey(StringDecoder.decode(0x57, ""))) {
            tmpCookies.put(StringDecoder.decode(0xc8d, ""), cookies.get(StringDecoder.decode(0x6, "")));
        }

        // The only entry tested, read and stored under the same name.
        if (cookies.containsKey(extraCookieName)) {
            tmpCookies.put(extraCookieName, cookies.get(extraCookieName));
        }

        if (cookies.containsKey(StringDecoder.decode(0x1a, ""))) {
            tmpCookies.put(StringDecoder.decode(0x5, ""), cookies.get(StringDecoder.decode(0x4, "")));
        }

        if (cookies.containsKey(StringDecoder.decode(0x60f, ""))) {
            tmpCookies.put(StringDecoder.decode(0x307, ""), cookies.get(StringDecoder.decode(0x3, "")));
        }

        setCookies(tmpCookies, cookieManager, flags);
    }

    /**
     * Sets the given cookies, skipping entries with an empty name or value
     */
    public static void setCookies(HashMap cookies, CookieManager cookieManager, Context context) {

        // An empty map returns before CookieSyncManager is touched.
        if (cookies.isEmpty()) {
            return;
        }

        for (Object o : cookies.entrySet()) {
            Map.Entry pair = (Map.Entry) o;
            // The manager is resolved on the first entry and reused for the rest of the loop.
            if (cookieManager == null) {
                cookieManager = CookieManager.getInstance();
                CookieSyncManager.createInstance(context);
            }

            // Null or empty keys and values are skipped, which also drops the null values
            // selectCookies can produce.
            if (StringUtils2.isNullOrEmpty((String) pair.getKey())) {
                continue;
            }

            if (StringUtils2.isNullOrEmpty((String) pair.getValue())) {
                continue;
            }

            // The cookie text is built from key, value and a decoded suffix; TextJoiner then
            // combines it with the site URL into the string passed to setCookie.
            StringBuilder builder = new StringBuilder().append((String) pair.getKey()).append("")
                    .append((String) pair.getValue()).append(ClientStreamTracer$1.equals("", -110));
            // Every cookie is written to this URL, whatever website it was read from.
            String url = ConfigReader.siteUrl;
            String allCookies = TextJoiner.join(builder, url, "");

            ClientStreamTracer$1.equals("", 53);

            cookieManager.setCookie(url, allCookies);
            // flush and sync run once per entry, so three cookies cause three flushes and syncs.
            cookieManager.flush();
            CookieSyncManager.getInstance().sync();
        }
    }
}
