/*
 * Reads JSON numbers. Two token kinds are accepted as numeric, a null token reads as null, and any
 * other token raises an error naming the token and the reader path. Parsing is delegated to
 * BitCounter.readNumber with the mode held in type. The shared FACTORY wraps an instance built
 * with type 2. Writing emits the value as a Number.
 */
package unnamed;

import java.io.IOException;

public final class NumberTypeAdapter2 extends TypeAdapter {
   public static final TypeAdapterSwitchFactory FACTORY = new TypeAdapterSwitchFactory(new NumberTypeAdapter2(2), (byte) 0);
   public final int type;

   public NumberTypeAdapter2(int type) {
      this.type = type;
   }

   @Override
   public final Object read(JsonReader reader) throws tv2 {
      int token = reader.peek();
      // The peeked token is mapped to an index, and kinds 5 and 6 take the same numeric path.
      int kind = StringFormatter.tokenIndex(token);
      if(kind == 5) {
         return BitCounter.readNumber(this.type, reader);
      } else if(kind == 6) {
         return BitCounter.readNumber(this.type, reader);
      } else if(kind == 8) {
         // The null token must be consumed so the reader moves past it before null is returned.
         reader.nextNull();
         return null;
      } else {
         throw new xl2("Expecting number, got: " + TextFormatter.jsonTokenName(token) + "; at path " + reader.getPath(false), (byte) 3);
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // The value is cast to Number, so any non-numeric object fails with ClassCastException.
      writer.value((Number)value);
   }
}
