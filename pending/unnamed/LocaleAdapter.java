/*
 * Converts Locale values to and from their underscore-joined string form in JSON, and reads a JSON
 * null as null.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

public class LocaleAdapter extends TypeAdapter {

    @Override
    public Object read(JsonReader in) {
        // 9 is the reader's null token.
        int token = in.peek();
        if (token == 9) {
            in.nextNull();
            return null;
        }
        String locale = in.nextString();
        // Up to three tokens are taken as language, country and variant; for example "en_US" gives
        // new Locale("en", "US"), and a fourth token is ignored.
        StringTokenizer st = new StringTokenizer(locale, "_");
        String language = st.hasMoreElements() ? st.nextToken() : null;
        String country = st.hasMoreElements() ? st.nextToken() : null;
        String variant = st.hasMoreElements() ? st.nextToken() : null;
        if (variant == null && country == null) {
            return new Locale(language);
        }
        if (variant == null) {
            return new Locale(language, country);
        }
        return new Locale(language, country, variant);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        Locale locale = (Locale) value;
        // For plain language, country and variant locales, Locale.toString joins the parts with
        // underscores, so read can rebuild them; a null Locale passes null text to the writer.
        String text = locale == null ? null : locale.toString();
        out.value(text);
    }
}
