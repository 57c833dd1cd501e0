package unnamed;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

/**
 * The list screens' fragment base: the library's list fragment, with the list view kept in a field and a
 * click on a row handed on by its position.
 */
public abstract class BaseListFragment extends ListFragment {
    public ListView listView;

    public final void ensureList() {
        this.listView = getListView();
    }

    public final void setListShown(boolean shown, boolean animate) {
        if (animate) {
            setListShown(shown);
        } else {
            setListShownNoAnimation(shown);
        }
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        onItemClick(position);
    }

    public void onItemClick(int position) {
    }
}
