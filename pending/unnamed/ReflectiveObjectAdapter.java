/*
 * Converts objects to and from JSON objects by reflection, driven by a Payload2 of field bindings.
 * read creates an empty instance through the subclass's createInstance and matches each JSON name
 * against the bindings' attributes map. readIntoField stores each matched value, and the result
 * then passes through postProcess. write emits the bindings' items list in order, and each binding
 * writes its own value.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Map;

public abstract class ReflectiveObjectAdapter extends TypeAdapter {

    public final Payload2 bindings;

    public ReflectiveObjectAdapter(Payload2 bindings) {
        this.bindings = bindings;
    }

    @Override
    public final Object read(JsonReader reader) throws MalformedURLException, UnknownHostException, MalformedDataException {
        // peek() reports a JSON null as 9
        int token = reader.peek();
        if (token == 9) {
            reader.nextNull();
            return null;
        }
        // The instance exists before any field is read, so fields with no matching name keep what
        // createInstance gave them.
        Object object = createInstance();
        Map<String, BoundField> unknownProperties = bindings.attributes;
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                // Names without a binding are skipped with skipValue, so extra JSON properties are
                // ignored.
                BoundField entry = unknownProperties.get(reader.nextName());
                if (entry != null) {
                    readIntoField(object, reader, entry);
                } else {
                    reader.skipValue();
                }
            }
        } catch (IllegalStateException e) {
            // IllegalStateException from the reader is rethrown as JsonIoException.
            throw new JsonIoException(e, (byte) 3);
        } catch (IllegalAccessException e) {
            // On IllegalAccessException the error is reported and null is returned, without
            // reading the rest of the object or calling endObject and postProcess.
            DeviceUtil.report("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
            return null;
        }
        reader.endObject();
        return this.postProcess(object);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        try {
            // Output order follows items, not the attributes map used for reading.
            for (BoundField entry : bindings.items) {
                entry.write(writer, object);
            }
        } catch (IllegalAccessException e) {
            DeviceUtil.report("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
            return;
        }
        writer.endObject();
    }

    public abstract Object createInstance();

    public Object postProcess(Object object) {
        return object;
    }

    public void readIntoField(Object object, JsonReader reader, BoundField field) throws IllegalAccessException, MalformedURLException,
            UnknownHostException, MalformedDataException {
        Field rawField = field.field;
        Object fieldValue = field.typeAdapter.read(reader);
        // A null read value is stored only when deserialized is false; when it is true, null
        // leaves the field as createInstance set it. Final fields are rejected only when a store
        // would happen.
        if (fieldValue != null || !field.deserialized) {
            if (field.isFinal) {
                String fieldDescription = ReflectionUtil.describeField(rawField, false);
                throw new JsonIoException("Cannot set value of 'static final' ".concat(fieldDescription), (byte) 3);
            }
            rawField.set(object, fieldValue);
        }
    }

}
