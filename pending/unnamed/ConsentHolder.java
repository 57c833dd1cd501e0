package unnamed;

public class ConsentHolder {
}
