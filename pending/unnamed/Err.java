package unnamed;

public class Err {
}
