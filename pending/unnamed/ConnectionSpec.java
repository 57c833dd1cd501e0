package unnamed;

public class ConnectionSpec {
}
