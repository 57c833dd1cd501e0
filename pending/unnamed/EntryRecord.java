package unnamed;

public class EntryRecord {
}
