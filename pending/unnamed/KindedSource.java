/*
 * Wraps an o94 source. When g is called with an observer, g subscribes the source with a wrapper
 * around that observer, and kind picks which wrapper.
 */
package unnamed;

public final class KindedSource extends o94
{
    public final byte kind;
    public final Object payload;
    public final o94 source;

    public KindedSource(o94 observable, Object obj, byte flag)
    {
        kind = flag;
        source = observable;
        payload = obj;
    }

    @Override
    public final void g(t94 observer)
    {
        switch(kind)
        {
        // Any kind other than 0 casts payload to WorkItem, which fails if the payload is of
        // another type.
        default:
            source.f(new ObserverWrapper(observer, (WorkItem)payload, (byte)3));
            break;

        case 0: // '\0'
            source.f(new MultiCallback(this, observer, (byte)25));
            break;
        }
    }
}
