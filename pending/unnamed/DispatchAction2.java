/*
 * Subscribes the inherited source to an observer chosen by kind. Each observer wraps the incoming
 * notification together with the stored mapper.
 */
package unnamed;

public final class DispatchAction2 extends ActionBase {
   public final byte kind;
   public final Function2 mapper;

   public DispatchAction2(FlowSource source, Function2 mapper, byte kind) {
      super(source);
      this.kind = kind;
      this.mapper = mapper;
   }

   @Override
   public final void execute(Notification2 notification) {
      byte kind = this.kind;
      Function2 mapper = this.mapper;
      FlowSource source = this.source;
      // Kind 0 uses MappingObserver and kind 1 uses MultiObserver with its own kind byte 1. Every
      // other value falls through to TransformObserver.
      switch(kind) {
      case 0:
         source.subscribe(new MappingObserver(notification, mapper));
         return;
      case 1:
         source.subscribe(new MultiObserver(notification, mapper, (byte) 1));
         return;
      default:
         source.subscribe(new TransformObserver(notification, mapper));
      }
   }
}
