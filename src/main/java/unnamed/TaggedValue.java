/*
 * Pairs an arbitrary value with an int tag and passes the middle constructor argument to
 * ErrorCode2.
 */
package unnamed;

public final class TaggedValue extends ErrorCode2 {
    public final Object value;
    
    public final int tag;
    
    public TaggedValue(int tag, int i, Object value) {
        super(i);
        this.value = value;
        this.tag = tag;
    }
}
