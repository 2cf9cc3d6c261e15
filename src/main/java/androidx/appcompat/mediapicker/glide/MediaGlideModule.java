/*
 * Registers a Glide loader that turns an ImageSource audio entry into an InputStream of cover art.
 * Glide asks CoverArtLoader.handles whether a model qualifies, and buildLoadData then wraps the
 * model in a CoverArtFetcher. The fetcher's loadData first reads the picture embedded in the audio
 * file; failing that, it opens the first known cover image file found in the same folder. The
 * fetcher keeps the stream it hands out in a field so that cleanup, called after decoding, can
 * close it. The factory carries the Context down to each loader and fetcher, which need it for the
 * media store query on Android Q and later.
 */
package androidx.appcompat.mediapicker.glide;

import android.content.ContentUris;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.DataSource;
import unnamed.ImageSource;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.Priority;

public class MediaGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        throw null;
    }

    @Override
    public final boolean isManifestParsingEnabled() {
        throw null;
    }

    @Override
    public final void registerComponents(@NonNull Context ctx, @NonNull Glide glide, @NonNull Registry reg) {
        // append places this factory after any loaders already registered for the ImageSource to
        // InputStream pair.
        reg.append(ImageSource.class, InputStream.class, new CoverArtLoaderFactory(ctx));
    }

    public static final class CoverArtFetcher implements DataFetcher<InputStream> {
        public final Context context;
        public final ImageSource audioModel;
        /**
         * Names are tried in this order, so when a folder has both, cover.jpg wins over
         * folder.jpg; matching is by exact name, which is why capitalised variants are listed
         * separately.
         */
        public final String[] coverFileNames = new String[] {
                "cover.jpg", "album.jpg", "folder.jpg", "Cover.jpg", "Album.jpg", "AlbumArtSmall.jpg", "Folder.jpg"
        };
        /**
         * Set by loadData to whichever stream it passed to the callback, so cleanup can close it;
         * it stays null when no picture was found.
         */
        public InputStream stream;

        public CoverArtFetcher(Context ctx, ImageSource model) {
            context = ctx;
            audioModel = model;
        }

        @Override
        public final void cleanup() {
            // A failing close is swallowed so it cannot propagate out of cleanup.
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (Throwable ignored) {
            }
        }

        /**
         * There is nothing to interrupt, since loadData does all its work on the calling thread
         * before returning.
         */
        @Override
        public final void cancel() {
        }

        @NonNull
        @Override
        public final Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public final DataSource getDataSource() {
            // LOCAL tells Glide the bytes came from the device rather than a remote source.
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
            MediaMetadataRetriever retr = null;
            try {
                retr = new MediaMetadataRetriever();

                ImageSource model = audioModel;
                // From Android Q the retriever reads a media store content URI built from the
                // model id, so id 42 becomes the external audio URI with /42 appended; earlier
                // versions open the file path directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, model.id);
                    retr.setDataSource(context, uri);
                } else {
                    retr.setDataSource(model.path);
                }
                // This is null when the audio file carries no embedded artwork.
                byte[] artData = retr.getEmbeddedPicture();
                if (artData != null) {
                    stream = new ByteArrayInputStream(artData);

                    callback.onDataReady(stream);
                    return;
                }

                // No embedded picture: look for a cover image next to the audio file
                String filePath = model.path;
                // getParentFile is null for a bare file name, and File(null, name) then resolves
                // the cover name on its own.
                File parent = new File(filePath).getParentFile();
                FileInputStream fis = null;
                for (String coverName : coverFileNames) {
                    File file = new File(parent, coverName);
                    if (file.exists()) {
                        // Only the first existing name is opened, because the loop stops there.
                        fis = new FileInputStream(file);
                        break;
                    }
                }

                // The field is stored even when null, so cleanup finds nothing to close after a
                // miss.
                stream = fis;
                if (fis != null) {

                    callback.onDataReady(fis);
                    return;
                }

                // Reached only when there is neither embedded art nor any of the listed cover
                // files.
                callback.onLoadFailed(new FileNotFoundException("not cover art for audio"));
            } catch (Throwable error) {
                // Every failure, such as a bad data source or an unreadable cover file, is
                // reported as a plain Exception that carries only the message, so the original
                // type and stack trace are lost.
                callback.onLoadFailed(new Exception(error.getMessage()));
            } finally {
                // The finally block also runs after the early returns, so the retriever is
                // released once the bytes are copied or the cover file is opened.
                try {
                    if (retr != null) {
                        retr.release();
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * build returns a new CoverArtLoader that shares this factory's Context; teardown has nothing
     * to free.
     */
    public static final class CoverArtLoaderFactory implements ModelLoaderFactory<ImageSource, InputStream> {
        public final Context context;

        public CoverArtLoaderFactory(Context ctx) {
            context = ctx;
        }

        @NonNull
        @Override
        public final ModelLoader<ImageSource, InputStream> build(@NonNull MultiModelLoaderFactory factories) {
            return new CoverArtLoader(context);
        }

        @Override
        public final void teardown() {
        }
    }

    public static final class CoverArtLoader implements ModelLoader {
        public final Context context;
        /**
         * handles checks these with a plain suffix test that has no dot and is case-sensitive.
         */
        public final List<String> supportedExtensions = Collections.singletonList("mp3");

        public CoverArtLoader(Context ctx) {
            context = ctx;
        }

        @Nullable
        @Override
        public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
            // The model itself serves as the source key for Glide's cache. Width and height are
            // ignored because the fetcher always returns the full picture.
            return new ModelLoader.LoadData<>((ImageSource) model, new CoverArtFetcher(context, (ImageSource) model));
        }

        @Override
        public final boolean handles(@NonNull Object model) {
            // The cast relies on this loader being registered only for ImageSource models.
            String modelUri = ((ImageSource) model).path;
            // Null or empty paths are refused, which also keeps the path use in loadData away from
            // null.
            if (TextUtils.isEmpty(modelUri)) {
                return false;
            }

            for (String ext : supportedExtensions) {
                // With a suffix match, "song.mp3" and even "track_mp3" pass, while "song.MP3" and
                // "song.flac" do not.
                if (modelUri.endsWith(ext)) {
                    return true;
                }
            }

            return false;
        }
    }
}
