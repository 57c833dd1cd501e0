/*
 * Converts locale lists between the platform LocaleList and LocaleListCompat by passing them
 * through a language-tag string, and sets them on a Configuration or as the default.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils {

    public static void setDefaultLocale(LocaleListCompat locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.a.a.toLanguageTags()));
    }

    /**
     * Copies updated's locale list and its legacy locale field into configuration only when orig
     * and updated hold unequal lists; otherwise configuration is left untouched.
     */
    public static void applyLocaleIfChanged(final Configuration orig, final Configuration updated, final Configuration configuration) {
        LocaleList localeList1 = orig.getLocales();
        LocaleList localeList2 = updated.getLocales();
        boolean same = localeList1.equals(localeList2);
        if (!same) {
            configuration.setLocales(localeList2);
            configuration.locale = updated.locale;
        }
    }

    public static LocaleListCompat getLocale(Configuration configuration) {

        return  LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setLocale(Configuration localeConfig, LocaleListCompat localeList) {
        LocaleList locales = LocaleList.forLanguageTags(localeList.a.a.toLanguageTags());
        localeConfig.setLocales(locales);
    }
}
