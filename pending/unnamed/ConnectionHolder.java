package unnamed;

public class ConnectionHolder {
}
