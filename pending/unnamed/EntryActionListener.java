package unnamed;

public class EntryActionListener {
}
