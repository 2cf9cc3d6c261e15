/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** Small functions the campaign stream passes to its operators. */
public final class FunctionUtils {

    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    /** Does nothing with what it is given. */
    public static final class EmptyAction implements ValueStream.Consumer<Object> {
        @Override
        public void accept(Object value) {
        }
    }

    public interface BiFunction<A, B, R> {
        R apply(A first, B second) throws Exception;
    }

    /** Applies a two-argument function to the first two values of an array. */
    public static final class PairFunction<A, B, R> implements ThrowingFunction<Object[], R> {
        public final BiFunction<A, B, R> function;

        public PairFunction(BiFunction<A, B, R> function) {
            this.function = function;
        }

        @SuppressWarnings("unchecked")
        @Override
        public R apply(Object[] values) throws Exception {
            if (values.length != 2) {
                throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
            }
            return function.apply((A) values[0], (B) values[1]);
        }
    }
}
