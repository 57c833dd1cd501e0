package unnamed;

public class ConnectivityChecker {
}
