package unnamed;

public interface ConnectionListener {
}
