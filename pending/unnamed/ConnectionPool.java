package unnamed;

public class ConnectionPool {
}
