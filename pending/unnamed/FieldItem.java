package unnamed;

public class FieldItem {
}
