/*
 * Callback receiving the old and new list after a change, plus an online flag.
 */
package unnamed;

import java.util.ArrayList;

public interface ListChangeListener
{

	public void onListChanged(ArrayList oldList, ArrayList newList, boolean isOnline);
}
