/*
 * Reads and writes Float values as JSON numbers, narrowing parsed doubles to float and mapping
 * JSON null to Java null in both directions.
 */
package unnamed;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter {

	@Override
	public final Object read(JsonReader jsonReader) {
		// token 9 stands for a JSON null
		if (jsonReader.peek() == 9) {
			jsonReader.nextNull();
			return null;
		} else {
			return (float)jsonReader.nextDouble();
		}
	}

	@Override
	public final void write(JsonWriter jsonWriter, Object value) throws IOException {
		Number number = (Number) value;
		if (number !=null) {
			Number floatValue;
			if (number instanceof Float) {
				floatValue = number;
			} else {
				// Non-Float numbers, such as a Double, are narrowed through floatValue() before
				// writing.
				floatValue = number.floatValue();
			}
			jsonWriter.value(floatValue);
		} else {
			jsonWriter.nullValue();
		}
	}
}
