package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The app's languages read from a comma-separated list of language tags. */
@RunWith(RobolectricTestRunner.class)
public class LocaleListCompatTest {
    @Test
    public void tagsAreReadInOrderAndNoTagsGiveTheEmptyList() {
        LocaleListCompat locales = LocaleListCompat.forLanguageTags("ja-JP,en");
        assertEquals(2, locales.wrapped.localeList.size());
        assertEquals(Locale.JAPAN, locales.wrapped.localeList.get(0));
        assertEquals(Locale.ENGLISH, locales.wrapped.localeList.get(1));
        assertSame(LocaleListCompat.sEmptyLocaleList, LocaleListCompat.forLanguageTags(""));
    }
}
