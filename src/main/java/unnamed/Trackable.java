package unnamed;

public interface Trackable {
}
