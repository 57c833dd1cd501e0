package unnamed;

// TaskCoroutine's name for NoneMarker, the menu event "the menus close, reading goes on", which the viewer's collector
// (EpubViewerEventCollector kind 1) takes as NoneMarker.instance: the other menu pages send that for the same step
// (SyncCoroutine, StateCollector5).
public final class SingletonMarker1 extends AbstractTag {
    public static final NoneMarker INSTANCE = NoneMarker.instance;
}
