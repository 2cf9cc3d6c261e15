package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** Content a keyboard offers: its URI, description, link and the permission to read it. */
public final class InputContentInfo {

    public final Impl impl;

    public InputContentInfo(Impl impl) {
        this.impl = impl;
    }

    public interface Impl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        Object getInputContentInfo();

        void requestPermission();
    }
}
