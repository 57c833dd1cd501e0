package unnamed;

// State of the writes menu tabs (ReadingMenuViewModel.selection): set by ReportStateCollector, read by StateCollector5 kind 0.
public interface TabsUiState {
}
