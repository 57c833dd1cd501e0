/*
 * Holds a role byte and a target object, and each entry point casts the target according to that
 * role. For kind 22, onPurchasesUpdated looks for the updated Play Billing purchase whose first
 * product matches the purchase flow's product id. It stores that purchase's JSON and signature on
 * the flow and writes an entry into the flow's parameter map. It then either completes the flow or
 * sends the purchase token through the flow's billing connection. With no match, it records and
 * shows a result. onListChanged starts an ItemList2 with the book list activity reached through
 * the target.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Roles of FlutterBridge that nothing in the tree creates (no "new FlutterBridge" hands them their target), moved
// here verbatim so that FlutterBridge compiles: the component entry of kind 29 and the purchase listener of kind 22.
public final class FlutterBridgeUncreatedRoles {
    /**
     * Chooses the role. onPurchasesUpdated acts only when this is 22, and the config constructor
     * fixes it at 29.
     */
    public final byte kind;
    /**
     * Cast differently by each entry point: a PurchaseFlow for kind 22, a BookActionHandler in
     * onListChanged, and a ComponentEntry after the config constructor.
     */
    public Object target;

    /**
     * The caller chooses the kind freely, and nothing checks that the target's type fits it; a
     * mismatch surfaces only as a ClassCastException in the entry point.
     */
    public FlutterBridgeUncreatedRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the kind-29 role. Its target is a new ComponentEntry over the given config and the
     * default factory, with a name produced by the decoder and the fixed arguments 11 and false.
     */
    public FlutterBridgeUncreatedRoles(ComponentConfig config) {
        this.kind = 29;
        Object empty = ComponentEntry.EMPTY;
        int seed = StringDecoder.seed();
        int mod = (seed << 1) % seed;
        String s = mod == 0 ? "" : StringDecoder.decode(125, "");
        String name = StringDecoder.decode(295, s);
        DefaultFactory factory = DefaultFactory.INSTANCE;
        target = new ComponentEntry(config, name, factory, (byte) 11, false);
    }

    /**
     * Play Billing purchase callback. Only kind 22 does anything; any other kind returns at once.
     * The list must be non-null, and an empty list goes straight to the no-match branch below the
     * loop.
     */
    public final void onPurchasesUpdated(List purchases) {
        switch (kind) {
            case 22: {
                PurchaseFlow picker = (PurchaseFlow) this.target;
                // The flow's params must be a LinkedHashMap or this cast throws. Entries put below
                // overwrite any earlier value under the same key.
                Map map = (LinkedHashMap) picker.params;

                int seed = ClientStreamTracer$1.equals();
                int mod = (seed << 2) % seed;
                String s0 = mod == 0 ? "" : ClientStreamTracer$1.equals("", 79);
                String s = ClientStreamTracer$1.equals(s0, 118);

                if (!purchases.isEmpty()) {
                    Iterator purchaseIterator = purchases.iterator();
                    while (purchaseIterator.hasNext()) {
                        Purchase purchase = (Purchase) purchaseIterator.next();
                        String productId = (String) purchase.getProducts().get(0);
                        int seed1 = ClientStreamTracer$1.equals();
                        int mod1 = seed1 * 3 % seed1;
                        String s3 = mod1 != 0 ? ClientStreamTracer$1.equals("", 49) : "";
                        ClientStreamTracer$1.equals(s3, 97);

                        // Only the first product of each purchase is compared with the flow's
                        // product id, so a purchase carrying several products matches on its first
                        // one. Non-matching purchases are skipped.
                        boolean equalsPicker = ((String) picker.productId).equals(purchase.getProducts().get(0));
                        if (!equalsPicker) {
                            continue;
                        }

                        // JSON and signature are stored before either branch below, so the flow
                        // has them whether it completes or sends the token.
                        picker.purchaseJson = purchase.getOriginalJson();
                        picker.purchaseSignature = purchase.getSignature();

                        int seed2 = ClientStreamTracer$1.equals();
                        int mod2 = seed2 * 5 % seed2;
                        String s5 = mod2 == 0 ? "" : ClientStreamTracer$1.equals("", 10);
                        String key = ClientStreamTracer$1.equals(s5, 68);
                        int seed3 = ClientStreamTracer$1.equals();
                        int mod3 = seed3 * 5 % seed3;
                        String s7 = mod3 != 0 ? StringDecoder.decode(15, "") : "";
                        map.put(key, ClientStreamTracer$1.equals(s7, 517));

                        int seed4 = ClientStreamTracer$1.equals();
                        int mod4 = seed4 * 5 % seed4;
                        String s8 = mod4 != 0 ? ClientStreamTracer$1.equals("", 59) : "";
                        ClientStreamTracer$1.equals(s8, 2337);
                        int seed5 = ClientStreamTracer$1.equals();
                        int mod5 = seed5 * 5 % seed5;
                        String s10 = mod5 != 0 ? ClientStreamTracer$1.equals("", 103) : "";
                        ClientStreamTracer$1.equals(s10, -2);

                        // An acknowledged match finishes the flow and ends the callback, so
                        // purchases later in the list are never examined.
                        boolean acknowledged = purchase.isAcknowledged();
                        if (acknowledged) {
                            int seed6 = ClientStreamTracer$1.equals();
                            int mod6 = (seed6 << 1) % seed6;
                            String prefix = mod6 != 0 ? StringDecoder.decode(45, "") : "";
                            ClientStreamTracer$1.equals(prefix, 185);
                            picker.completePurchase();
                            return;
                        }

                        // An unacknowledged match with a token sends an AuthRequest carrying that
                        // token through the flow's billing connection, with the flow as listener.
                        // The callback then returns without visiting later purchases.
                        String token = purchase.getPurchaseToken();
                        if (token != null) {
                            AuthRequest authRequest = new AuthRequest();
                            authRequest.value = token;
                            ((ConnectionManager) picker.billingClient).requestWithListener(authRequest, picker);
                            return;
                        }

                        // Reached only for an unacknowledged match that has no token. The update
                        // fails with an IllegalArgumentException whose message comes from the
                        // decoder.
                        int size = StringDecoder.seed();
                        int mod6 = size * 5 % size;
                        String s13 = mod6 == 0 ? "" : StringDecoder.decode(13, "");
                        String message = StringDecoder.decode(1121, s13);
                        throw new IllegalArgumentException(message);
                    }
                }

                // Reached when the list is empty or no purchase matched. The result string s goes
                // into the params map and is shown with a fixed integer id and false as the last
                // argument.
                int seed1 = ClientStreamTracer$1.equals();
                int mod1 = seed1 * 5 % seed1;
                String s2 = mod1 != 0 ? StringDecoder.decode(79, "") : "";
                map.put(ClientStreamTracer$1.equals(s2, 6), s);
                int seed2 = ClientStreamTracer$1.equals();
                String.format(ClientStreamTracer$1.equals(seed2 * 3 % seed2 != 0
                        ? ClientStreamTracer$1.equals("", 55)
                        : "", -7), s);
                int seed3 = ClientStreamTracer$1.equals();
                picker.showResult(2131887123,
                        ClientStreamTracer$1.equals((seed3 << 1) % seed3 != 0
                                ? ClientStreamTracer$1.equals("", 48)
                                : "", 84), s, false);
                return;
            }
        }
    }

    // ListChangeListener: only BookshelfTask's list mode calls onListChanged, and nothing creates that mode.
    public final void onListChanged(ArrayList currentList, ArrayList previousList, boolean isSameClass) {
        // The target must be a BookActionHandler whose own target is a MyBookListActivity. That
        // activity, its fragment manager, the previous list, the class flag and the current list
        // go to ItemList2 in that order.
        androidx.fragment.app.FragmentActivity activity;
        ItemList2 vm = new ItemList2(activity = (MyBookListActivity) ((BookActionHandler) this.target).target,
                activity.getSupportFragmentManager(), previousList, isSameClass, currentList);
        // The callback, which wraps this object with kind 11, is attached before start is called.
        vm.callback = new MultiCallback2(this, (byte) 11);
        vm.start();
    }
}
