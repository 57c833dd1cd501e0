package unnamed;

public class EntryHolder {
}
