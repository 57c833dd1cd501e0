/*
 * Edits a DefaultRegistry message held as the inherited instance. Every mutating method first
 * calls the inherited copyOnWrite and only then casts the instance and calls its matching setter,
 * an order that new setters should keep. Methods taking a builder call build on it and store the
 * cast result.
 */
package unnamed;

public final class UpdateRequestBuilder extends GeneratedMessageBuilder
        implements MessageAccessor {
        /**
         * Despite its name, this returns the instance's source payload, the same value setSource
         * writes.
         */
        public final Payload getSettings() {
            return ((DefaultRegistry)this.instance).getSource();
        }
        /**
         * Calls build on the given builder and stores the result, cast to SettingsMessage2, as the
         * settings.
         */
        public final void setSettingsBuilder(ItemListBuilder builder) {
            copyOnWrite();
            ((DefaultRegistry)instance).setSettings((SettingsMessage2)builder.build());
        }
        public final void setSettings(SettingsMessage2 settings) {
            copyOnWrite();
            ((DefaultRegistry)instance).setSettings(settings);
        }
        public final void setEnabled(boolean value) {
            copyOnWrite();
            ((DefaultRegistry)instance).setEnabled(value);
        }
        /**
         * The kind value is passed through unchanged.
         */
        public final void setKind(ValueKind kindValue) {
            copyOnWrite();
            ((DefaultRegistry)instance).setKind(kindValue);
        }
        public final void setDouble(double value2) {
            copyOnWrite();
            ((DefaultRegistry)instance).setDoubleValue(value2);
        }
        public final void setTimestampBuilder(TimestampMessageBuilder builder) {
            copyOnWrite();
            ((DefaultRegistry)instance).setTimestampMessage((TimestampMessage)builder.build());
        }
        public final void setTimestamp(long value1) {
            copyOnWrite();
            ((DefaultRegistry)instance).setTimestampValue(value1);
        }
        public final void setSourceBuilder(SourceMessageBuilder builder) {
            copyOnWrite();
            ((DefaultRegistry)instance).setSource((Payload)builder.build());
        }
        public final void setSource(Payload source) {
            copyOnWrite();
            ((DefaultRegistry)instance).setSource(source);
        }
        /**
         * Which fields this resets is decided by DefaultRegistry.clearPayload.
         */
        public final void clearPayload() {
            copyOnWrite();
            ((DefaultRegistry)instance).clearPayload();
        }
        public final void setName(String name) {
            copyOnWrite();
            ((DefaultRegistry)instance).setName(name);
        }
        /**
         * Writes the instance's string value field; there is no separate label field.
         */
        public final void setLabel(String value) {
            copyOnWrite();
            ((DefaultRegistry)instance).setStringValue(value);
        }
        /**
         * Stores the built range, cast to ConfigValue.
         */
        public final void setRangeBuilder(RangeMessageBuilder builder) {
            copyOnWrite();
            ((DefaultRegistry)instance).setRange((ConfigValue)builder.build());
        }
        /**
         * The parent is handed unchanged to the GeneratedMessageBuilder constructor.
         */
        public UpdateRequestBuilder(BuilderParent parent) {
            super(parent);
        }
    }
