package unnamed;

public class ContainerHolder {
}
