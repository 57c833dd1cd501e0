/*
 * Extends Flutter's standard message codec with five custom type tags, 129 through 133, so theme
 * modes, config, log events and stack trace objects can cross the platform channel. On write, it
 * emits the tag byte and then the object's list form, or for ThemeMode its raw value as a long,
 * through the base codec. On read, it matches the tag, decodes the next value with the base codec
 * and rebuilds the object from it. The tag-to-type pairing must stay identical in both methods.
 */
package jp.galnorex.externalcomponents.pigeon;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import io.flutter.plugin.common.StandardMessageCodec;

public class NativeApiPigeonCodec extends StandardMessageCodec {
    @Override
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case (byte) 129:
                // The raw value was written as a long, so it is read back as Long. A null decoded
                // value yields null instead of a ThemeMode.
                Long rawValueLong = (Long) readValue(buffer);
                if (rawValueLong == null) {
                    return null;
                }
                int rawValue = rawValueLong.intValue();
                return ThemeMode.Companion.ofRaw(rawValue)
;
            case (byte) 130: {
                Object value = readValue(buffer);
                // A payload that is not a list returns null instead of failing on the cast.
                List<Object> list = value instanceof List ? (List<Object>) value : null;
                return list == null ? null : NativeConfig.Companion.fromList(list);
            }
            case (byte) 131: {
                Object value = readValue(buffer);
                List<Object> list = value instanceof List ? (List<Object>) value : null;
                return list == null ? null : LogEvent.Companion.fromList(list);
            }
            case (byte) 132: {
                Object value = readValue(buffer);
                List<Object> list = value instanceof List ? (List<Object>) value : null;
                return list == null ? null : FlutterStackTrace.Companion.fromList(list);
            }
            case (byte) 133: {
                Object value = readValue(buffer);
                List<Object> list = value instanceof List ? (List<Object>) value : null;
                return list == null ? null : FlutterStackTraceLine.Companion.fromList(list);
            }
            default:
                // Unknown tags fall back to the standard types.
                return super.readValueOfType(type, buffer);

        }
    }
    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value)     {
        if (value instanceof ThemeMode) {
            stream.write(129);
            // The value is widened to long to match the Long cast on the read side.
            writeValue(stream, (long) ((ThemeMode) value).getRaw());
        } else if (value instanceof NativeConfig) {
            stream.write(130);
            writeValue(stream, ((NativeConfig) value).toList());
        } else if (value instanceof LogEvent) {
            stream.write(131);
            writeValue(stream, ((LogEvent) value).toList());
        } else if (value instanceof FlutterStackTrace) {
            stream.write(132);
            writeValue(stream, ((FlutterStackTrace) value).toList());
        } else if (value instanceof FlutterStackTraceLine) {
            stream.write(133);
            writeValue(stream, ((FlutterStackTraceLine) value).toList());
        } else {
            super.writeValue(stream, value);
        }

    }
}
