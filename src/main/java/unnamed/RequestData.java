package unnamed;

// A request to the writes menu (ActivityState kind 13 submit): posted once as a SingleEvent.
public interface RequestData {
}
