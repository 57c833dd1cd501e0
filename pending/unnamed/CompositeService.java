package unnamed;

public class CompositeService {
}
