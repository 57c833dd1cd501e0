/*
 * Wraps an android.os.LocaleList inside a LocaleListHolder. forLanguageTags builds instances from
 * comma-separated tags, and a shared empty instance stands for null or empty input. Equality,
 * hashing and string output all delegate to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat sEmptyLocaleList;
    public final LocaleListHolder wrapped;

    static {
        Locale[] localeArr = new Locale[0];
        LocaleList localeList = new LocaleList(localeArr);
        sEmptyLocaleList = new LocaleListCompat(new LocaleListHolder(localeList));
    }

    public LocaleListCompat(LocaleListHolder localeListHolder) {
        this.wrapped = localeListHolder;
    }

    public static LocaleListCompat forLanguageTags(String str) {
        if (str == null || str.isEmpty()) {
            return sEmptyLocaleList;
        }
        // The -1 limit keeps trailing empty segments, so "en," yields two tags, the second one
        // empty. No whitespace is trimmed. LocaleList rejects repeated locales, so duplicate tags
        // make its constructor throw.
        String[] split = str.split(",", -1);
        int length = split.length;
        Locale[] localeArr = new Locale[length];
        for (int i = 0; i < length; i++) {
            localeArr[i] = Locale.forLanguageTag(split[i]);
        }
        LocaleList localeList = new LocaleList(localeArr);
        return new LocaleListCompat(new LocaleListHolder(localeList));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof LocaleListCompat) {
            LocaleListHolder localeListHolder = ((LocaleListCompat) obj).wrapped;
            return this.wrapped.equals(localeListHolder);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // hashCode reads the list directly, while equals goes through the holder's equals.
        return this.wrapped.localeList.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.wrapped.localeList.toString();
    }
}
