/*
 * Horizontal scroll view base that also acts as an adapter item-selected listener.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

abstract public class ItemSelectingScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {

    protected ItemSelectingScrollView() {
        // A null context is passed to the scroll view constructor.
        super(null);
    }

}
