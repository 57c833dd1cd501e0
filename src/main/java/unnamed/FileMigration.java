package unnamed;

public interface FileMigration {
}
