package unnamed;

public class FinishReadingHelper {
}
