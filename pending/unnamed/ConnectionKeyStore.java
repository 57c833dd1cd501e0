package unnamed;

public class ConnectionKeyStore {
}
