package unnamed;

public class ExportEvent {
}
