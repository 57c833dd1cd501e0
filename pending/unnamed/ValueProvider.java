package unnamed;

public interface ValueProvider {

    Object load(Task2 parameter) throws Exception;
}
