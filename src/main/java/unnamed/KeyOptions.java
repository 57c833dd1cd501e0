/*
 * Implements one Action2 whose behaviour is chosen by the kind byte given at construction, so one
 * class serves several unrelated callbacks. Kinds 1 and 2 read a string from a JSONObject, 3 wraps
 * a FilterPanelSource in a FilterPanel, 5 returns its argument, 6 formats a preferences entry as
 * an indented line, 8 returns a random int, and any other kind flips enabled on a ViewState3 copy.
 * Every throwable from a branch leaves through rethrow without wrapping.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.util.Map;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import org.json.JSONObject;

public final class KeyOptions implements Action2 {
    public final byte kind;

    public KeyOptions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // The argument's type must match the kind, or the cast fails with ClassCastException.
            switch (kind) {
                case 1: {
                    JSONObject json = (JSONObject) obj;
                    int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                    // each key argument is picked by a check on a runtime seed
                    int seed = StringDecoder.keySeed();
                    // A zero seed would make the % throw ArithmeticException, which reaches the
                    // caller through rethrow.
                    StringDecoder.decodeXor(-96, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 57));
                    int seed2 = StringDecoder.keySeed();
                    // optString gives an empty string instead of throwing when the key is missing.
                    return json.optString(StringDecoder.decodeXor(315, (seed2 << 2) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 15)));
                }

                case 2: {
                    JSONObject json2 = (JSONObject) obj;
                    int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                    int seed = StringDecoder.keySeed();
                    StringDecoder.decodeXor(3, seed * 5 % seed != 0 ? StringDecoder.decodeXor(16, "") : "");
                    int seed2 = StringDecoder.keySeed();
                    // This is the same lookup as kind 1, with the key taken from decodeXor applied
                    // to a seed-chosen string.
                    return json2.optString(StringDecoder.decodeXor(180, (seed2 << 1) % seed2 != 0 ? ClientStreamTracer$1.equals("", 42) : ""));
                }

                case 3: {
                    FilterPanelSource source = (FilterPanelSource) obj;
                    int seed = StringDecoder.keySeed();
                    StringDecoder.decodeXor(46, (seed << 1) % seed != 0 ? StringDecoder.decodeXor(121, "") : "");
                    // A new FilterPanel is built on each call.
                    return new FilterPanel(source);
                }

                case 5:
                    // Kind 5 is the identity function.
                    return obj;

                case 6: {
                    Map.Entry entry2 = (Map.Entry) obj;
                    Object value2 = entry2.getValue();
                    String valueStr;
                    // Byte-array values get their elements written one by one in decimal, since
                    // String.valueOf on an array would give only its type and hash.
                    if (value2 instanceof byte[]) {
                        byte[] bytes = (byte[]) value2;
                        // the results of the following calls are not used
                        int seed = StringDecoder.keySeed();
                        StringDecoder.decodeXor(4, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 61));
                        int check = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((check << 1) % check == 0 ? "" : StringDecoder.decodeXor(62, ""), 4);
                        check = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(check * 3 % check == 0 ? "" : StringDecoder.decodeXor(102, ""), 19);
                        check = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((check << 1) % check == 0 ? "" : StringDecoder.decodeXor(19, ""), 82);
                        check = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((check << 2) % check != 0 ? ClientStreamTracer$1.equals("", 123) : "", 4);
                        check = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(check * 3 % check != 0 ? ClientStreamTracer$1.equals("", 79) : "", 122);
                        StringBuilder sb = new StringBuilder();
                        check = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(check * 5 % check == 0 ? "" : ClientStreamTracer$1.equals("", 85), 99);
                        check = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(check * 5 % check == 0 ? "" : ClientStreamTracer$1.equals("", 70), 76);
                        check = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((check << 1) % check != 0 ? StringDecoder.decodeXor(18, "") : "", -64);
                        check = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((check << 1) % check != 0 ? ClientStreamTracer$1.equals("", 123) : "", 779);
                        check = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 110) : "", 1029);
                        check = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((check << 1) % check == 0 ? "" : StringDecoder.decodeXor(56, ""), 841);
                        sb.append((CharSequence) "");
                        int count = 0;
                        for (byte byteValue : bytes) {
                            // count puts the separator before every element but the first, so
                            // nothing follows the last byte.
                            if (++count > 1) {
                                sb.append((CharSequence) "");
                            }
                            sb.append((CharSequence) String.valueOf(byteValue));
                        }
                        sb.append((CharSequence) "");
                        valueStr = sb.toString();
                    } else {
                        // Other values, including null, go through String.valueOf, which gives
                        // "null" for null.
                        valueStr = String.valueOf(entry2.getValue());
                    }
                    StringBuilder sb2 = new StringBuilder("  ");
                    // The line starts with two spaces and the key's name, and the key must be a
                    // Preferences.Key or the cast throws.
                    return StringFormatter.concat("", 4, sb2.append(((Preferences.Key) entry2.getKey()).getName()), valueStr);
                }

                case 8: {
                    int check = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((check << 1) % check == 0 ? "" : ClientStreamTracer$1.equals("", 43), 36);
                    // RandomCompat is a copy of kotlin's Random.Default
                    return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
                }

                default:
                    ViewState3 viewState = (ViewState3) obj;
                    // Kinds 4, 7 and any unlisted value land here and return a ViewState3 copy
                    // with enabled inverted.
                    return ViewState3.copy(viewState, !viewState.enabled, null, null, null, 14);
            }
        } catch (Throwable throwable) {
            // Checked exceptions leave invoke unchanged rather than wrapped, even though invoke
            // declares none.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
