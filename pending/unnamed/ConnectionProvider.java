package unnamed;

public interface ConnectionProvider extends LifecycleOwner2
{
    Session getConnection();
}
