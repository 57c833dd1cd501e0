/*
 * Builder for FiMessage that sets its ai, li and wh fields from other builders, building each one
 * and calling copyOnWrite before every change to the held instance.
 */
package unnamed;

public final class FiMessageBuilder extends GeneratedMessageBuilder implements MessageAccessor {
    public final void setAi(EventDataBuilder builder) {
        copyOnWrite();
        ((FiMessage) this.instance).setAi((AiMessage) builder.build());
    }

    public final void setLi(LiBuilder builder) {
        copyOnWrite();
        ((FiMessage) this.instance).setLi((LiMessage) builder.build());
    }

    public final void setWh(WhBuilder builder) {
        copyOnWrite();
        ((FiMessage) this.instance).setWh((WhMessage) builder.build());
    }

    public FiMessageBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
