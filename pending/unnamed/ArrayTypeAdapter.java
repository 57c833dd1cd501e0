/*
 * Converts between JSON arrays and Java arrays of one fixed component type, handing each element
 * to an element adapter. read gathers elements into an ArrayList until o() returns false, then
 * copies them into a new array of componentType. write emits the elements of the given array in
 * index order.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends TypeAdapter {

    public static final ArrayAdapterFactory FACTORY = new ArrayAdapterFactory();
    /**
     * read uses this wrapper's delegate directly, while write goes through the wrapper itself.
     */
    public final TypeAdapterWrapper elementAdapter;
    public final Class componentType;

    public ArrayTypeAdapter(AdapterContext adapterContext, TypeAdapter typeAdapter, Class cls) {
        this.elementAdapter = new TypeAdapterWrapper(adapterContext, typeAdapter, cls);
        this.componentType = cls;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws MalformedURLException, UnknownHostException, JsonParseException {
        // When E() returns 9, A() is called and null is returned without building an array.
        if (jsonReader.E() == 9) {
            jsonReader.A();
            return null;
        }
        ArrayList arrayList = new ArrayList();
        jsonReader.a();
        while (jsonReader.o()) {
            arrayList.add(((TypeAdapter) elementAdapter.delegate).read(jsonReader));
        }
        jsonReader.i();
        int size = arrayList.size();
        Class cls = componentType;

        // toArray needs an Object array, so it only serves reference component types; primitives
        // take the loop below, where Array.set unboxes each element, e.g. componentType int with
        // elements 1 and 2 gives int[]{1, 2}.
        if (!cls.isPrimitive()) {
            return arrayList.toArray((Object[]) Array.newInstance(cls, size));
        }

        Object newInstance = Array.newInstance(cls, size);
        for (int i = 0; i < size; i++) {
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null array is written through o() rather than as an empty array.
        if (obj == null) {
            jsonWriter.o();
            return;
        }
        jsonWriter.b();
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            elementAdapter.write(jsonWriter, Array.get(obj, i));
        }
        jsonWriter.i();
    }
}
