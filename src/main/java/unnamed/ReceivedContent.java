package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builders of the content a view receives. Both build AndroidX core's ContentInfoCompat, which picks
 * the platform or compat form itself.
 */
public final class ReceivedContent {

    public interface Builder {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    /** API 31 and later. */
    public static class PlatformBuilder implements Builder {
        public final ContentInfoCompat.Builder builder;

        public PlatformBuilder(ClipData clip, int source) {
            builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ContentInfoCompat build() {
            return builder.build();
        }
    }

    /** Before API 31. */
    public static final class CompatBuilder extends PlatformBuilder {
        public CompatBuilder(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
