/*
 * Handles a button press in a purchase dialog, with the byte given at construction choosing the
 * action. Type 0 puts one decoded key-value pair into the purchase flow's params map, builds and
 * connects a new client session bound to the flow, and shows the flow's progress dialog if it is
 * not already visible. Any other type stops the flow. Both branches reach the flow through the
 * owning dao's delegate, which must be a PurchaseFlow or the cast throws.
 */
package unnamed;

import android.content.DialogInterface;

import io.grpc.ClientStreamTracer$1;

import java.util.Map;

public final class DialogClickHandler3 implements DialogInterface.OnClickListener {
    public final byte type;
    public final PurchaseDao owner;

    public DialogClickHandler3(PurchaseDao dao, byte type) {
        this.type = type;
        this.owner = dao;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                PurchaseFlow flow = (PurchaseFlow) owner.delegate;
                boolean unused = PurchaseFlow.ENABLED;
                Map credentials = flow.params;
                int seed = StringDecoder.randomPositiveInt();
                int check = seed * 5 % seed;
                String param;
                if (check == 0) {
                    param = "";
                } else {
                    param = StringDecoder.decodeXor(47, "");
                }
                String str = StringDecoder.decodeXor(969, param);
                int seed2 = StringDecoder.randomPositiveInt();
                int check2 = (seed2 << 1) % seed2;
                String param2;
                if (check2 != 0) {
                    param2 = ClientStreamTracer$1.equals("", 13);
                } else {
                    param2 = "";
                }
                credentials.put(str, StringDecoder.decodeXor(198, param2));
                int seed3 = StringDecoder.randomPositiveInt();
                int check3 = seed3 * 3 % seed3;
                String param3;
                if (check3 == 0) {
                    param3 = "";
                } else {
                    param3 = ClientStreamTracer$1.equals("", 15);
                }
                StringDecoder.decodeXor(9, param3);
                BaseReaderActivity context = flow.activity;
                // The builder is marked initialized and given a primary helper plus the flow as
                // fallback before build; the built session replaces flow.session and is connected
                // with a list bound to the flow.
                ClientListener builder = new ClientListener(context);
                builder.initialized = true;
                MultiTypeHandler handler = new MultiTypeHandler((byte) 17);
                builder.primaryHelper = handler;
                builder.fallbackHelper = flow;
                flow.session = builder.build();
                RandomAccessList list = new RandomAccessList(flow, (byte) 1);
                flow.session.connect(list);
                // The delegate is read again here, and show is skipped when the dialog is already
                // visible, so a repeated press never stacks a second show call.
                boolean showing = ((PurchaseFlow) owner.delegate).progressDialog.isShowing();
                if (showing) {
                    return;
                }
                ((PurchaseFlow) owner.delegate).progressDialog.show();
                return;
            }
            default: {
                PurchaseFlow flow = (PurchaseFlow) owner.delegate;
                boolean unused = PurchaseFlow.ENABLED;
                // Any non-zero type ends the purchase flow.
                flow.stopFlow();
                return;
            }
        }
    }
}
