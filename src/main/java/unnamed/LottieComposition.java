/*
 * Holds a parsed animation: frame range and rate, bounds, layers indexed by name and id, image
 * assets, fonts, glyphs, markers and warnings. The public fields are assigned from outside, and
 * getDuration, getMarker and toString read them, so they must be set before those calls.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.utils.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class LottieComposition {

    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    public final HashSet<String> warnings = new HashSet<>();

    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public List<Layer> layers;

    public Map<String, List<Layer>> layersByName;
    public Map<String, LottieImageAsset> imageAssets;
    public Map<String, Font> fonts;
    public List<Marker> markers;
    public SparseArrayCompat<FontCharacter> characters;
    public LongSparseArray<Layer> layersById;
    public boolean hasDashPattern;
    public int maskCount = 0;

    /**
     * Every warning is logged, while the set keeps one copy of each distinct text.
     */
    public final void addWarning(String warning) {
        Logger.warning(warning);
        warnings.add(warning);
    }

    public final float getDuration() {
        // Milliseconds from the frame span, truncated to a whole number by the long cast: frames 0
        // to 90 at 30 per second give 90 / 30 * 1000 = 3000.
        return (long) (((endFrame - startFrame) / frameRate) * 1000);
    }

    @Nullable
    public final Marker getMarker(String name) {
        int i = 0;
        for (int size = markers.size(); i < size; i++) {
            Marker marker = markers.get(i);
            boolean equalsIgnoreCase = marker.getName().equalsIgnoreCase(name);
            // names may carry a trailing carriage return
            if (!equalsIgnoreCase) {
                equalsIgnoreCase = marker.getName().endsWith("\r")
                        && marker.getName().substring(0, marker.getName().length() - 1)
                            .equalsIgnoreCase(name);
            }
            if (equalsIgnoreCase) {
                return marker;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public String toString() {
        // Each layer is appended through its own toString with a tab prefix.
        final StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : layers) {
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }
}
