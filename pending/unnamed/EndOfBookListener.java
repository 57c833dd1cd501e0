package unnamed;

public class EndOfBookListener {
}
