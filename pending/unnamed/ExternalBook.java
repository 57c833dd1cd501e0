package unnamed;

public class ExternalBook {
}
