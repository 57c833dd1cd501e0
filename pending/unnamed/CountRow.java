package unnamed;

public class CountRow {
}
