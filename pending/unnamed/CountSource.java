package unnamed;

public class CountSource {
}
