package unnamed;

/** Points at the owner whose scheduler is run. */
public final class SchedulerHolder {

    public interface Owner {
        void runScheduler();
    }

    public final Owner owner;

    public SchedulerHolder(Owner owner) {
        this.owner = owner;
    }
}
