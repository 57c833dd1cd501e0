package unnamed;

public class ConnectionFailureListener {
}
