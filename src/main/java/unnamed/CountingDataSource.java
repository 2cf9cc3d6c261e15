/*
 * Wraps another ExoPlayer data source and passes every call through, while totalling the bytes
 * read and keeping the uri and response headers of the most recent open.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CountingDataSource
implements DataSource {
    public final DataSource upstream;
    public long bytesRead;
    public Uri lastUri;
    public Map<String, List<String>> lastResponseHeaders;

    public CountingDataSource(DataSource dataSource) {
        // getClass() here and below throws NullPointerException on a null argument.
        dataSource.getClass();
        this.upstream = dataSource;
        this.lastUri = Uri.EMPTY;
        this.lastResponseHeaders = Collections.emptyMap();
    }

    @Override
    public final void addTransferListener(TransferListener observer) {
        observer.getClass();
        this.upstream.addTransferListener(observer);
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        // These are set before opening, so if upstream.open throws, lastUri still names the
        // requested uri and the headers are empty rather than left over from the previous open.
        this.lastUri = dataSpec.uri;
        this.lastResponseHeaders = Collections.emptyMap();
        long length = this.upstream.open(dataSpec);
        // After a successful open, the uri reported by the upstream replaces the requested one,
        // and it must be non-null.
        Uri uri = this.getUri();
        uri.getClass();
        this.lastUri = uri;
        this.lastResponseHeaders = this.getResponseHeaders();
        return length;
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    @Nullable
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // -1 marks end of input and is not added. bytesRead only grows, so it totals across opens:
        // two reads of 4096 then -1 leave 8192.
        if ((length = this.upstream.read(buffer, offset, length)) != -1) {
            this.bytesRead += (long)length;
        }
        return length;
    }
}
