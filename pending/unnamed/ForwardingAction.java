/*
 * When performed, wraps the notification in a SwitchingObserver (byte 1) and registers it on the
 * inherited target.
 */
package unnamed;

public final class ForwardingAction extends ActionBase {
   @Override
   public final void perform(Notification2 notification) {
      SwitchingObserver observer = new SwitchingObserver(notification, (byte)1);
      super.target.register(observer);
   }

   protected ForwardingAction() {
      super(null);
   }
}
