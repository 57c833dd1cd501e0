package unnamed;

public class ContainerWidget {
}
