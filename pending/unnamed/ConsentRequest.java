package unnamed;

public class ConsentRequest {
}
