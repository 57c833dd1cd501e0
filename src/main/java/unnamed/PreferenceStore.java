/*
 * Wraps a Context to write and read booleans in one private SharedPreferences file whose name is
 * derived through ClientStreamTracer$1.equals. mark only forwards to saveBoolean. removeEncodedKey
 * removes, from a caller's editor, a key name produced by StringDecoder.decode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

public final class PreferenceStore {

    public final Context context;

    public PreferenceStore(Context context) {
        int seed = StringDecoder.seed();
        String input = seed * 5 % seed == 0 ? "" : StringDecoder.decode(85, "");
        String camouflageTitle = StringDecoder.decode(104, input);
        this.context = context;
        return;
    }

    public final void saveBoolean(final String key, final boolean value) {
        int check = ClientStreamTracer$1.equals();
        String tag = (check << 1) % check != 0 ? ClientStreamTracer$1.equals("", 17) : "";
        ClientStreamTracer$1.equals(tag, -13);
        String prefsName = AppSettings.PREFERENCE_NAME;
        int fileCheck = ClientStreamTracer$1.equals();
        String fileName = fileCheck * 5 % fileCheck != 0 ? ClientStreamTracer$1.equals("", 103) : "";
        SharedPreferences.Editor editor = ViewHelpers.editPreferences(context, fileName, 113, 0);
        editor.putBoolean(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so
        // preferences() sees the new value right away.
        editor.apply();
        return;
    }

    // The same preference file that saveBoolean writes.
    public final SharedPreferences preferences() {
        int fileCheck = ClientStreamTracer$1.equals();
        String fileName = fileCheck * 5 % fileCheck != 0 ? ClientStreamTracer$1.equals("", 103) : "";
        // Mode 0 is MODE_PRIVATE.
        return context.getSharedPreferences(ClientStreamTracer$1.equals(fileName, 113), 0);
    }

    public final void mark(String key, boolean value) {
        saveBoolean(key, value);
    }

    public static void removeEncodedKey(int key, String name, SharedPreferences.Editor editor) {
        // The removal takes effect only once the caller applies or commits the editor.
        editor.remove(StringDecoder.decode(key, name));
    }
}
