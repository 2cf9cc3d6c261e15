package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
    public Map<String, ImageAsset> imageAssets;
    public Map<String, Font> fonts;
    public List<Marker> markers;
    public SparseArrayMap<FontCharacter> characters;
    public SparseLayers<Layer> layersById;
    public boolean hasDashPattern;
    public int maskCount = 0;

    /**
     * Logs every call, but a repeated warning is stored only once.
     */
    public final void addWarning(String warning) {
        LottieLog.warning(warning);
        warnings.add(warning);
    }

    /**
     * Milliseconds, truncated to a whole number before returning as float. Frames 0 to 90 at 30
     * fps give 3000. frameRate must be nonzero.
     */
    public final float getDuration() {
        return (long) (((endFrame - startFrame) / frameRate) * 1000);
    }

    @Nullable
    public final Marker getMarker(String name) {
        int i = 0;
        for (int size = markers.size(); i < size; i++) {
            Marker marker = markers.get(i);
            boolean equalsIgnoreCase = marker.name.equalsIgnoreCase(name);
            // names may carry a trailing carriage return
            if (!equalsIgnoreCase) {
                // "Intro\r" matches "intro".
                equalsIgnoreCase = marker.name.endsWith("\r")
                        && marker.name.substring(0, marker.name.length() - 1)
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
        // layers must be non-null.
        final StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : layers) {
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }
}
