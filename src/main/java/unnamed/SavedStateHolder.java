package unnamed;

/** Holds the saver of one registered state. */
public final class SavedStateHolder {

    public final StateSaver provider;

    public SavedStateHolder(StateSaver provider) {
        this.provider = provider;
    }
}
