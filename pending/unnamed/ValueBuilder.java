/*
 * Builder for a ThemeSetting message; each setter calls copyOnWrite before changing the
 * ThemeSetting instance.
 */
package unnamed;

public final class ValueBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    public final void clearValue() {
        this.copyOnWrite();
        ((ThemeSetting)this.instance).clear();
    }

    public final void setValue(String value) {
        this.copyOnWrite();
        ((ThemeSetting)this.instance).setTheme(value);
    }

    public ValueBuilder(BuilderParent parent){
        super(parent);
    }
}
