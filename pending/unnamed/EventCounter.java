package unnamed;

public class EventCounter {
}
