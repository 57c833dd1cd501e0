package unnamed;

public class CreatorHandler {
}
