package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

// The page view's commands as the viewer's menus send them (ControlPanel.layout: the settings screen's page command,
// EmptyPlaceholder, after which the viewer opens again at the shown page). collector is the sending end: it puts each
// command on ViewerComponent.pageCommands, which the viewer collects (EpubViewerEventCollector kind 3).
public final class PageCommands implements EventSink {
    public final MutableSharedFlow commands;
    public final EventSink collector = this;

    public PageCommands(MutableSharedFlow commands) {
        this.commands = commands;
    }

    @Override
    public final void send(Object command) {
        this.commands.tryEmit(command);
    }
}
