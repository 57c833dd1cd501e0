/*
 * Holds two DataStore preference keys, one string and one boolean, whose names are produced at
 * class load by StringDecoder.decode from a number and an encoded literal.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Shared keys created from encoded names.
 */
public abstract class ApiScopes {

    public static final Preferences.Key defaultScope =
            PreferencesKeys.stringKey(StringDecoder.decode(1947, "\u007fy{{mrdf\\``cwWecegR{}|"));

    public static final Preferences.Key secondaryScope =
            PreferencesKeys.booleanKey(StringDecoder.decode(28, "xxxzrsgg[acbxVfbbfQl\u007f\u007fafypr"));
}
