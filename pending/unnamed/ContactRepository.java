package unnamed;

public class ContactRepository {
}
