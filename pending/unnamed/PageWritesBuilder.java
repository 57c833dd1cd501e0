/*
 * Builder that applies name changes and added write items to the WriteMessage it wraps, calling
 * copyOnWrite before each change reaches the instance.
 */
package unnamed;

public final class PageWritesBuilder
        extends GeneratedMessageBuilder
        implements MessageOrBuilder {
    public final void setName(String value) {
        copyOnWrite();
        ((WriteMessage) this.instance).setName(value);
    }

    public final void addWrites2(WriteItem value) {
        copyOnWrite();
        ((WriteMessage) this.instance).addWrites(value);
    }

    public PageWritesBuilder(BuilderParent parent) {
        super(parent);
    }
}
