package unnamed;

public class ExtraFilter {
}
