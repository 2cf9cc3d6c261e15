/*
 * Declares a copy operation that takes a list of StreamKey values and returns a T.
 */
package unnamed;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

public interface KeyedCopyable<T> {
    T copy(List<StreamKey> keys);
}
