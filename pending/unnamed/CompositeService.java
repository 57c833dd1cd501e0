package unnamed;

// Sends events: runs them on the executor through the backend, keeps them in the store and schedules
// uploads.
public final class CompositeService {
    public final ApkEntryHelper executor;
    public final Attachment backends;
    public final SchedulerBundle scheduler;
    public final ConfigStore eventStore;
    public final LoaderHolder guard;

    public CompositeService(ApkEntryHelper executor, Attachment backends, SchedulerBundle scheduler, ConfigStore eventStore, LoaderHolder guard) {
        this.executor = executor;
        this.backends = backends;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
