/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/**
 * Kind 9: a chosen campaign to the message that shows it (its id). Kind 10: an installation id and
 * token to the pair the fetch sends.
 */
public final class IndexedFunction implements ThrowingFunction<Object, Object>, FunctionUtils.BiFunction<Object, Object, Object> {

    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((CampaignsResponse.Campaign) value).id;
    }

    @Override
    public Object apply(Object first, Object second) {
        return new android.util.Pair<>(first, second);
    }
}
