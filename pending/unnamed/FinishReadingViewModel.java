package unnamed;

public class FinishReadingViewModel {
}
