package unnamed;

public class ConnectRequest {
}
