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

public final class SearchViewModel extends BaseHolder {
    public final ContactRepository repository;
    public final ModeState identity;
    public final BookCache2 preferences;
    public final AuthFlowHolder sessionHolder;
    public final BindingParams tracker;
    public final AppInfo config;

    public final Dispatcher searchState;
    public final FlowHolder session;
    public final MutableLiveData resultHolder;
    public String query;

    public SearchViewModel(Context context, ContactRepository repository, ModeState identity,
                           BookCache2 preferences, AuthFlowHolder sessionHolder,
                           BindingParams tracker, AppInfo config) {
        this.repository = repository;
        this.identity = identity;
        this.preferences = preferences;
        this.sessionHolder = sessionHolder;
        this.tracker = tracker;
        this.config = config;
        this.searchState = ValueConstants.wrap(null);
        this.session = (FlowHolder) sessionHolder.d;
        this.resultHolder = new MutableLiveData();
        this.query = "";

        ArrayList<Map<String, String>> saved = StorageUtils.readJsonList(context);
        ArrayList<ContactItem> items = new ArrayList<>();
        String heading = identity.b();
        heading.getClass();
        String detail = identity.c();
        detail.getClass();
        if (saved != null) {
            for (Map<String, String> entry : saved) {
                // The mode held in query decides which identity value marks an entry as selected
                boolean matches = ObjectsUtil.b(query, ClientStreamTracer$1.equals("", 6))
                        ? ObjectsUtil.b(entry.get(ClientStreamTracer$1.equals("", 54)), identity.c())
                        : ObjectsUtil.b(entry.get(ClientStreamTracer$1.equals("", 4)), identity.b());

                String itemTitle = entry.get(ClientStreamTracer$1.equals("", 58));
                String itemSubtitle = entry.get(ClientStreamTracer$1.equals("", 47));
                items.add(new ContactItem(itemTitle, itemSubtitle, matches));

                if (ObjectsUtil.b(entry.get(ClientStreamTracer$1.equals("", 2135)), identity.b())) {
                    heading = String.valueOf(entry.get(ClientStreamTracer$1.equals("", 5)));
                }
                if (ObjectsUtil.b(entry.get(ClientStreamTracer$1.equals("", 4)), identity.c())) {
                    detail = String.valueOf(entry.get(ClientStreamTracer$1.equals("", 5)));
                }
            }
        }
        this.resultHolder.setValue(new NamedItemList(heading, detail, items));

        TaskCoroutine action = new TaskCoroutine(this, null, (byte) 23);
        DensityUtils.F(new FlowOperator(this.searchState, action, (byte) 2),
                ViewerUtils.getViewModelScope(this));
    }

    public final void updateQuery(String text) {
        this.query = text;

        boolean isWork = ObjectsUtil.b(text, StringDecoder.A(57, ""));
        String myLabel = isWork ? this.identity.b() : this.identity.c();
        myLabel.getClass();

        MutableLiveData liveData = this.resultHolder;
        NamedItemList current = (NamedItemList) liveData.getValue();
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
            boolean sel = ObjectsUtil.b(item.text, myLabel);
            item.selected = sel;
            if (sel) {
                boolean isWorkSelected = ObjectsUtil.b(text, StringDecoder.A(33, ""));
                String alias = item.name;
                if (isWorkSelected) {
                    title = alias;
                } else {
                    subtitle = alias;
                }
            }
        }

        liveData.setValue(new NamedItemList(title, subtitle, list));
    }
}
