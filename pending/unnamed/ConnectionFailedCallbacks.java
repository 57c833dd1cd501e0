package unnamed;

public class ConnectionFailedCallbacks {
}
