package unnamed;

public class CoverLoader {
}
