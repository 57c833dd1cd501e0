package unnamed;

public class EventJob {
}
