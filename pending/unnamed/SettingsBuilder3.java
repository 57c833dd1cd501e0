/*
 * Builds a Policy message. Each setter calls copyOnWrite before touching this.instance and then
 * passes the value to the matching setter on Policy. Setters that take builders call build() first
 * and cast the result to the field's message type, while setPosition and setRange pass their value
 * as given.
 */
package unnamed;

public final class SettingsBuilder3 extends GeneratedMessageBuilder implements MessageOrBuilder {
    public final void setTheme(ValueBuilder theme) {
        copyOnWrite();
        ((Policy) this.instance).setTheme((ThemeSetting) theme.build());
    }

    public final void setPosition(PositionSetting position) {
        copyOnWrite();
        ((Policy) this.instance).setPosition(position);
    }

    public final void setForeground(ConfigBuilder foreground) {
        copyOnWrite();
        ((Policy) this.instance).setForeground((ColorSetting) foreground.build());
    }

    public final void setSelection(IntValueBuilder selection) {
        copyOnWrite();
        ((Policy) this.instance).setSelection((IntValueMessage) selection.build());
    }

    public final void setBackground(ConfigBuilder background) {
        copyOnWrite();
        ((Policy) this.instance).setBackground((ColorSetting) background.build());
    }

    public final void setRange(RangeSetting range) {
        copyOnWrite();
        ((Policy) this.instance).setRange(range);
    }

    public SettingsBuilder3(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
