package unnamed;

public class CurlShadow {
}
