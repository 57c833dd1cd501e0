/*
 * Builds three display strings, each by passing one value from AppContextProvider to String.format
 * with a format string returned by a decoding helper. NONE is a constant fixed at zero in the
 * static initializer.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.Arrays;

public abstract class BuildInfo {
   public static final int NONE;

   public static final String formatHeader() {
      String format = StringDecoder.decodeXor(-33, "");
      AppContextProvider provider = AppContextProvider.INSTANCE;
      // Arrays.copyOf of a one-element array yields a single varargs argument, so a format string
      // with more than one argument placeholder would throw MissingFormatArgumentException.
      String header = String.format(format, Arrays.copyOf(new Object[]{AppContextProvider.headerArg}, 1));
      StringDecoder.decodeXor(-50, "");
      return header;
   }

   public static final String formatSummary() {
      String format = ClientStreamTracer$1.equals("", 5);
      AppContextProvider provider = AppContextProvider.INSTANCE;
      String summary = String.format(format, Arrays.copyOf(new Object[]{AppContextProvider.summaryArg}, 1));
      ClientStreamTracer$1.equals("", 168);
      return summary;
   }

   public static final String formatFooter() {
      // Unlike the other two, the footer argument comes from a method call rather than a static
      // field.
      String footer = String.format(StringDecoder.decodeXor(3591, ""), Arrays.copyOf(new Object[]{AppContextProvider.getFooterArg()}, 1));
      StringDecoder.decodeXor(5, "");
      return footer;
   }

   static {
      NONE = 0;
      StringDecoder.decodeXor(1953, "");
   }
}
