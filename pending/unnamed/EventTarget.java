package unnamed;

public class EventTarget {
}
