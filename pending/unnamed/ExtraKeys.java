package unnamed;

public class ExtraKeys {
}
