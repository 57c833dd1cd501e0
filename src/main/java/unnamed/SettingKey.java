package unnamed;

// The style menu's event (EventSender) that its settings menu was asked for.
public final class SettingKey extends AbstractSingleton {
    public static final SettingKey INSTANCE = new SettingKey();
}
