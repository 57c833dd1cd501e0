package unnamed;

public class ConnectionWriter {
}
