/*
 * Builder for a PositionSetting whose setters first call copyOnWrite and only then set the start
 * item or end field item on the wrapped instance.
 */
package unnamed;

public final class PositionBuilder extends GeneratedMessageBuilder implements PositionSettingOrBuilder {
    public PositionBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }

    public final void setStart(Item item) {
        copyOnWrite();
        ((PositionSetting) this.instance).setStart(item);
    }

    public final void setEnd(FieldItem fieldItem) {
        copyOnWrite();
        ((PositionSetting) this.instance).setEnd(fieldItem);
    }
}
