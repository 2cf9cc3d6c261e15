package unnamed;

import android.os.Bundle;

/** Takes content that a keyboard commits (AndroidX core's InputConnectionCompat callback). */
public interface CommitContentListener {
    boolean commitInputContent(InputContentInfo inputContentInfo, int flags, Bundle opts);
}
