/*
 * JSON type adapter whose kind selects its behaviour: 0 reads and writes doubles, 1 reads and
 * writes floats, and any other kind skips values on read and writes null. The two numeric kinds
 * map JSON null to Java null in both directions. Before writing, they check each value with
 * AdapterContext.checkValidFloatingPoint.
 */
package unnamed;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter {
    public final byte kind;


    public NumberTypeAdapter(final byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object read(final JsonReader jsonReader) {
        switch (this.kind) {
            case 0:
                // 9 is the null token
                if (jsonReader.peek() == 9) {
                    jsonReader.nextNull();
                    return null;
                }
                return jsonReader.nextDouble();
            case 1:
                if (jsonReader.peek() == 9) {
                    jsonReader.nextNull();
                    return null;
                }
                // The value is read as a double and then narrowed, so anything beyond float range
                // becomes infinity and extra precision is lost.
                return (float)jsonReader.nextDouble();
            default:
                // skipValue consumes the whole value, nested arrays and objects included, so the
                // reader stays in step.
                jsonReader.skipValue();
                return null;
        }
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        switch (this.kind) {
            case 0:
                final Number n = (Number)o;
                if (n == null) {
                    jsonWriter.nullValue();
                    return;
                }
                final double doubleValue = n.doubleValue();
                AdapterContext.checkValidFloatingPoint(doubleValue);
                jsonWriter.value(doubleValue);
                return;
            case 1:
                final Number n2 = (Number)o;
                if (n2 == null) {
                    jsonWriter.nullValue();
                    return;
                }
                final float floatValue = n2.floatValue();
                AdapterContext.checkValidFloatingPoint(floatValue);
                Number y;
                // A Float is written as it is; any other Number is replaced by its float value, so
                // a Double 0.1 goes out as 0.1f with float precision.
                if ((y = n2) instanceof Float) {
                    y = n2;
                }
                else {
                    y = floatValue;
                }
                jsonWriter.value(y);
                return;
            default:
                jsonWriter.nullValue();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Only kind 2 has its own name; every other kind falls back to the inherited toString.
            case 2:
                return "AnonymousOrNonStaticLocalClassAdapter";
            default:
                return super.toString();
        }
    }
}
