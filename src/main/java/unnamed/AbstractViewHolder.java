/*
 * Subclasses bind a TableOfContentsItem with two action handlers. The constructor passes the view
 * up, then makes ClientStreamTracer$1 calls whose results are not kept.
 */
package unnamed;

import android.view.View;

import io.grpc.ClientStreamTracer$1;

public abstract class AbstractViewHolder extends ViewHolder2 {
	public AbstractViewHolder(View view) {
		super(view);
		int seed = ClientStreamTracer$1.equals();
		int check = (seed << 1) % seed;
		String s;
		if (check == 0) {
			s = "kwzw";
		} else {
			s = ClientStreamTracer$1.equals("f`<nhoeorux# iqwp)drz*(cz`d1f2enb;aj", 87);
		}
		ClientStreamTracer$1.equals(s, 29);
	}

	public abstract void bind(TableOfContentsItem item, ActionHandler3 action1, ActionHandler3 action2);
}
