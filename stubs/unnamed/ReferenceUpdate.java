/* Stand-in for an unidentified library internal (see Player): a main-thread update of one of the
   player's reference ids, written from the first-commit lambda that posts it. */
package unnamed;

public final class ReferenceUpdate implements Runnable {
    public final Player player;
    public final long id;
    public final String rawReferenceId;

    public ReferenceUpdate(Player player, long id, String rawReferenceId) {
        this.player = player;
        this.id = id;
        this.rawReferenceId = rawReferenceId;
    }

    @Override
    public void run() {
        player.references.put(id, rawReferenceId);
    }
}
