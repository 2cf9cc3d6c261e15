/*
 * Decodes a bitmap and reads its orientation and format from a source that must be read more than
 * once, over either a ParcelFileDescriptor or an InputStream. Both variants rewind their source
 * through a Glide rewinder before each read, so header probing and decoding all start at the first
 * byte. Orientation and type come from the ImageHeaderParser list, tried in order until one gives
 * a definite answer. The ArrayPool supplies buffers for the buffered streams. In the stream
 * variant, rewind() stops the growth of the buffer kept for rewinding.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.Preconditions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface ImageReader {

    @Nullable
    Bitmap decode(BitmapFactory.Options options) throws IOException;

    /**
     * Lets the reader stop keeping extra data for rewinding; the descriptor variant does nothing
     * here.
     */
    void rewind();

    /**
     * Implementations return -1 when no parser can tell the orientation.
     */
    int getOrientation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;


    final class FileDescriptorImageReader implements ImageReader {
        public final ArrayPool bitmapPool;
        public final List<ImageHeaderParser> parsers;
        /**
         * rewindAndGet seeks the descriptor back to offset 0 and returns it, and each read below
         * calls it first.
         */
        public final ParcelFileDescriptorRewinder rewinder;

        public FileDescriptorImageReader(ParcelFileDescriptor descriptor, List<ImageHeaderParser> parsers, ArrayPool bitmapPool) {
            Preconditions.checkNotNull(bitmapPool);
            this.bitmapPool = bitmapPool;
            Preconditions.checkNotNull(parsers);
            this.parsers = parsers;
            this.rewinder = new ParcelFileDescriptorRewinder(descriptor);
        }

        @Nullable
        @Override
        public final Bitmap decode(BitmapFactory.Options options) throws IOException {
            return BitmapFactory.decodeFileDescriptor(this.rewinder.rewindAndGet().getFileDescriptor(), null, options);
        }

        @Override
        public final void rewind() {
        }

        @Override
        public final int getOrientation() throws IOException {
            ParcelFileDescriptorRewinder rewinder = this.rewinder;
            ArrayPool pool = this.bitmapPool;
            List parsers = this.parsers;
            int size = parsers.size();
            // Each parser gets a fresh buffered stream over the rewound descriptor, and the first
            // result other than -1 wins. Example: with parsers [A, B], A returns -1 and B returns
            // 6, so 6 is returned.
            for (int i = 0; i < size; ++i) {
                RecyclableBufferedInputStream stream = null;
                ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
                int orientation;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                    orientation = parser.getOrientation(stream, pool);
                } finally {
                    if (stream != null) {
                        try {
                            // A close failure is swallowed so it can't replace the parser's result
                            // or exception.
                            stream.close();
                        } catch (IOException e) {
                        }
                    }
                    // Rewinds again after the probe so the next parser, or decode, starts at
                    // offset 0. If the parser threw, its exception still propagates after this
                    // step and later parsers are not tried.
                    rewinder.rewindAndGet();
                }
                if (orientation != -1) {
                    return orientation;
                }
            }
            return -1;
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            ParcelFileDescriptorRewinder rewinder = this.rewinder;
            ArrayPool pool = this.bitmapPool;
            List parsers = this.parsers;
            int size = parsers.size();
            // Same pattern as getOrientation, but an answer counts only when it is not UNKNOWN.
            for (int i = 0; i < size; ++i) {
                RecyclableBufferedInputStream stream = null;
                ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
                ImageHeaderParser.ImageType type;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                    type = parser.getType(stream);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                        }
                    }
                    rewinder.rewindAndGet();
                }
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * InputStreamRewinder wraps the stream in a RecyclableBufferedInputStream marked at its start,
     * so reads can be replayed from the buffer.
     */
    final class StreamImageReader implements ImageReader {
        public final ArrayPool bitmapPool;
        public final List<ImageHeaderParser> parsers;
        public final InputStreamRewinder inputStream;

        public StreamImageReader(ArrayPool bitmapPool, InputStream stream, List parsers) {
            Preconditions.checkNotNull(bitmapPool);
            this.bitmapPool = bitmapPool;
            Preconditions.checkNotNull(parsers);
            this.parsers = parsers;
            this.inputStream = new InputStreamRewinder(stream, bitmapPool);
        }

        @Nullable
        @Override
        public final Bitmap decode(BitmapFactory.Options options) throws IOException {
            // rewindAndGet resets to the mark, and the extra reset() returns to that same mark, so
            // the decode starts at the first byte.
            InputStream stream = this.inputStream.rewindAndGet();
            stream.reset();
            return BitmapFactory.decodeStream(stream, null, options);
        }

        @Override
        public final void rewind() {
            InputStreamRewinder stream = this.inputStream;
            // Holds the rewinder's lock while fixMarkLimits caps the buffered stream's mark limit,
            // so the buffer stops growing on later reads.
            synchronized (stream) {
                stream.fixMarkLimits();
            }
        }

        @Override
        public final int getOrientation() throws IOException {
            InputStream stream = this.inputStream.rewindAndGet();
            stream.reset();
            // ImageHeaderParserUtils tries the parsers in order on this one stream and returns -1
            // if none can tell.
            return ImageHeaderParserUtils.getOrientation(this.parsers, stream, this.bitmapPool);
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            InputStream stream = this.inputStream.rewindAndGet();
            stream.reset();
            return ImageHeaderParserUtils.getType(this.parsers, stream, this.bitmapPool);
        }
    }
}
