package unnamed;

public final class SlantLayoutPattern
extends BaseLayoutPattern {
    /**
     * Each variant index from 0 to 3 applies one split, and other indexes do nothing. Keep
     * getVariantCount equal to the number of cases.
     */
    @Override
    public final void applyVariant() {
        switch (this.variant) {
            case 3: {
                this.cutArea(0, 1, 2);
                return;
            }
            case 2: {
                this.addCross(0.56f, 0.44f, 0.56f, 0.44f, 0);
                return;
            }
            case 1: {
                this.addLine(0, 2, 0.56f, 0.44f);
                return;
            }
            case 0: {
                this.addLine(0, 1, 0.56f, 0.44f);
                return;
            }
        }
    }

    @Override
    public final int getVariantCount() {
        return 4;
    }
}
