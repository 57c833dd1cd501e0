/*
 * Callback that hands over a map, a string key and a list in one call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public interface ResultCallback7 {
	void onResult(HashMap map, String key, ArrayList list);
}
