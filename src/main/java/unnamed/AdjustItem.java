package unnamed;

/**
 * One adjustment (brightness, contrast, ...): its value range, neutral value and current value,
 * its index in the adjust config, and its title and icon.
 */
public final class AdjustItem {
    public final float minValue;
    public final float defaultValue;
    public final float maxValue;
    public final int type;
    public final int titleRes;
    public final int iconRes;
    public float currentValue;

    public AdjustItem(float minValue, float defaultValue, float maxValue, int type, int titleRes, int iconRes) {
        this.minValue = minValue;
        this.defaultValue = defaultValue;
        this.maxValue = maxValue;
        this.type = type;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.currentValue = defaultValue;
    }
}
