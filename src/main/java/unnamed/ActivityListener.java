package unnamed;

public interface ActivityListener {
}
