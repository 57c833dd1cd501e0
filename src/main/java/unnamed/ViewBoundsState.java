/*
 * Records a view's left and top from a ViewHolder2's itemView, with a kind byte that only affects
 * toString: kind 2 builds a labelled text with left and top, and every other kind falls back to
 * Object's default.
 */
package unnamed;

import android.view.View;

import io.grpc.ClientStreamTracer$1;

public final class ViewBoundsState {
    public int left;
    public int top;
    public final byte kind;

    /**
     * This constructor leaves left and top at 0 until captureBounds fills them.
     */
    public ViewBoundsState(byte nKind) {
        kind = nKind;
    }

    public ViewBoundsState(int nLeft, int nTop, byte nKind) {
        kind = nKind;
        left = nLeft;
        top = nTop;
    }


    /**
     * Overwrites left and top with the item view's current position relative to its parent.
     */
    public void captureBounds(ViewHolder2 holder) {
        View itemView = holder.itemView;
        this.left = itemView.getLeft();
        this.top = itemView.getTop();
        itemView.getRight();
        itemView.getBottom();
    }


    @Override
    public String toString() {
        switch (kind) {
            case 2:
                StringBuilder sb = new StringBuilder();
                // seed * 5 % seed is zero unless the product overflows
                int seed = ClientStreamTracer$1.equals();
                String encodedFirst = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 58);
                sb.append(ClientStreamTracer$1.equals(encodedFirst, -64)).append(this.left);
                int seed1 = ClientStreamTracer$1.equals();
                String encodedSecond = seed1 * 5 % seed1 == 0 ? "(%oillr6" : ClientStreamTracer$1.equals("", 97);
                StringBuilder appended = sb.append(ClientStreamTracer$1.equals(encodedSecond, 4));
                // Finishing the text with top and a closing "]" is left to
                // ViewHelpers.appendNumberAndText, whose result is returned.
                return ViewHelpers.appendNumberAndText(appended, top, "]");
            default:
                return super.toString();
        }
    }
}
