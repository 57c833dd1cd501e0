package unnamed;

public interface FileOpener {
}
