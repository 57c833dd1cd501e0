package unnamed;

/** What the debug menu asks its screen to show: a text (TextEvent), a dialog (DialogEvent) or an export (ExportEvent). */
public interface UiEvent {
}
