package unnamed;

public class ConsentFlagsProvider {
}
