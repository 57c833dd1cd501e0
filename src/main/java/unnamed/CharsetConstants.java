/*
 * Resolves six charsets by name when the class is loaded and keeps two of them, primaryCharset and
 * secondaryCharset, as shared constants.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
   public static final Charset secondaryCharset;
   public static final Charset primaryCharset;

   static {
      // Charset.forName throws when a name is unsupported, and that would make initializing this
      // class fail.
      primaryCharset = Charset.forName(ClientStreamTracer$1.equals("", 4));
      // looked up but not stored
      Charset.forName(ClientStreamTracer$1.equals("", 1925));
      Charset.forName(ClientStreamTracer$1.equals("", 99));
      Charset.forName(ClientStreamTracer$1.equals("", 126));
      secondaryCharset = Charset.forName(ClientStreamTracer$1.equals("", 1197));
      Charset.forName(ClientStreamTracer$1.equals("", 3));
   }
}
