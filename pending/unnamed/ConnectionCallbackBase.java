package unnamed;

public class ConnectionCallbackBase {
}
