package unnamed;

public class ConnectionRecord {
}
