package unnamed;

public class CoverRequest {
}
