/*
 * Converts between a JSON token stream and a tree of JsonArray, DelegatingWrapper, JsonPrimitive
 * and JsonNull elements. read walks nested arrays and objects without recursion: it fills one
 * current container, keeps its open ancestors on a deque, and hands scalars to readValue. write
 * goes through writeValue, which recurses over the same element kinds. Token categories on both
 * read paths come from StringFormatter.tokenTypeOf.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

// JsonElement 的编组 / 拆组
public class JsonElementAdapter extends TypeAdapter {
  /**
   * Reads one scalar at an already peeked token; callers handle array and object starts first,
   * because those categories reach the error branch.
   */
  public static JsonElement readValue(int token, JsonReader in) {
    int type = StringFormatter.tokenTypeOf(token);

    // 5: string, 6: number, 7: boolean, 8: null
    if (type == 5) {
      return new JsonPrimitive(in.nextString());
    } else if (type == 6) {
      // Numbers are kept as their source text inside StringNumber rather than converted here, so
      // "1.10" keeps its exact digits.
      String number = in.nextString();
      return new JsonPrimitive(new StringNumber(number));
    } else if (type == 7) {
      return new JsonPrimitive(Boolean.valueOf(in.nextBoolean()));
    } else if (type == 8) {
      in.nextNull();
      return JsonNull.INSTANCE;
    } else {
      // Any category other than the four scalars is rejected through
      // CodedHandler.throwIllegalStateMessage; the null return only satisfies the compiler.
      CodedHandler.throwIllegalStateMessage("Unexpected token: ".concat(
          TextFormatter.jsonTokenName(token)));
      return null;
    }
  }

  public static void writeValue(JsonWriter out, JsonElement value) throws IOException {
    // A Java null is written exactly like JsonNull.
    if (value == null || value instanceof JsonNull) {
      out.nullValue();
    } else if (value instanceof JsonPrimitive) {
      JsonPrimitive primitive = (JsonPrimitive) value;
      Serializable primitiveValue = primitive.value;
      if (primitiveValue instanceof Number) {
        out.value(primitive.getAsNumber());
      } else if (primitiveValue instanceof Boolean) {
        out.value(primitiveValue instanceof Boolean
                ? (Boolean) primitiveValue
                : Boolean.parseBoolean(primitive.getAsString()));
      } else {
        // Any other primitive, such as a string, is written in its string form.
        out.value(primitive.getAsString());
      }
    } else if (value instanceof JsonArray) {
      out.beginArray();
      for (Object element : ((JsonArray) value).elements) {
        writeValue(out, (JsonElement) element);
      }
      out.endArray();
    } else if (value instanceof DelegatingWrapper) {
      out.beginObject();
      // Members are written in the delegate map's iteration order, with each key cast to String.
      for (Object item : ((DelegatingWrapper) value).delegate.entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        out.name((String) entry.getKey());
        writeValue(out, (JsonElement) entry.getValue());
      }
      out.endObject();
    } else {
      // Any other element kind is rejected, with its class named in the message.
      TaskDispatcher3.throwIllegalArgumentMessage(value.getClass(), "Couldn't write ");
    }
  }

  @Override public final Object read(JsonReader in) {
    int token = in.peek();
    int tokenType = StringFormatter.tokenTypeOf(token);

    // current stays null when the top-level token is a scalar, which is then read directly.
    JsonElement current = null;

    // 0: begin array, 2: begin object
    if (tokenType == 0) {
      in.beginArray();
      current = new JsonArray();
    } else if (tokenType == 2) {
      in.beginObject();
      current = new DelegatingWrapper();
    }

    if (current == null) {
      return readValue(token, in);
    }

    // Open ancestors of current, innermost last, used in place of recursion so nesting depth does
    // not grow the call stack.
    Deque<JsonElement> containers = new ArrayDeque<>();

    // any open containers
    for (;;) {
      // The current container is exhausted: its closing token is consumed, then its parent
      // resumes, or the tree is returned once the outermost container closes.
      if (!in.hasNext()) {
        if (current instanceof JsonArray) {
          in.endArray();
        } else {
          in.endObject();
        }
        if (containers.isEmpty()) {
          return current;
        }
        current = containers.removeLast();
        continue;
      }

      // Inside an object each value is preceded by its name; array elements have none.
      String key = current instanceof DelegatingWrapper ? in.nextName() : null;
      token = in.peek();
      tokenType = StringFormatter.tokenTypeOf(token);
      JsonElement value = null;
      boolean isContainer = false;

      if (tokenType == 0) {
        in.beginArray();
        value = new JsonArray();
        isContainer = true;
      } else if (tokenType == 2) {
        in.beginObject();
        value = new DelegatingWrapper();
        isContainer = true;
      }

      if (value == null) {
        value = readValue(token, in);
      }

      // A new container is attached to its parent before being filled, so it is already linked
      // when the loop descends into it.
      if (current instanceof JsonArray) {
        ((JsonArray) current).elements.add(value);
      } else {
        ((DelegatingWrapper) current).delegate.put(key, value);
      }

      // Example: for [1,{"a":2}], 1 is added to the array; the object is added, the array is
      // pushed and the object becomes current; when the object ends, the array is popped, and its
      // end returns it.
      if (isContainer) {
        containers.addLast(current);
        current = value;
      }
    }
  }

  @Override public final void write(JsonWriter out, Object value) throws IOException {
    writeValue(out, (JsonElement) value);
  }
}
