package unnamed;

import androidx.annotation.Nullable;
import androidx.profileinstaller.ProfileInstaller;

/** The profile installer's diagnostics: the empty one drops what it hears. */
public final class ProfileDiagnostics {

    public static final ProfileInstaller.DiagnosticsCallback EMPTY = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, @Nullable Object data) {
        }

        @Override
        public void onResultReceived(int code, @Nullable Object data) {
        }
    };
}
