/*
 * Linear piecewise interpolation over time points for ConstraintLayout motion, where row values[i]
 * belongs to times[i]. getPos blends the two rows around x and holds the first or last row outside
 * the range. getSlope returns the constant rate of the segment that holds x. Each method has a
 * single-column form and a whole-row form that writes into a caller's array, which must be at
 * least as long as values[0]. Times must ascend for the forward segment search to find the right
 * interval.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;

public final class CurveInterpolator extends CurveFit {

    /**
     * Kept as passed, and getTimePoints hands out this same array, so changing it changes the
     * curve.
     */
    public final double[] times;
    public final double[][] values;

    public CurveInterpolator(
            double[] times,
            double[][] values
    ) {
        super();
        final int length = times.length;
        // values needs at least one row; an empty array fails here.
        final int dimensions = values[0].length;
        this.times = times;
        this.values = values;

        if (dimensions > 2) {
            double previous = 0.0;
            double previousCopy = 0.0;
            int i = 0;

            while (i < times.length) {
                double current = values[i][0];
                if (i > 0) {
                    // the distance is computed but not used
                    Math.hypot(current - previous, current - previousCopy);
                }
                i++;
                previous = current;
                previousCopy = previous;
            }

        }
    }

    @Override
    public final double getSlope(double x, int j) {
        double[] times = this.times;
        int length = times.length;
        double bound = times[0];
        if (!(x < bound)) {
            bound = times[length - 1];
            if (x >= bound) {
                x = bound;
            }
        } else {
            x = bound;
        }

        int next;
        for (int i = 0; i < length - 1; i = next) {
            next = i + 1;
            double nextTime = times[next];
            if (x <= nextTime) {
                double span = nextTime - times[i];
                double[][] values = this.values;
                double start = values[i][j];
                return (values[next][j] - start) / span;
            }
        }

        return 0.0;
    }

    @Override
    public final void getSlope(double x, double[] out) {
        double[] times = this.times;
        int length = times.length;
        double[][] values = this.values;
        int j = 0;
        int dimensions = values[0].length;
        double bound = times[0];
        if (!(x <= bound)) {
            bound = times[length - 1];
            if (x >= bound) {
                x = bound;
            }
        } else {
            x = bound;
        }

        int i = 0;
        while (i < length - 1) {
            int next = i + 1;
            double nextTime = times[next];
            if (!(x <= nextTime)) {
                i = next;
                continue;
            }
            double span = nextTime - times[i];
            for (; j < dimensions; j++) {
                double start = values[i][j];
                out[j] = (values[next][j] - start) / span;
            }
            break;
        }

    }

    @Override
    public final double[] getTimePoints() {
        return this.times;
    }

    @Override
    public final double getPos(double x, int j) {
        double[] times = this.times;
        int length = times.length;
        double bound = times[0];
        double[][] values = this.values;
        if (x <= bound) {
            return values[0][j];
        }

        bound = times[length - 1];
        if (x >= bound) {
            return values[length - 1][j];
        }

        for (int i = 0; i < length - 1; ++i) {
            double start = times[i];
            if (x == start) {
                return values[i][j];
            }

            double end = times[i + 1];
            if (x < end) {
                double fraction = (x - start) / (end - start);
                return values[i + 1][j] * fraction + (1.0D - fraction) * values[i][j];
            }
        }

        return 0.0D;
    }

    @Override
    public final void getPos(double x, double[] out) {
        double[] times = this.times;
        int length = times.length;
        double[][] values = this.values;
        int j = 0;
        int dimensions = values[0].length;
        if (x <= times[0]) {
            for (int k = 0; k < dimensions; k++) {
                out[k] = values[0][k];
            }
            return;
        }

        // length now holds the last index, so the loop below stops before it and times[next] stays
        // in range.
        length--;
        if (x >= times[length]) {
            for (; j < dimensions; j++) {
                out[j] = values[length][j];
            }
            return;
        }

        int next;
        for (int i = 0; i < length; i = next) {
            // An exact match fills out here, and the blend below then writes the same row again
            // because its fraction is 0.
            if (x == times[i]) {
                for (int k = 0; k < dimensions; k++) {
                    out[k] = values[i][k];
                }
            }
            next = i + 1;
            double end = times[next];
            if (x < end) {
                double start = times[i];
                double fraction = (x - start) / (end - start);
                for (; j < dimensions; j++) {
                    double from = values[i][j];
                    out[j] = values[next][j] * fraction + (1.0 - fraction) * from;
                }
                return;
            }
        }
    }

    @Override
    public final void getPos(double x, float[] out) {
        double[] times = this.times;
        int length = times.length;
        double[][] values = this.values;
        int j = 0;
        int dimensions = values[0].length;
        if (x <= times[0]) {
            for (int k = 0; k < dimensions; k++) {
                out[k] = (float) values[0][k];
            }
            return;
        }

        length--;
        if (x >= times[length]) {
            for (; j < dimensions; j++) {
                out[j] = (float) values[length][j];
            }
            return;
        }

        int next;
        for (int i = 0; i < length; i = next) {
            if (x == times[i]) {
                for (int k = 0; k < dimensions; k++) {
                    out[k] = (float) values[i][k];
                }
            }
            next = i + 1;
            double end = times[next];
            if (x < end) {
                double start = times[i];
                double fraction = (x - start) / (end - start);
                for (; j < dimensions; j++) {
                    double from = values[i][j];
                    out[j] = (float) (values[next][j] * fraction + (1.0 - fraction) * from);
                }
                return;
            }
        }
    }

}
