package unnamed;

public class ExternalMediaListener {
}
