package unnamed;

public class ExtraValues {
}
