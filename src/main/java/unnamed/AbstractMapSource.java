/*
 * Abstract source giving a map of values and a lookup of one value by Preferences key.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import java.util.Map;

public abstract class AbstractMapSource {
    public abstract Map getValues();

    public abstract Object resolve(Preferences.Key fieldKey);
}
