/*
 * Reads a message's flag word from the start of an info string and maps those flags to a syntax
 * number. One constructor takes a schema and the other a default instance. Both decode the same
 * variable-length char encoding.
 */
package unnamed;

public final class MessageInfo {
   public final int flags;
   public MessageSchema schema;
   public final String info;
   public final Object[] objects;
   public SerializableMessage defaultInstance;

   public MessageInfo(MessageSchema schema, String info, Object[] objects) {
      this.schema = schema;
      this.info = info;
      this.objects = objects;
      char first = info.charAt(0);
      char next;
      if (first < '\ud800') {
         this.flags = first;
      } else {
         // values from 0xD800 up continue in the following chars, 13 bits per char
         int shift = 13;
         // Example: the chars 0xD800 then 0x0001 give 0x1800 from the first char and 1 << 13 from
         // the second, so flags is 0x3800.
         int value = first & 8191;
         int index = 1;
         int result;

         while (true) {
            int nextIndex = index + 1;
            next = info.charAt(index);
            if (next < '\ud800') {
               result = next << shift | value;
               break;
            }

            value |= (next & 8191) << shift;
            shift += 13;
            index = nextIndex;
         }
         this.flags = result;
      }
   }

   /**
    * Bit 0 set yields 1 whatever the other bits are; otherwise bit 2 chooses 3 over 2. So flags 5
    * gives 1, flags 4 gives 3 and flags 0 gives 2.
    */
   public final int getSyntax() {
      int defaultSyntax = 1;
      int syntax;
      if ((this.flags & 1) == 0) {
         if ((this.flags & 4) == 4) {
            syntax = 3;
         } else {
            syntax = 2;
         }
      } else {
         syntax = defaultSyntax;
      }

      return syntax;
   }

   /**
    * Leaves schema unset. The decoding matches the other constructor, with position always
    * pointing just past the last char read.
    */
   public MessageInfo(SerializableMessage defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
      int position = 0;
      char c = info.charAt(position++);
      if (c < 0xd800) {
         this.flags = c;
      } else {
         // Characters from 0xd800 up carry 13 bits each; the first lower character ends the value.
         int result = c & 0x1fff;
         int shift = 13;
         for (c = info.charAt(position++); c >= 0xd800; c = info.charAt(position++)) {
            result |= (c & 0x1fff) << shift;
            shift += 13;
         }
         this.flags = result | (c << shift);
      }
   }
}
