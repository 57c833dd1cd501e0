package unnamed;

// The server is under maintenance.
public final class MaintenanceDialog extends DialogEvent {
    public static final MaintenanceDialog INSTANCE = new MaintenanceDialog();

    private MaintenanceDialog() {
        super((String) null);
    }
}
