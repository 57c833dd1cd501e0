package unnamed;

// Stored markings (by name) that a command of the viewer acts on, such as their removal from the highlight edit
// popup.
public final class RecordIdsCommand {
    public final String[] ids;

    public RecordIdsCommand(String[] ids) {
        this.ids = ids;
    }
}
