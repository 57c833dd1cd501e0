package unnamed;

public class EventViewState {
}
