/*
 * Callback that acts on a StyleMenuFragment4 according to a byte kind. Kind 0 loads a
 * NamedItemList's items into the fragment's adapter and refreshes it. Every other kind takes a
 * back-press callback and sets the view model's search state to TokenEntry.INSTANCE. Both branches
 * return Unit.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.activity.OnBackPressedCallback;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

import kotlin.Unit;

public final class ActionHandler2 implements Action2 {
    public final byte kind;
    public final StyleMenuFragment4 owner;

    public ActionHandler2(StyleMenuFragment4 styleMenuFragment4, byte by) {
        this.kind = by;
        this.owner = styleMenuFragment4;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        StyleMenuFragment4 owner = this.owner;
        switch (kind) {
            case 0: {
                NamedItemList itemList = (NamedItemList) object;
                // A null list returns early and leaves the adapter's current items unchanged.
                if (itemList == null) {
                    return Unit.INSTANCE;
                }
                ItemAdapter adapter = owner.adapter;
                List list = itemList.items;
                int seed = StringDecoder.seed();
                String first = seed * 5 % seed != 0 ? StringDecoder.decode(37, "") : "";
                StringDecoder.decode(325, first);
                int check = ClientStreamTracer$1.equals();
                String second = (check << 1) % check != 0 ? ClientStreamTracer$1.equals("", 115) : "";
                ClientStreamTracer$1.equals(second, 4);
                // The adapter's list is replaced by reference, and notifyDataSetChanged then
                // redraws every row because no finer change set is known.
                adapter.items = list;
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            default: {
                OnBackPressedCallback event = (OnBackPressedCallback) object;
                int check = ClientStreamTracer$1.equals();
                String text = (check << 2) % check != 0 ? ClientStreamTracer$1.equals("", 43) : "";
                ClientStreamTracer$1.equals(text, -70);
                MutableStateFlow state = owner.getViewModel().searchState;
                // retry until the state is swapped without a concurrent change
                while (true) {
                    Object current = state.getValue();
                    // compareAndSet fails only if another writer changed the value after getValue,
                    // so the loop rereads it and tries again.
                    if (state.compareAndSet(current, TokenEntry.INSTANCE)) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
