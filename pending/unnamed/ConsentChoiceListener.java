package unnamed;

public class ConsentChoiceListener {
}
