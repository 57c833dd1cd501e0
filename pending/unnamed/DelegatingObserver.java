/*
 * Subscribes a Notification2 to this.source through one of two wrapper observers, chosen by the
 * kind byte.
 */
package unnamed;

public final class DelegatingObserver
  extends ActionBase
{
  public final byte kind;
  public final Object argument;
  
  public DelegatingObserver(Emitter2 paramEmitter2, Object paramObject, byte paramByte)
  {
    super(paramEmitter2);
    this.kind = paramByte;
    this.argument = paramObject;
  }
  
  @Override
  public final void subscribeActual(Notification2 paramNotification2)
  {
    byte b1 = this.kind;
    Object localObject = this.argument;
    Emitter2 localEmitter2 = this.source;
    // Kind 0 casts the argument to Predicate3 for an ElementMapper, and any other kind casts it to
    // Emitter2 for an ObserverWrapper, so a mismatched argument fails with ClassCastException.
    switch (b1)
    {
    case 0: 
      localEmitter2.subscribe(new ElementMapper(paramNotification2, (Predicate3)localObject, (byte)0));
      return;
    default: 
      localEmitter2.subscribe(new ObserverWrapper(paramNotification2, (Emitter2)localObject, (byte)2));
      return;
    }
  }
}
