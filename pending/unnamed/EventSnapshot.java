package unnamed;

public class EventSnapshot {
}
