package unnamed;

public interface DelegateProvider {

    Action2 provide();

}
