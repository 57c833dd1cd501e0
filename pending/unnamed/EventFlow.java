package unnamed;

public class EventFlow {
}
