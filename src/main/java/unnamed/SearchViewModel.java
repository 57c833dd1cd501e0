/*
 * Builds a list of ContactItem rows from entries StorageUtils reads from the context, then
 * publishes it with a title and subtitle as a NamedItemList through resultHolder. The constructor
 * marks each row selected by comparing entry fields with identity values, and takes heading and
 * detail from matching entries. updateQuery stores the new query and re-marks rows whose text
 * equals a chosen identity value. It then republishes the list with the matched row's name as
 * title or subtitle. The constructor also starts collecting searchState in the view model scope,
 * running a TaskCoroutine for each emitted value.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import kotlin.collections.EmptyList;
import androidx.lifecycle.MutableLiveData;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SearchViewModel extends BaseViewModel {
    public final ContactRepository repository;
    public final ReaderSettings2 identity;
    public final EventSender preferences;
    public final BookListAdapter5 sessionHolder;
    public final BookPageController tracker;
    public final AppActionHandler config;

    /**
     * Starts as null; the flow built at construction runs the TaskCoroutine on each value set
     * here.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow searchState;
    public final FlowHolder session;
    /**
     * Holds the current NamedItemList; updateQuery reads it and always replaces it with a new one.
     */
    public final MutableLiveData resultHolder;
    public String query;

    public SearchViewModel(Context context, ContactRepository repository, ReaderSettings2 identity,
                           EventSender preferences, BookListAdapter5 sessionHolder,
                           BookPageController tracker, AppActionHandler config) {
        this.repository = repository;
        this.identity = identity;
        this.preferences = preferences;
        this.sessionHolder = sessionHolder;
        this.tracker = tracker;
        this.config = config;
        this.searchState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.session = sessionHolder.events;
        this.resultHolder = new MutableLiveData();
        // Set before the loop, which reads query, so entries are matched with an empty query.
        this.query = "";

        // A null result skips the loop, publishing an empty list with the identity values as
        // heading and detail.
        ArrayList<Map<String, String>> saved = StorageUtils.readJsonList(context);
        ArrayList<ContactItem> items = new ArrayList<>();
        String heading = identity.getPrimaryLanguage();
        // Throws NullPointerException here if identity returned null, before any entry is read.
        heading.getClass();
        String detail = identity.getSecondaryLanguage();
        detail.getClass();
        if (saved != null) {
            for (Map<String, String> entry : saved) {
                // The mode held in query decides which identity value marks an entry as selected
                boolean matches = Checks.areEqual(query, ClientStreamTracer$1.equals("", 6))
                        ? Checks.areEqual(entry.get(ClientStreamTracer$1.equals("", 54)), identity.getSecondaryLanguage())
                        : Checks.areEqual(entry.get(ClientStreamTracer$1.equals("", 4)), identity.getPrimaryLanguage());

                String itemTitle = entry.get(ClientStreamTracer$1.equals("", 58));
                String itemSubtitle = entry.get(ClientStreamTracer$1.equals("", 47));
                items.add(new ContactItem(itemTitle, itemSubtitle, matches));

                // A later matching entry overwrites heading, so the last match in saved wins;
                // detail works the same way.
                if (Checks.areEqual(entry.get(ClientStreamTracer$1.equals("", 2135)), identity.getPrimaryLanguage())) {
                    heading = String.valueOf(entry.get(ClientStreamTracer$1.equals("", 5)));
                }
                if (Checks.areEqual(entry.get(ClientStreamTracer$1.equals("", 4)), identity.getSecondaryLanguage())) {
                    detail = String.valueOf(entry.get(ClientStreamTracer$1.equals("", 5)));
                }
            }
        }
        this.resultHolder.setValue(new NamedItemList(heading, detail, items));

        TaskCoroutine action = new TaskCoroutine(this, null, (byte) 23);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(this.searchState, action), CoroutineScopes.getViewModelScope(this));
    }

    public final void updateQuery(String text) {
        this.query = text;

        boolean isWork = Checks.areEqual(text, StringDecoder.A(57, ""));
        String myLabel = isWork ? this.identity.getPrimaryLanguage() : this.identity.getSecondaryLanguage();
        // Fails fast with NullPointerException if the chosen identity value is null.
        myLabel.getClass();

        MutableLiveData liveData = this.resultHolder;
        NamedItemList current = (NamedItemList) liveData.getValue();
        // With no current value, the list is empty and title and subtitle stay null in the
        // published result.
        List list = null;
        if (current != null) {
            list = current.items;
        }
        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        NamedItemList current2 = (NamedItemList) liveData.getValue();
        String title = null;
        if (current2 != null) {
            title = current2.title;
        }

        NamedItemList current3 = (NamedItemList) liveData.getValue();
        String subtitle = null;
        if (current3 != null) {
            subtitle = current3.subtitle;
        }

        // Re-mark the items matching the identity and take the selected alias as title or subtitle
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            ContactItem item = (ContactItem) iter.next();
            boolean sel = Checks.areEqual(item.text, myLabel);
            // Flags are set on the same ContactItem objects the previous NamedItemList holds.
            item.selected = sel;
            if (sel) {
                boolean isWorkSelected = Checks.areEqual(text, StringDecoder.A(33, ""));
                String alias = item.name;
                if (isWorkSelected) {
                    title = alias;
                } else {
                    subtitle = alias;
                }
            }
        }

        // Title or subtitle keeps its prior value unless a selected row replaced it; with several
        // selected rows, the last one's name is kept.
        liveData.setValue(new NamedItemList(title, subtitle, list));
    }
}
