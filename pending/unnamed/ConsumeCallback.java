package unnamed;

public class ConsumeCallback {
}
