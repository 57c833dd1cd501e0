/*
 * Three static methods, each passing its string straight to Locale.forLanguageTag, so all three
 * give the same Locale for the same input.
 */
package unnamed;

import java.util.Locale;

public final class LocaleUtil {
    public static Locale forLanguageTag(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }

    public static Locale forLanguage(String language) {
        return Locale.forLanguageTag(language);
    }

    public static Locale toLocale(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }
}
