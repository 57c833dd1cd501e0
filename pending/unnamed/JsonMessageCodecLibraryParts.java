/*
 * Gathers many unrelated interface implementations in one final class. The method called picks the
 * behaviour, and for getValue so does the byte kind given to the constructor. The JSON methods
 * come in two groups. encodeMessage, encodeSuccess, encodeError and encodeEvent build a JSONObject
 * or JSONArray and pass its text to MessageStringCodec.encodeString. decodeMessage and decodeValue
 * run MessageDecoder.INSTANCE over a buffer and reshape the result or throw. Static state is
 * shared across all instances: enabled and initialized are set by enable(), and CopyTask.instance
 * is filled lazily by getCopyTask under the calling instance's lock.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.framework.init.InitKeys;

// The library roles that shared JsonMessageCodec in the decompiled code (Firebase's encoder configuration, Flutter's
// JSON message codec, the profile installer's diagnostics, measurement flags and others), moved here verbatim so that
// the program's file filter compiles. This file stays in pending/.
public final class JsonMessageCodecLibraryParts implements Configurator, MessageCodecInterface, ProfileWriter, ProfileDiagnostics, ByteTransform2, InstanceCreator, Lockable, DataEncoder, RequestSink, ReaderCallback, Clock, Mergeable, ValueSupplier {
    /**
     * Set to true by enable() before the feature-gate lookup, so it stays true even when that
     * lookup throws.
     */
    public static boolean enabled;
    /**
     * Holds the result of the feature-gate check in enable(); keeps its previous value if enable()
     * returns early or the check throws.
     */
    public static boolean initialized;
    /**
     * Shared instances of kinds 0 to 3; getValue has no case for these kinds, so they all take its
     * default branch.
     */
    public static final JsonMessageCodecLibraryParts CODEC_0 = new JsonMessageCodecLibraryParts((byte) 0);
    public static final JsonMessageCodecLibraryParts CODEC_1 = new JsonMessageCodecLibraryParts((byte) 1);
    public static final JsonMessageCodecLibraryParts CODEC_2 = new JsonMessageCodecLibraryParts((byte) 2);
    public static final JsonMessageCodecLibraryParts CODEC_3 = new JsonMessageCodecLibraryParts((byte) 3);
    // kind 12, which CopyTask held as a static that nothing reads
    public static final JsonMessageCodecLibraryParts attachmentCodec = new JsonMessageCodecLibraryParts((byte) 12);
    /**
     * Kind fixed at construction; only getValue reads it.
     */
    public final byte type;

    public JsonMessageCodecLibraryParts(byte type) {
        this.type = type;
    }

    /**
     * Returns at once while ErrorReporter.failures contains this class; any throwable from the
     * gate lookup is passed to ErrorReporter.report instead of propagating.
     */
    public static final void enable() {
        if (ErrorReporter.failures.contains(JsonMessageCodecLibraryParts.class)) {
            return;
        }
        try {
            enabled = true;
            // Each key prefix stays empty unless the seed check leaves a remainder.
            int seed = ClientStreamTracer$1.equals();
            String prefix = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 4) : "";
            // The gate name comes from a lookup with a fixed index, and it is checked for the
            // application id from AppConfig with false as the default.
            initialized = FeatureGates.isEnabled(ClientStreamTracer$1.equals(prefix, 169), AppConfig.getApplicationId(), false);
        } catch (Throwable e) {
            ErrorReporter.report(e, JsonMessageCodecLibraryParts.class);
        }
    }

    /**
     * Builds a fresh CopyTask from two maps made of Pair2 entries with null second parts, five
     * integer keys in the first and three in the second; the other four constructor arguments are
     * null. getCopyTask uses it as the lazy default.
     */
    public static CopyTask createDefault() {
        HashMap first = MapUtils.toMap(new Pair2[]{
                new Pair2(2, null),
                new Pair2(4, null),
                new Pair2(9, null),
                new Pair2(17, null),
                new Pair2(341, null)
        });
        HashMap second = MapUtils.toMap(new Pair2[]{
                new Pair2(102, null),
                new Pair2(190, null),
                new Pair2(412, null)
        });
        return new CopyTask(null, first, second, null, null, null);
    }

    /**
     * Turns an array of entry objects into a map from each entry's integer id to a set of its
     * nonzero integer values. Returns null, not an empty map, when the array is missing or has no
     * elements.
     */
    public static HashMap parseMap(JSONObject object) {
        int seed = ClientStreamTracer$1.equals();
        String listPrefix = (seed << 1) % seed != 0 ? StringDecoder.decode(79, "") : "";
        JSONArray entries = object.optJSONArray(ClientStreamTracer$1.equals(listPrefix, 741));
        if (entries == null || entries.length() == 0) {
            return null;
        }
        HashMap map = new HashMap<>();
        int count = entries.length();
        for (int i = 0; i < count; i++) {
            JSONObject entry = entries.optJSONObject(i);
            // Elements that are not JSON objects are skipped silently.
            if (entry == null) {
                continue;
            }
            int idSeed = ClientStreamTracer$1.equals();
            String idPrefix = idSeed * 5 % idSeed != 0 ? StringDecoder.decode(63, "") : "";
            // optInt yields 0 for a missing or non-numeric id, so 0 doubles as "no id" and such
            // entries are dropped. A later entry with a repeated id replaces the earlier one: ids
            // 5, 0, 5 give one key 5 holding the last entry's set.
            int id = entry.optInt(ClientStreamTracer$1.equals(idPrefix, 93));
            if (id == 0) {
                continue;
            }
            int valuesSeed = ClientStreamTracer$1.equals();
            String valuesPrefix = valuesSeed * 3 % valuesSeed != 0 ? StringDecoder.decode(93, "") : "";
            JSONArray values = entry.optJSONArray(ClientStreamTracer$1.equals(valuesPrefix, -22));
            // Stays null when the values array is missing or empty, so callers must allow a null
            // set. An array holding only zeros gives an empty set instead.
            HashSet set = null;
            if (values != null && values.length() > 0) {
                set = new HashSet<>();
                int valueCount = values.length();
                for (int j = 0; j < valueCount; j++) {
                    // optInt returns 0 for non-numeric elements, so they are dropped just like
                    // literal zeros; repeated values collapse into one set member.
                    int value = values.optInt(j);
                    if (value != 0) {
                        set.add(value);
                    }
                }
            }
            map.put(id, set);
        }
        return map;
    }

    @Override
    public final void load(TaggedHolder call, CallbackDispatcher result) {
        result.setPayload(null);
    }

    @Override
    public final Object createMap() {
        return new ConcurrentSkipListMap<>();
    }

    @Override
    public final void onResult(ResultCode code) {
    }

    /**
     * Copies length bytes from offset into a new array. System.arraycopy throws if the range runs
     * past the source, and a zero length gives an empty array.
     */
    @Override
    public final byte[] transform(byte[] source, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    @Override
    public final TaggedHolder decodeMessage(ByteBuffer buffer) {
        try {
            Object decoded = MessageDecoder.INSTANCE.decodeMessage(buffer);
            if (decoded instanceof JSONObject) {
                JSONObject object = (JSONObject) decoded;
                int seed = ClientStreamTracer$1.equals();
                String namePrefix = seed * 3 % seed != 0 ? StringDecoder.decode(81, "") : "";
                // get, unlike opt, throws JSONException when the key is absent, and the catch
                // below turns that into IllegalArgumentException.
                Object name = object.get(ClientStreamTracer$1.equals(namePrefix, 67));
                int argsSeed = ClientStreamTracer$1.equals();
                String argsPrefix = (argsSeed << 2) % argsSeed != 0 ? ClientStreamTracer$1.equals("", 23) : "";
                Object args = object.opt(ClientStreamTracer$1.equals(argsPrefix, 6));
                // JSONObject.NULL is a sentinel object, not Java null, so it is swapped out before
                // the holder is built.
                if (args == JSONObject.NULL) {
                    args = null;
                }
                if (name instanceof String) {
                    return new TaggedHolder((byte) 19, (String) name, args, false);
                }
            }
            // Reached both for non-object results and for objects whose name field is not a
            // string.
            StringBuilder builder = new StringBuilder();
            int messageSeed = ClientStreamTracer$1.equals();
            String messagePrefix = messageSeed * 3 % messageSeed != 0 ? StringDecoder.decode(118, "") : "";
            throw new IllegalArgumentException(builder.append(ClientStreamTracer$1.equals(messagePrefix, 72)).append(decoded).toString());
        } catch (JSONException e) {
            int seed = ClientStreamTracer$1.equals();
            String prefix = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 19) : "";
            throw new IllegalArgumentException(ClientStreamTracer$1.equals(prefix, 160), e);
        }
    }

    @Override
    public final ByteBuffer encodeMessage(TaggedHolder n) {
        try {
            JSONObject object = new JSONObject();
            int seed = StringDecoder.seed();
            String namePrefix = seed * 3 % seed != 0 ? StringDecoder.decode(76, "") : "";
            object.put(StringDecoder.decode(178, namePrefix), (String) n.first);
            int argsSeed = StringDecoder.seed();
            String argsPrefix = argsSeed * 5 % argsSeed != 0 ? StringDecoder.decode(41, "") : "";
            object.put(StringDecoder.decode(6, argsPrefix), ActivityCleaner.toJsonValue(n.second));
            // A converted value that is a plain String is quoted so the output stays valid JSON
            // text; any other value's toString already gives JSON. The three encode methods below
            // repeat this step.
            Object jsonValue = ActivityCleaner.toJsonValue(object);
            if (jsonValue instanceof String) {
                return MessageStringCodec.encodeString(JSONObject.quote((String) jsonValue));
            }
            return MessageStringCodec.encodeString(jsonValue.toString());
        } catch (JSONException e) {
            int seed = StringDecoder.seed();
            String prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 116) : "";
            throw new IllegalArgumentException(StringDecoder.decode(147, prefix), e);
        }
    }

    @Override
    public final void configure(EncoderConfig encoderConfig) {
        encoderConfig.registerEncoder(BatchRecord.class, BatchRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(BatchRecordImpl.class, BatchRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(StateRecord.class, StateRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(StateRecordImpl.class, StateRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientRecord.class, ClientRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientRecordImpl.class, ClientRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(DeviceRecord.class, DeviceRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(DeviceRecordImpl.class, DeviceRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(RequestRecord.class, RequestRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(RequestRecordImpl.class, RequestRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(PolicyRecord.class, PolicyRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(PolicyRecordImpl.class, PolicyRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(EventRecord.class, EventRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(EventRecordImpl.class, EventRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(EventDetailRecord.class, EventDetailRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(EventDetailRecordImpl.class, EventDetailRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(NetworkRecord.class, NetworkRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(NetworkRecordImpl.class, NetworkRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(OriginRecord.class, OriginRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(OriginRecordImpl.class, OriginRecordEncoder.INSTANCE);
    }

    @Override
    public final Object create() {
        try {
            int seed = StringDecoder.seed();
            String prefix = (seed << 1) % seed != 0 ? StringDecoder.decode(120, "") : "";
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(-30, prefix));
            return new DigestHolder(digest);
        } catch (NoSuchAlgorithmException e) {
            TaskDispatcher3.wrapAndThrow(e);
            return null;
        }
    }

    @Override
    public final boolean matchesPattern(String str) {
        int seed = ClientStreamTracer$1.equals();
        String prefix = seed * 3 % seed != 0 ? StringDecoder.decode(73, "") : "";
        return str.matches(ClientStreamTracer$1.equals(prefix, 3));
    }

    @Override
    public final void log(int code, Serializable data) {
        String message;
        switch (code) {
            case 1:
                message = "";
                break;
            case 2:
                message = "";
                break;
            case 3:
                message = "";
                break;
            case 4:
                message = "";
                break;
            case 5:
                message = "";
                break;
            case 6:
                message = "";
                break;
            case 7:
                message = "";
                break;
            case 8:
                message = "";
                break;
            case 10:
                message = "";
                break;
            case 11:
                message = "";
                break;
            default:
                message = "";
                break;
        }
        // For codes 6, 7 and 8 the message is logged as an error, so data must be a Throwable or
        // null or the cast throws ClassCastException. Every other code, including unknown ones, is
        // logged as a debug line.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
            return;
        }
        Log.d("ProfileInstaller", message);
    }

    @Override
    public final ByteBuffer encodeError(String str, String str2, String str3) {
        JSONArray array = new JSONArray().put(str).put(ActivityCleaner.toJsonValue(str2)).put(JSONObject.NULL).put(ActivityCleaner.toJsonValue(str3));
        Object jsonValue = ActivityCleaner.toJsonValue(array);
        if (jsonValue instanceof String) {
            return MessageStringCodec.encodeString(JSONObject.quote((String) jsonValue));
        }
        return MessageStringCodec.encodeString(jsonValue.toString());
    }

    @Override
    public final ByteBuffer encodeSuccess(Object obj) {
        JSONArray array = new JSONArray().put(ActivityCleaner.toJsonValue(obj));
        Object jsonValue = ActivityCleaner.toJsonValue(array);
        if (jsonValue instanceof String) {
            return MessageStringCodec.encodeString(JSONObject.quote((String) jsonValue));
        }
        return MessageStringCodec.encodeString(jsonValue.toString());
    }

    @Override
    public final long getTime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final void logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onList(ArrayList list) {
    }

    @Override
    public final ByteBuffer encodeEvent(String str, String str2, Object obj) {
        JSONArray array = new JSONArray().put(str).put(ActivityCleaner.toJsonValue(str2)).put(ActivityCleaner.toJsonValue(obj));
        Object jsonValue = ActivityCleaner.toJsonValue(array);
        if (jsonValue instanceof String) {
            return MessageStringCodec.encodeString(JSONObject.quote((String) jsonValue));
        }
        return MessageStringCodec.encodeString(jsonValue.toString());
    }

    @Override
    public final void clear() {
    }

    @Override
    public final Object decodeValue(ByteBuffer byteBuffer) {
        try {
            Object decoded = MessageDecoder.INSTANCE.decodeMessage(byteBuffer);
            if (decoded instanceof JSONArray) {
                JSONArray array = (JSONArray) decoded;
                if (array.length() == 1) {
                    Object value = array.opt(0);
                    if (value != JSONObject.NULL) {
                        return value;
                    }
                    return null;
                }
                if (array.length() == 3) {
                    Object code = array.get(0);
                    Object message = array.opt(1);
                    if (message == JSONObject.NULL) {
                        message = null;
                    }
                    Object details = array.opt(2);
                    if (details == JSONObject.NULL) {
                        details = null;
                    }
                    // If these type checks fail, control falls through to the generic
                    // IllegalArgumentException below rather than returning.
                    if (code instanceof String && (message == null || message instanceof String)) {
                        throw new TaggedException2((String) code, (String) message, details);
                    }
                }
            }
            StringBuilder builder = new StringBuilder();
            int seed = StringDecoder.seed();
            String prefix = seed * 5 % seed != 0 ? StringDecoder.decode(78, InitKeys.decodeKey) : "";
            throw new IllegalArgumentException(builder.append(StringDecoder.decode(1525, prefix)).append(decoded).toString());
        } catch (JSONException e) {
            int seed = StringDecoder.seed();
            String prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 59) : "";
            throw new IllegalArgumentException(StringDecoder.decode(297, prefix), e);
        }
    }

    /**
     * Creates the shared CopyTask lazily and then reuses it. The check and store happen under this
     * instance's lock, so two threads calling on the same instance cannot both build a default,
     * but calls on different instances take different locks.
     */
    public final CopyTask getCopyTask() {
        CopyTask task;
        synchronized (this) {
            task = CopyTask.instance;
            if (task == null) {
                task = createDefault();
                CopyTask.instance = task;
            }
        }
        return task;
    }

    @Override
    public final void flush() {
    }

    /**
     * Runs str through TextProcessor with the default key and a single row of thirty zero weights,
     * and returns the first result when it is present. A null first result and a null result array
     * each give their own fixed string. A failure already recorded for this instance, or any
     * throwable, gives null.
     */
    public final String getStringValue(String str) {
        if (ErrorReporter.failures.contains(this)) {
            return null;
        }
        try {
            float[] weights = new float[30];
            for (int i = 0; i < 30; i++) {
                weights[i] = 0.0F;
            }
            String[] results = TextProcessor.process(KeyNames.DEFAULT_KEY, new float[][]{weights}, new String[]{str});
            if (results != null) {
                // Only index 0 is read. An empty result array throws
                // ArrayIndexOutOfBoundsException, which the catch reports and turns into null.
                String first = results[0];
                if (first != null) {
                    return first;
                }
                int seed = ClientStreamTracer$1.equals();
                String prefix = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 50) : "";
                return ClientStreamTracer$1.equals(prefix, 150);
            }
            int seed = ClientStreamTracer$1.equals();
            String prefix = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 64) : "";
            return ClientStreamTracer$1.equals(prefix, 627);
        } catch (Throwable e) {
            ErrorReporter.report(e, this);
            return null;
        }
    }

    /**
     * True when getStringValue's result differs from one fixed string, as judged by
     * Checks.areEqual. A recorded failure or any throwable gives false.
     */
    public final boolean isNotMatching(String str) {
        if (ErrorReporter.failures.contains(this)) {
            return false;
        }
        try {
            String value = getStringValue(str);
            int seed = ClientStreamTracer$1.equals();
            String prefix = (seed << 2) % seed != 0 ? StringDecoder.decode(49, "") : "";
            return !Checks.areEqual(ClientStreamTracer$1.equals(prefix, 16), value);
        } catch (Throwable e) {
            ErrorReporter.report(e, this);
            return false;
        }
    }

    @Override
    public final Object getValue() {
        switch (this.type) {
            case 23: {
                ConsentFlagValues values = (ConsentFlagValues) ConsentFlags.INSTANCE.supplier.value;
                return (Boolean) ConsentFlagValues.enabledFlag.get();
            }
            case 24: {
                ServiceFlags.INSTANCE.get();
                return (Boolean) ServiceFlagValues.flag.get();
            }
            case 25: {
                MeasurementFlags.INSTANCE.get();
                return (int) ((Long) MeasurementFlagValues.intLimitFlag.get()).longValue();
            }
            case 26: {
                MeasurementFlags.INSTANCE.get();
                return (int) ((Long) MeasurementFlagValues.intCountFlag.get()).longValue();
            }
            case 27: {
                MeasurementFlags.INSTANCE.get();
                return (String) MeasurementFlagValues.stringFlag.get();
            }
            default: {
                MeasurementFlags.INSTANCE.get();
                return (Long) MeasurementFlagValues.longFlag.get();
            }
        }
    }
}
