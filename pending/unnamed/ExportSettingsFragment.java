package unnamed;

public class ExportSettingsFragment {
}
