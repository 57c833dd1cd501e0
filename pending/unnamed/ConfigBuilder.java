/*
 * Builder whose setters each call copyOnWrite and then cast instance to ColorSetting to forward
 * the value, so instance must hold a ColorSetting or the cast throws.
 */
package unnamed;

import java.util.List;

public final class ConfigBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    public void setItems(List value) {
        this.copyOnWrite();
        ((ColorSetting) this.instance).setItems(value);
    }

    public void setEnabled(boolean value) {
        this.copyOnWrite();
        ((ColorSetting) this.instance).setEnabled(value);
    }

    public ConfigBuilder(GeneratedMessage message) {
        super(message);
    }
}
