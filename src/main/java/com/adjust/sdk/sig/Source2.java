/*
 * Immutable holder of two flags and an integer level, whose toString appends a labelled piece for
 * each field to one builder. The level is not printed as a number: values 1, 2 and 3 each pick
 * their own label text, and every other value shares a fourth.
 */
package com.adjust.sdk.sig;

import io.grpc.ClientStreamTracer$1;

import unnamed.StringDecoder;
import unnamed.ViewHelpers;

public final class Source2 {
   public final boolean isEnabled;
   public final boolean isStrict;
   public final int level;

   public Source2(boolean isEnabled, boolean isStrict, int level) {
      super();
      this.isEnabled = isEnabled;
      this.isStrict = isStrict;
      this.level = level;
   }

   @Override
   public final String toString() {
      int seed = ClientStreamTracer$1.equals();
      // When seed<<2 does not overflow, it is a multiple of a nonzero seed (for example 3<<2=12
      // and 12%3=0), so the empty string is passed along with the second argument.
      String prefix = ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 25) : "", 5);
      StringBuilder builder = new StringBuilder(prefix).append(this.isEnabled);

      seed = ClientStreamTracer$1.equals();
      builder.append(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decodeXor(43, "") : "", 49))
         .append(this.isStrict);

      seed = ClientStreamTracer$1.equals();
      builder.append(ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 116), -1));

      String levelText;
      // Levels 0, negatives and anything above 3 all fall through to the final branch.
      if (this.level == 1) {
         seed = ClientStreamTracer$1.equals();
         levelText = ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringDecoder.decodeXor(30, ""), 3);
      } else if (this.level == 2) {
         seed = ClientStreamTracer$1.equals();
         levelText = ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(119, ""), 88);
      } else if (this.level == 3) {
         seed = ClientStreamTracer$1.equals();
         levelText = ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 103) : "", 78);
      } else {
         seed = ClientStreamTracer$1.equals();
         levelText = ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.decodeXor(10, ""), 19);
      }

      builder.append(levelText);

      seed = ClientStreamTracer$1.equals();
      // The last piece is combined with the builder's contents by appendDecodedToString to form
      // the returned string.
      return ViewHelpers.appendDecodedToString(39, seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(122, ""), builder);
   }
}
