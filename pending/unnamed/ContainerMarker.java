package unnamed;

public interface ContainerMarker {
}
