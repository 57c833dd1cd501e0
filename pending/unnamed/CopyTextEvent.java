package unnamed;

public class CopyTextEvent {
}
