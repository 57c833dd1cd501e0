package unnamed;

public class ConnectionClient {
}
