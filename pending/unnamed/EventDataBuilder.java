/*
 * Builder whose setters write user info, a bookmark and a viewport into the EventData instance it
 * wraps, each calling copyOnWrite before the write.
 */
package unnamed;

public final class EventDataBuilder extends GeneratedMessageBuilder implements EventDataOrBuilder {

    public final void setUserInfo(FieldItem value) {
        copyOnWrite();
        ((EventData) instance).setUserInfo(value);
    }

    public final void setBookmark(Bookmark value) {
        copyOnWrite();
        ((EventData) instance).setBookmark(value);
    }

    public final void setViewport(DefaultRegistry value) {
        copyOnWrite();
        ((EventData) instance).setViewport(value);
    }

    public EventDataBuilder(BaseMessage parent) {
        super(parent);
    }
}
