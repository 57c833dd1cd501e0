package unnamed;

public interface DelegateProvider {

    ArgumentTypeFour provide();

}
