package unnamed;

public class ConnStats {
}
