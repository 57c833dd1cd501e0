/*
 * When mode is 0, clears the end icon's long-click handling: drops the host's stored listener,
 * detaches the listener from the icon view, and passes the view to
 * ViewerUtils.updateClickableState; other modes do nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class ClearEndIconAction extends AnimatedTarget {
   public final byte mode;

   public ClearEndIconAction(EndIconHost host, byte mode) {
      super(host);
      this.mode = mode;
   }

   @Override
   public final void clearEndIcon() {
      if (this.mode == 0) {
         EndIconHost host = this.host;
         host.endIconLongClickListener = null;
         CheckableImageButton endIconView = host.endIconView;
         endIconView.setOnLongClickListener(null);
         ViewerUtils.updateClickableState(endIconView, null);
      }

   }
}
