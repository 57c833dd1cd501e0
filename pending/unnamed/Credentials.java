package unnamed;

public class Credentials {
}
