/*
 * Converts java.net.URL values to and from JSON text, with null handled in both directions.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class UrlTypeAdapter extends TypeAdapter
{
    @Override
    public final Object read(JsonReader reader) throws MalformedURLException
    {
        int token = reader.E();
        switch (token) {
            // Token code 9 is consumed with A() and gives null without reading any text.
            case 9: {
                reader.A();
                return null;
            }
            default: {
                String text = (reader.C());

                // The literal text null also reads as null; any other text must parse as a URL, or
                // read throws MalformedURLException.
                boolean isNullText = text.equals("null");
                if (isNullText) {
                    return null;
                }

                return new URL(text);
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        String text;

        URL url;
        if ((url = (URL) value) != null) {
            text = url.toExternalForm();
        } else {
            text = null;
        }

        writer.z(text);
    }
}
