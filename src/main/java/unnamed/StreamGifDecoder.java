/*
 * Glide decoder that turns an InputStream into a GifDrawable by reading the whole stream into
 * memory and handing the bytes to the ByteBuffer GIF decoder. handles accepts a stream only when
 * animation is not disabled and the header parsers identify it as a GIF. decode buffers the bytes,
 * wraps them in a ByteBuffer and delegates.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    public final List<ImageHeaderParser> parsers;
    public final ArrayPool byteArrayPool;
    public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;

    public StreamGifDecoder(ArrayList parsers, ByteBufferGifDecoder gifDecoder, ArrayPool byteArrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final boolean handles(@NonNull InputStream inputStream, @NonNull Options options) throws IOException {
        // When DISABLE_ANIMATION is true, the stream is declined without reading its header, which
        // leaves it to other decoders.
        if (!options.get(GifOptions.DISABLE_ANIMATION).booleanValue()) {
            // Header detection borrows temporary buffers from the shared array pool.
            if (ImageHeaderParserUtils.getType(this.parsers, inputStream, this.byteArrayPool) == ImageHeaderParser.ImageType.GIF) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Resource<GifDrawable> decode(@NonNull InputStream inputStream, int width, int height, @NonNull Options options) throws IOException {
        Resource<GifDrawable> result;
        // Both the initial capacity and the read chunk are 16384 bytes; a 40,000-byte stream takes
        // reads of 16384, 16384 and 7232 bytes, then a final -1.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        byte[] data;
        try {
            byte[] buffer = new byte[16384];
            // The stream is read to its end but is not closed here.
            for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // A read failure is logged and decode returns null instead of throwing.
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }
        if (data != null) {
            // Width, height and options are passed to the ByteBuffer decoder unchanged, and its
            // result, which may be null, is returned as is.
            result = this.gifDecoder.decode(ByteBuffer.wrap(data), width, height, options);
        } else {
            result = null;
        }
        return result;
    }
}
