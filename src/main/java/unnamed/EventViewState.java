package unnamed;

/** The viewer's view state after an event, such as a page change, has happened. */
public final class EventViewState {
    public final ViewEvent event;

    public EventViewState(ViewEvent event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof EventViewState && event == ((EventViewState) object).event;
    }

    @Override
    public final int hashCode() {
        return event == null ? 0 : event.hashCode();
    }
}
