/*
 * Wraps an InputStream so that, after mark, reads and skips stop once mark's readLimit bytes have
 * passed. The limit field counts the bytes left: clampToLimit caps each request, consumeLimit
 * subtracts what was actually read or skipped, and reset removes the cap.
 */
package unnamed;

import java.io.InputStream;
import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means that no mark limit is set
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(@NonNull InputStream sourceInputStream) {
        super(sourceInputStream);
    }

    /**
     * Returns -1 once the remaining limit is 0, otherwise the smaller of count and the limit; for
     * example, limit 5 with count 8 gives 5, and with no limit set count comes back unchanged.
     */
    public final long clampToLimit(long count) {
        int current = this.limit;
        if (current == 0) {
            return -1L;
        }
        return (current == Integer.MIN_VALUE || count <= ((long) current)) ? count : current;
    }

    public final void consumeLimit(long count) {
        int current = this.limit;
        // A count of -1 leaves the limit alone, so an end-of-stream result does not shrink it.
        if (current == Integer.MIN_VALUE || count == -1) {
            return;
        }
        this.limit = (int) (current - count);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        int current = this.limit;
        return current == Integer.MIN_VALUE ? super.available() : Math.min(current, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.limit = readLimit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consumeLimit(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        // If super.reset throws, limit keeps its current value.
        super.reset();
        this.limit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        long clamped = clampToLimit(count);
        if (clamped == -1) {
            return 0L;
        }
        long skipped = super.skip(clamped);
        consumeLimit(skipped);
        return skipped;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        // A limit of 0 makes every read report end of stream, even while the wrapped stream still
        // has data.
        int allowed = (int) clampToLimit(length);
        if (allowed == -1) {
            return -1;
        }
        int count = super.read(buffer, offset, allowed);
        consumeLimit(count);
        return count;
    }
}
