package unnamed;

public class ConsentFlags {
}
