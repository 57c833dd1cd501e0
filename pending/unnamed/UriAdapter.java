/*
 * Converts java.net.URI to and from JSON strings. Reading returns null when E() reports token 9,
 * which A() consumes, or when the text is "null"; otherwise it parses the text and wraps
 * URISyntaxException in xl2. Writing emits the URI's ASCII form, or null.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriAdapter extends mv4 {

   @Override
   public final Object a(cm2 jsonReader) {
      int token = jsonReader.E();
      Object result = null;
      if(token != 9) {
         try {
            String text = jsonReader.C();
            if(!text.equals("null")) {
               URI uri = new URI(text);
               result = uri;
            }
         } catch (URISyntaxException e) {
            throw new xl2(e, (byte)3);
         }
      } else {
         jsonReader.A();
      }

      return result;
   }

   @Override
   public final void b(dm2 jsonWriter, Object object) throws IOException {
      URI uri = (URI)object;
      String text;
      if(uri == null) {
         text = null;
      } else {
         text = uri.toASCIIString();
      }

      jsonWriter.z(text);
   }
}
