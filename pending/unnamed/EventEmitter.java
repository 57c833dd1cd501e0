package unnamed;

public class EventEmitter {
}
