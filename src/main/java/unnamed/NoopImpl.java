/*
 * Empty final implementation of MarkerInterface that adds no members.
 */
package unnamed;

public final class NoopImpl implements MarkerInterface { }
