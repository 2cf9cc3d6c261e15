/* Stand-in for an unidentified library internal (R8-renamed): items with a score that
   SwitchComparator kind 3 sorts. */
package unnamed;

public final class Ranking {

    public static final class ScoredItem {
        public final float score;

        public ScoredItem(float score) {
            this.score = score;
        }
    }
}
