package unnamed;

public class ConnectionRequest {
}
