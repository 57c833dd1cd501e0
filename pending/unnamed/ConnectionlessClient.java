package unnamed;

public class ConnectionlessClient {
}
