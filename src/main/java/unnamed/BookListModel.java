package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import java.util.List;

// The finish-reading screen's data holder (made by ProviderFactory): the listed items (ParsedPayload), which of them
// are selected, how many, and what the save of the selection reports (ReadingEvent: EmptyEvent while it runs).
public final class BookListModel extends BaseViewModel {
    public final ArrayList items;
    // The working selection, one flag per item; FinishReadingFragment and the cover clicks change it and publish a
    // copy through selectionFlags.
    public final boolean[] flags;
    public final MutableLiveData selectionFlags = new MutableLiveData();
    public final MediatorLiveData selectionCountLiveData = new MediatorLiveData();
    public final MutableLiveData books = new MutableLiveData();
    // Set when the list changed and is to be shown again (ChangeEvent).
    public final MutableLiveData liveData = new MutableLiveData();

    public BookListModel(ArrayList items) {
        this.items = items;
        this.flags = new boolean[items.size()];
        this.selectionCountLiveData.addSource(this.selectionFlags, value -> {
            int count = 0;
            for (boolean selected : (boolean[]) value) {
                if (selected) {
                    count++;
                }
            }
            this.selectionCountLiveData.setValue(count);
        });
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean[] getFlags() {
        return this.flags;
    }

    public final boolean[] getSelections() {
        return this.flags;
    }
}
