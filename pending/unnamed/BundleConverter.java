/*
 * Converts a JSONObject into an Android Bundle key by key, recursing into nested objects so they
 * become nested Bundles. The static handlers map is filled once when the class loads and links
 * each supported value class to a ByteWrapper. That wrapper's code picks the Bundle put method in
 * toBundle's switch. JSON nulls are dropped, String[] values are always rejected, JSONArray values
 * become string ArrayLists, and any other value class throws IllegalArgumentException.
 */
package unnamed;

import android.os.Bundle;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.framework.init.InitConstants;

public abstract class BundleConverter {
    /**
     * Keyed by exact runtime Class, so a lookup matches only these seven classes and not their
     * subclasses; for example a Float value finds no entry and is rejected. The codes are 0
     * Boolean, 1 Integer, 2 Long, 3 Double, 4 String, 5 String[] and 6 JSONArray.
     */
    public static final HashMap handlers = new HashMap();


    static {
        ByteWrapper wrapper9 = new ByteWrapper((byte) 6);
                handlers.put(JSONArray.class, wrapper9);
        ByteWrapper wrapper3 = new ByteWrapper((byte) 0);
        handlers.put(Boolean.class, wrapper3);
        ByteWrapper wrapper4 = new ByteWrapper((byte) 1);
        handlers.put(Integer.class, wrapper4);
        ByteWrapper wrapper5 = new ByteWrapper((byte) 2);
        handlers.put(Long.class, wrapper5);
        ByteWrapper wrapper6 = new ByteWrapper((byte) 3);
        handlers.put(Double.class, wrapper6);
        ByteWrapper wrapper7 = new ByteWrapper((byte) 4);
        handlers.put(String.class, wrapper7);
        ByteWrapper wrapper8 = new ByteWrapper((byte) 5);
                handlers.put(String[].class, wrapper8);
    }

    /**
     * Builds a fresh Bundle on each call and only reads the input object. A JSONException from
     * reading values propagates, and an IllegalArgumentException from an unsupported value aborts
     * the whole conversion, so no partly filled Bundle is ever returned.
     */
    public static final Bundle toBundle(JSONObject params) throws JSONException {
        // the string lookups below only pick between "" and a decoded value; their results are not used
        int startSeed = ClientStreamTracer$1.equals();
        String tag_ = (startSeed << 2) % startSeed == 0 ? "" : ClientStreamTracer$1.equals("", 47);
        ClientStreamTracer$1.equals(tag_, 651);
        Bundle results = new Bundle();
        Iterator readIterator = params.keys();
        while (readIterator.hasNext()) {
            String name = (String) readIterator.next();
            Object paramData = params.get(name);
            // Compares by identity with the JSONObject.NULL sentinel, so such keys are simply
            // absent from the result rather than stored as null.
            if (paramData == JSONObject.NULL) {
                // JSON nulls are skipped
            } else {
                // Nested objects are handled before the handler lookup because JSONObject has no
                // entry in the map; because of this recursion, nesting depth is limited only by
                // the stack.
                if ((paramData instanceof JSONObject) == true) {
                    results.putBundle(name, toBundle((JSONObject)paramData));
                } else {
                    // A null handler means the value's class is unsupported, which leads to the
                    // exception in the else branch below.
                    ByteWrapper handler = (ByteWrapper) handlers.get(paramData.getClass());
                    if (handler != null) {
                        int keySeed = ClientStreamTracer$1.equals();
                        String keyName = keySeed * 5 % keySeed == 0 ? "" : ClientStreamTracer$1.equals("", 104);
                        int nameCode = StringFormatter.hashCodeOf(keyName, 117, name);
                        String fullName = (nameCode << 1) % nameCode == 0 ? "" : ClientStreamTracer$1.equals("", 17);
                        ClientStreamTracer$1.equals(fullName, 43);
                        // Switches on the stored code, not on the class; each case casts paramData
                        // back to the class mapped to that code, so the casts match the lookup
                        // that chose the case.
                        switch (handler.code) {
                            case 0:
                                int boolSeed = ClientStreamTracer$1.equals();
                                ClientStreamTracer$1.equals(boolSeed * 5 % boolSeed == 0 ? "" : ClientStreamTracer$1.equals("", 79), 79);
                                int boolSeed2 = ClientStreamTracer$1.equals();
                                ClientStreamTracer$1.equals((boolSeed2 << 1) % boolSeed2 == 0 ? "" : StringDecoder.decodeXor(98, ""), 4);
                                int boolSeed3 = ClientStreamTracer$1.equals();
                                String boolTag = boolSeed3 * 5 % boolSeed3 != 0 ? StringDecoder.decodeXor(119, "") : "";
                                ClientStreamTracer$1.equals(boolTag, -93);
                                results.putBoolean(name, (Boolean)paramData);
                                break;
                            case 1:
                                int intSeed = ClientStreamTracer$1.equals();
                                String intTag = (intSeed << 2) % intSeed == 0 ? "" : StringDecoder.decodeXor(53, "");
                                ClientStreamTracer$1.equals(intTag, 3);
                                int intSeed2 = ClientStreamTracer$1.equals();
                                String intWord = (intSeed2 << 1) % intSeed2 == 0 ? "" : StringDecoder.decodeXor(49, "");
                                ClientStreamTracer$1.equals(intWord, 3);
                                int intSeed3 = ClientStreamTracer$1.equals();
                                String intKey = intSeed3 * 3 % intSeed3 != 0 ? StringDecoder.decodeXor(91, "") : "";
                                ClientStreamTracer$1.equals(intKey, -31);
                                results.putInt(name, (Integer)paramData);
                                break;
                            case 2:
                                int longSeed = ClientStreamTracer$1.equals();
                                String longTag = (longSeed << 1) % longSeed == 0 ? "" : StringDecoder.decodeXor(43, "");
                                ClientStreamTracer$1.equals(longTag, 323);
                                int longSeed2 = ClientStreamTracer$1.equals();
                                String longWord = (longSeed2 << 1) % longSeed2 == 0 ? "" : StringDecoder.decodeXor(47, "");
                                ClientStreamTracer$1.equals(longWord, 3);
                                int longSeed3 = ClientStreamTracer$1.equals();
                                String longKey = (longSeed3 << 1) % longSeed3 == 0 ? "" : ClientStreamTracer$1.equals("", 31);
                                ClientStreamTracer$1.equals(longKey, 155);
                                results.putLong(name, (Long)paramData);
                                break;
                            case 3:
                                int doubleSeed = StringDecoder.nextKey();
                                String tag = (doubleSeed << 1) % doubleSeed == 0 ? "" : StringDecoder.decodeXor(9, "");
                                StringDecoder.decodeXor(35, tag);
                                int doubleSeed2 = StringDecoder.nextKey();
                                String likeWord = (doubleSeed2 << 1) % doubleSeed2 == 0 ? "" : StringDecoder.decodeXor(104, "");
                                StringDecoder.decodeXor(92, likeWord);
                                int doubleSeed3 = StringDecoder.nextKey();
                                String literal = doubleSeed3 * 5 % doubleSeed3 == 0 ? "" : ClientStreamTracer$1.equals("", 23);
                                StringDecoder.decodeXor(3, literal);
                                results.putDouble(name, (Double)paramData);
                                break;
                            case 4:
                                int stringSeed = StringDecoder.nextKey();
                                String stringTag = (stringSeed << 1) % stringSeed == 0 ? "" : ClientStreamTracer$1.equals("", 24);
                                StringDecoder.decodeXor(6, stringTag);
                                int stringSeed2 = StringDecoder.nextKey();
                                String wordS = stringSeed2 * 5 % stringSeed2 == 0 ? "" : ClientStreamTracer$1.equals("", 26);
                                StringDecoder.decodeXor(6, wordS);
                                int stringSeed3 = StringDecoder.nextKey();
                                String someValue = (stringSeed3 << 2) % stringSeed3 == 0 ? "" : StringDecoder.decodeXor(44, "");
                                StringDecoder.decodeXor(405, someValue);
                                results.putString(name, (String)paramData);
                                break;
                            // A String[] value is never stored: this case always ends by throwing
                            // IllegalArgumentException with the message built just above.
                            case 5:
                                int arraySeed = StringDecoder.nextKey();
                                String unusedType = arraySeed * 3 % arraySeed == 0 ? "" : ClientStreamTracer$1.equals("", 45);
                                StringDecoder.decodeXor(-74, unusedType);
                                int arraySeed2 = StringDecoder.nextKey();
                                String arrayTag = arraySeed2 * 5 % arraySeed2 == 0 ? "" : ClientStreamTracer$1.equals(InitConstants.SEED_TEXT, 112);
                                StringDecoder.decodeXor(-51, arrayTag);
                                int arraySeed3 = StringDecoder.nextKey();
                                String bundleString = arraySeed3 * 5 % arraySeed3 == 0 ? "" : ClientStreamTracer$1.equals("", 92);
                                StringDecoder.decodeXor(1189, bundleString);
                                int arraySeed4 = StringDecoder.nextKey();
                                String wordA = (arraySeed4 << 1) % arraySeed4 == 0 ? "" : StringDecoder.decodeXor(57, "");
                                String arrayMessage = StringDecoder.decodeXor(407, wordA);
                                throw new IllegalArgumentException(arrayMessage);
                            // Reached only for code 6, the one mapped code without its own case,
                            // so paramData is a JSONArray here.
                            default:
                                int listSeed = ClientStreamTracer$1.equals();
                                String jsonArrayTag = listSeed * 3 % listSeed == 0 ? "" : ClientStreamTracer$1.equals("", 48);
                                ClientStreamTracer$1.equals(jsonArrayTag, 13);
                                int listSeed2 = ClientStreamTracer$1.equals();
                                String arrayWord = (listSeed2 << 1) % listSeed2 == 0 ? "" : ClientStreamTracer$1.equals("", 60);
                                ClientStreamTracer$1.equals(arrayWord, 161);
                                int listSeed3 = ClientStreamTracer$1.equals();
                                String preposition = listSeed3 * 5 % listSeed3 == 0 ? "" : StringDecoder.decodeXor(56, "");
                                ClientStreamTracer$1.equals(preposition, 122);
                                JSONArray array = (JSONArray)paramData;
                                ArrayList list = new ArrayList();
                                // An empty array skips the loop and still stores an empty list
                                // under the key.
                                if (array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        Object plainItem = array.get(i);
                                        // Every element must be a String. The first element of
                                        // another type, such as the Integer 3 or a JSON null
                                        // (JSONObject.NULL is not a String), stops the conversion
                                        // with an IllegalArgumentException built from that
                                        // element's class.
                                        if (plainItem instanceof String == false) {
                                            int itemSeed = ClientStreamTracer$1.equals();
                                            String jsonType = itemSeed * 5 % itemSeed == 0 ? "" : ClientStreamTracer$1.equals("", 44);
                                            String nonStringItem = ClientStreamTracer$1.equals(jsonType, 1739);
                                            throw new IllegalArgumentException(MessageBuilder.build(plainItem.getClass(), nonStringItem));
                                        }
                                        list.add(plainItem);
                                    }
                                }
                                // Elements are added in array order, so index i of the list holds
                                // index i of the JSONArray.
                                results.putStringArrayList(name, list);
                                break;
                        }
                    } else {
                        int typeSeed = ClientStreamTracer$1.equals();
                        String tag2 = (typeSeed << 1) % typeSeed == 0 ? "" : ClientStreamTracer$1.equals("", 28);
                        String msgVal = ClientStreamTracer$1.equals(tag2, 55);
                        throw new IllegalArgumentException(MessageBuilder.build(paramData.getClass(), msgVal));
                    }
                }
            }
        }
            // An empty JSONObject, or one holding only nulls, yields an empty Bundle.
            return results;
    }

}
