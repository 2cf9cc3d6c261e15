package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Receives the in-house ad list read by AdListLoadTask; null when nothing could be read.
 */
public interface AdListCallback {
    void onAdsLoaded(@Nullable ArrayList adDetails);
}
