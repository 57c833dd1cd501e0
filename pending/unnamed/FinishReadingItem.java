package unnamed;

public class FinishReadingItem {
}
