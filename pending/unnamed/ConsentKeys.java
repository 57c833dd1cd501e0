package unnamed;

public class ConsentKeys {
}
