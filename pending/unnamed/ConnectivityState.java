package unnamed;

public class ConnectivityState {
}
