/*
 * Wraps each subscriber before subscribing it to the delegate stream and pairs it with the stored
 * TaskDispatcher3. ObjectPredicate subscribers get an ExceptionEventTask, and all others get a
 * PlainEventTask.
 */
package unnamed;

public final class EventDispatcher extends BaseHandler {

   public final TaskDispatcher3 dispatcher;


   public EventDispatcher(StreamBase source, TaskDispatcher3 dispatcher) {
      super(source);
      this.dispatcher = dispatcher;
   }

   @Override
   public final void onSubscribed(Subscriber subscriber) {
      boolean isPredicate = subscriber instanceof ObjectPredicate;
      StreamBase delegate = super.delegate;
      TaskDispatcher3 dispatcher = this.dispatcher;
      if(!isPredicate) {
         delegate.subscribe(new PlainEventTask(subscriber, dispatcher, (byte)0));
      } else {
         delegate.subscribe(new ExceptionEventTask((ObjectPredicate)subscriber, dispatcher, (byte)0));
      }
   }
}
