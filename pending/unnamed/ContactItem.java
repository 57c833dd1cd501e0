package unnamed;

public class ContactItem {
}
