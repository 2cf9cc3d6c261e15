/*
 * Immutable ad session settings made through a factory that refuses DEFINED_BY_JAVASCRIPT
 * impressions. The caller chooses the impression type and the media owner. The render phase, the
 * creative owner and the isolation flag are fixed.
 */
package unnamed;

public final class AdSessionConfig {
    public final Owner creativeOwner;
    public final boolean isolated;
    public final Owner mediaOwner;
    public final LoadPhase renderPhase;
    public final ImpressionType impressionType;

    public AdSessionConfig(ImpressionType impressionType, Owner ownerType) {
        LoadPhase loadPhase = LoadPhase.BEGIN_TO_RENDER;
        Owner nativeOwner = Owner.NATIVE;
        this.impressionType = impressionType;
        this.renderPhase = loadPhase;
        this.creativeOwner = nativeOwner;
        this.mediaOwner = ownerType;
        this.isolated = false;
    }

    public static AdSessionConfig createAdSessionConfig(ImpressionType impressionType, Owner ownerType) {
        // This check does not look at the owner, so DEFINED_BY_JAVASCRIPT throws for every owner
        // value and the caller never gets a config for it.
        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        return new AdSessionConfig(impressionType, ownerType);
    }
}
