package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestHeaders {
    public static final AtomicLong idCounter = new AtomicLong(0L);

    /**
     * Keeps the given map itself, so the caller's later changes show through headers.
     */
    public RequestHeaders(Map headers) {
        this.headers = headers;
    }

    public RequestHeaders(long taskId, com.google.android.exoplayer2.upstream.a spec, long elapsedMs) {
        // Collections.emptyMap rejects puts.
        this(Collections.emptyMap());
        // Read only for its side effect: fails on a null spec.
        Uri uri = spec.a;
    }

    public final Map<String, List<String>> headers;
}
