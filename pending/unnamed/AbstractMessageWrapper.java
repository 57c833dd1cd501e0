/*
 * Final BaseWrapper subclass whose only constructor passes its AbstractMessage to the superclass.
 */
package unnamed;

public final class AbstractMessageWrapper extends BaseWrapper {
    public AbstractMessageWrapper(AbstractMessage abstractMessage) {
        super(abstractMessage);
    }
}
