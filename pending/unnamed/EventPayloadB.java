package unnamed;

public class EventPayloadB {
}
