/*
 * Converts an AtomicIntegerArray to and from a JSON array of integers. write emits the elements in
 * index order. read collects them into a list and then sizes and fills a new AtomicIntegerArray.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class AtomicIntegerArrayAdapter extends TypeAdapter {

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        AtomicIntegerArray value = (AtomicIntegerArray) o;
        out.beginArray();
        int length = value.length();
        for (int i = 0; i < length; ++i) {
            out.value(value.get(i));
        }

        out.endArray();

    }

    @Override
    public final Object read(JsonReader in) {
        // The length isn't known until the closing bracket, so the values are buffered here first.
        // An empty JSON array gives a zero-length AtomicIntegerArray.
        List<Integer> list = new ArrayList();
        in.beginArray();

        while(in.hasNext()) {
            int value;
            try {
                value = in.nextInt();
            } catch (NumberFormatException e) {
                throw new JsonIoException(e, (byte)3);
            }

            list.add(value);
        }

        in.endArray();
        int length = list.size();
        AtomicIntegerArray array = new AtomicIntegerArray(length);

        for(int i = 0; i < length; ++i) {
            array.set(i, (Integer)list.get(i));
        }

        return array;
    }

}
