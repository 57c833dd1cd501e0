package unnamed;

public class ConsentAdapter {
}
