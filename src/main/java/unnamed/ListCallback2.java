/*
 * Sets a mode, exposes a raw item list and accepts BookRequest objects.
 */
package unnamed;

import java.util.ArrayList;

public interface ListCallback2 {
	void setMode(int mode);
	ArrayList getItems();
	void addListener(BookRequest bookRequest);
}
