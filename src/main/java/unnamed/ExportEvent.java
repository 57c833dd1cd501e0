package unnamed;

import java.util.LinkedHashMap;

/** Asks the debug menu's screen to offer an export: the file it writes to and the options, by name, with their flags. */
public final class ExportEvent implements UiEvent {
    public final DebugMenu format;
    public final String path;
    public final String fileName;
    public final LinkedHashMap options;

    public ExportEvent(DebugMenu format, String path, LinkedHashMap options) {
        this.format = format;
        this.path = path;
        this.fileName = path.substring(path.lastIndexOf('/') + 1);
        this.options = options;
    }
}
