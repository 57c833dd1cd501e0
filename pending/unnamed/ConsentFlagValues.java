package unnamed;

public class ConsentFlagValues {
}
