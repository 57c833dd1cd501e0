package unnamed;

public class CoverTask {
}
