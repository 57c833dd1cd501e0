package unnamed;

public class ConnectionFailureHandler {
}
