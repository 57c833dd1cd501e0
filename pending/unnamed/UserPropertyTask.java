/*
 * Runs one user-property operation against the owner's measurement client. Kind 0 sets a single
 * property from the wrapped value. Kind 1 asks the client for properties and passes along a
 * BundleWaiter, which is stored in the value field.
 */
package unnamed;

public final class UserPropertyTask extends GuardedTask {
   /**
    * Set by the constructor: 0 in the first (set), 1 in the second (get). execute and onFinished
    * both branch on it.
    */
   public final byte kind;
   public final String origin;
   public final String name;
   /**
    * Holds the property value for kind 0 and the BundleWaiter for kind 1. Both methods cast it
    * back according to kind.
    */
   public final Object value;
   public final boolean overwrite;
   public final MeasurementOwner owner4;

   public UserPropertyTask(MeasurementOwner owner, String origin, String name, Object value, boolean overwrite) {
      super(owner, true);
      this.owner4 = owner;
      this.kind = (byte)0;
      this.origin = origin;
      this.name = name;
      this.value = value;
      this.overwrite = overwrite;
   }

   public UserPropertyTask(MeasurementOwner owner, String origin, String name, boolean overwrite, BundleWaiter waiter) {
      super(owner, true);
      this.owner4 = owner;
      this.kind = 1;
      this.origin = origin;
      this.name = name;
      this.overwrite = overwrite;
      this.value = waiter;
   }

   @Override
   public final void execute() {
      MeasurementClient client;
      switch(this.kind) {
      case 0:
         client = this.owner4.measurementClient;
         CommonUtils2.checkNotNull(client);
         client.setUserProperty(this.origin, this.name, new ObjectWrapper(this.value), this.overwrite, this.startTime);
         break;
      default:
         client = this.owner4.measurementClient;
         CommonUtils2.checkNotNull(client);
         String origin = this.origin;
         String name = this.name;
         boolean overwrite = this.overwrite;
         BundleWaiter waiter = (BundleWaiter)this.value;
         client.getUserProperties(origin, name, overwrite, waiter);
      }
   }

   @Override
   public final void onFinished() {
      switch(this.kind) {
      case 1:
         ((BundleWaiter)this.value).onResult(null);
      default:
      }
   }
}
