package unnamed;

// The bookshelf presenter's menu: close it, or reload what it shows.
public interface MenuListener {
    void dismiss();

    void reload();
}
