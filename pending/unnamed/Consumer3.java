package unnamed;

public interface Consumer3 {
}
