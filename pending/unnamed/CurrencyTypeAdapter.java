/*
 * Converts between a Currency and its code string: reading looks the code up with
 * Currency.getInstance, and writing emits getCurrencyCode.
 */
package unnamed;

import java.io.IOException;
import java.util.Currency;

public class CurrencyTypeAdapter extends mv4 {
    @Override
    public final Object a(cm2 jsonReader) {
        String code = jsonReader.C();

        try {
            // An unknown code makes getInstance throw IllegalArgumentException, which is rethrown
            // with the code in the message and the original exception kept as the cause.
            return Currency.getInstance(code);
        } catch (IllegalArgumentException e) {
            throw new xl2(
                    "Failed parsing '" + code + "' as Currency; at path " + jsonReader.n(true), e, (byte) 3);
        }
    }

    @Override
    public final void b(dm2 jsonWriter, Object value) throws IOException {
        jsonWriter.z(((Currency) value).getCurrencyCode());
    }
}
