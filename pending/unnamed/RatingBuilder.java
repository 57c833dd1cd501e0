/*
 * Wraps a BroadcastMessage for building. Each setter first calls ensureMutable, then builds the
 * given sub-builder and writes the result into the message through a static BroadcastMessage
 * helper.
 */
package unnamed;

public final class RatingBuilder extends BaseHolder2 {
    public final void setFirstValue(FirstValueBuilder firstValueBuilder) {
        ensureMutable();
        BroadcastMessage.applyFirstValue((BroadcastMessage) this.message, (FirstValue) firstValueBuilder.build());
    }

    public final void setSecondValue(SettingsStoreBuilder settingsStoreBuilder) {
        ensureMutable();
        BroadcastMessage.applySettingsStore((BroadcastMessage) this.message, (SettingsStore) settingsStoreBuilder.build());
    }

    public RatingBuilder(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
