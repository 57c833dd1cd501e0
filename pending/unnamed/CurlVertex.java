package unnamed;

public class CurlVertex {
}
