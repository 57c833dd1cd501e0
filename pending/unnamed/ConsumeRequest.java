package unnamed;

public class ConsumeRequest {
}
