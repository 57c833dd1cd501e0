package unnamed;

public class ConnectionStateCallbacks {
}
