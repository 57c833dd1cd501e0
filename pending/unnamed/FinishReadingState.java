package unnamed;

public class FinishReadingState {
}
