package unnamed;

public final class BeautyConfigSupplier implements ValueProvider {

    /**
     * The holder class delays creating INSTANCE until Holder is first used.
     */
    public static final class Holder {
        public static final BeautyConfigSupplier INSTANCE = new BeautyConfigSupplier();
    }

    @Override
    public final Object get() {
        return BeautyConfig.DEFAULT;
    }
}
