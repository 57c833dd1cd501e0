package unnamed;

public class ContentLayoutParams {
}
