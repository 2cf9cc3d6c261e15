package unnamed;

/** Points at the owner whose scheduler is run. */
public final class SchedulerCallback {

    public interface Owner {
        void runScheduler();
    }

    public final Owner owner;

    public SchedulerCallback(Owner owner) {
        this.owner = owner;
    }
}
