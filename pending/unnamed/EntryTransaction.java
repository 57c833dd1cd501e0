package unnamed;

public class EntryTransaction {
}
