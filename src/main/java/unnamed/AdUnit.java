package unnamed;

/**
 * The ad unit a banner request loads: the unit id on the network that serves it.
 */
public final class AdUnit {
    public final String unitId;

    public AdUnit(String unitId) {
        this.unitId = unitId;
    }
}
