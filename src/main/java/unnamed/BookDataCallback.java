package unnamed;

public interface BookDataCallback {
}
