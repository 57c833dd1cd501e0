package unnamed;

public class EnabledUpdate {
}
