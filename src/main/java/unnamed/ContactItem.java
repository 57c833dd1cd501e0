package unnamed;

// One saved entry of the search list: the name shown, the value it stands for, and whether it is the
// one selected now.
public final class ContactItem {
    public final String name;
    public final String text;
    public boolean selected;

    public ContactItem(String name, String text, boolean selected) {
        this.name = name;
        this.text = text;
        this.selected = selected;
    }
}
