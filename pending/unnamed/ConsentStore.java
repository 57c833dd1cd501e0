package unnamed;

public class ConsentStore {
}
