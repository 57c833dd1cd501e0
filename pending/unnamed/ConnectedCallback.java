package unnamed;

public class ConnectedCallback {
}
