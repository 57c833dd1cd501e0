package unnamed;

public class FinishReadingPresenter {
}
