package unnamed;

public class ConsentFlagHolder {
}
