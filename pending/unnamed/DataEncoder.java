package unnamed;

public interface DataEncoder {
}
