package unnamed;

public class Coordinator {
}
