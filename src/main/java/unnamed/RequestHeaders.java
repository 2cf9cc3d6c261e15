/*
 * Holds a map from header names to value lists; the three-argument constructor ignores its id and
 * time.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestHeaders {
    public static final AtomicLong idCounter = new AtomicLong(0L);

    public RequestHeaders(Map headers) {
        this.headers = headers;
    }

    public RequestHeaders(long taskId, DataSpec spec, long elapsedMs) {
        // Collections.emptyMap is immutable, so a put on these headers throws
        // UnsupportedOperationException.
        this(Collections.emptyMap());
        // Read only for its side effect: fails on a null spec.
        Uri uri = spec.uri;
    }

    public final Map<String, List<String>> headers;
}
