/*
 * View holder that looks up the item view's RelativeLayout with id container once, at
 * construction, and keeps it.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public class ItemViewHolder4 extends ViewHolder2 {

   public final RelativeLayout container;

   public ItemViewHolder4(View itemView) {
      super(itemView);
      this.container = (RelativeLayout)itemView.findViewById(R.id.container);

   }
}
