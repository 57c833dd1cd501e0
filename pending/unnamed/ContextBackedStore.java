package unnamed;

public class ContextBackedStore {
}
