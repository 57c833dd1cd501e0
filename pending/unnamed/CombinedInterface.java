package unnamed;

public interface CombinedInterface extends TaskScope, Deferred2 {

}
