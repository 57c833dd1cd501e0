/*
 * Runtime exception that carries a one-byte status code alongside the usual message and cause.
 * Most constructors take the code from the caller. The constructor taking two key arrays fixes the
 * code at 5 and builds its message from the text and both arrays. getMessage substitutes a
 * StringCodec-produced text when the code is 1.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.Arrays;

import util.framework.init.StringConstants;

public class FragmentInstantiationException extends RuntimeException {
   /**
    * Status byte read by getMessage. Only the value 1 changes the message that is returned.
    */
   public final byte code;

   public FragmentInstantiationException(byte statusCode) {
      super();
      this.code = statusCode;
   }

   public FragmentInstantiationException(String message, byte statusCode) {
      super(message);
      this.code = statusCode;
   }

   public FragmentInstantiationException(String message, Throwable cause, byte statusCode) {
      super(message, cause);
      this.code = statusCode;
   }

   public FragmentInstantiationException(String message, String[] requiredKeys, String[] extraArguments) {
      super(buildMessage(message, requiredKeys, extraArguments));
      // This form records status 5 whatever the arguments are.
      this.code = 5;
   }

   public FragmentInstantiationException(Throwable cause, byte statusCode) {
      super(cause);
      this.code = statusCode;
   }

   // Joins the message with both key lists, using encoded text fragments in between.
   private static String buildMessage(String message, String[] requiredKeys, String[] extraArguments) {
      StringBuilder builder = new StringBuilder();
      int seed = StringCodec.seed();
      String prefix = (seed << 1) % seed != 0 ? StringCodec.decode(58, "") : "";
      int nextSeed = StringUtil.appendDecoded(164, prefix, builder, message);
      String separator = nextSeed * 3 % nextSeed != 0 ? ClientStreamTracer$1.equals("", 97) : "";
      // Arrays.toString renders each array in bracket form, and a null array as "null".
      StringBuilder withKeys = builder.append(StringCodec.decode(5, separator)).append(Arrays.toString(requiredKeys));
      int seed2 = StringCodec.seed();
      String separator2 = seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 29) : "";
      // The extra arguments follow the key list, and StringConstants.LIST_SUFFIX closes the
      // message.
      return StringUtil.appendAndBuild(withKeys.append(StringCodec.decode(-22, separator2)), Arrays.toString(extraArguments), StringConstants.LIST_SUFFIX);
   }

   @Override
   public final String getMessage() {
      switch (this.code) {
         case 1:
            int seed = StringCodec.seed();
            String text = seed * 3 % seed == 0 ? "" : StringCodec.decode(34, "");
            return StringCodec.decode(189, text);
         default:
            // Any other code, including 5, returns the stored message. That is null for the
            // status-only constructor and the cause's toString for the cause-only one.
            return super.getMessage();
      }
   }


}
