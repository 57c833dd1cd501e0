/*
 * Fills a TargetMessage field by field. Each setter calls copyOnWrite first and only then casts
 * instance to TargetMessage and applies the value, so any new setter should keep that order.
 */
package unnamed;

public final class QueryTargetBuilder extends GeneratedMessageBuilder implements MessageAccessor {

    public QueryTargetBuilder(DefaultMessage defaultInstance) {
        super(defaultInstance);
    }

    public final void setTargetId2(int int32) {
        this.copyOnWrite();
        ((TargetMessage) this.instance).setTargetId(int32);
    }

    public final void setResumeToken2(
            ValueKind byteString) {
        this.copyOnWrite();
        ((TargetMessage) this.instance).setResumeToken(byteString);
    }

    public final void setReadTime2(ConfigValue value) {
        copyOnWrite();
        ((TargetMessage) instance).setReadTime(value);
    }

    public final void setQuery2(QuerySpec value) {
        copyOnWrite();
        ((TargetMessage) instance).setQuery(value);
    }

    public final void setDocuments2(
            ProtoMessage4 value) {
        copyOnWrite();
        ((TargetMessage) instance).setDocuments(value);
    }

    public final void setDocumentsBuilder(
            IntValueBuilder builderForValue) {
        // Builds the passed builder at call time and stores the resulting IntValueMessage through
        // setIntValue; the cast assumes build returns that type.
        copyOnWrite();
        ((TargetMessage) instance).setIntValue((IntValueMessage) builderForValue.build());
    }
}
