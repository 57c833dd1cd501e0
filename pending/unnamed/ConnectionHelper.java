package unnamed;

public class ConnectionHelper {
}
