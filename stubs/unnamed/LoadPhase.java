/* Stand-in for an enum of the IAB OM SDK (com.iab.omid), written from its callers. */
package unnamed;

public enum LoadPhase {
    BEGIN_TO_RENDER
}
