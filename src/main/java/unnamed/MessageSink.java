/*
 * Contract for a receiver with an activity check, text messages and bulk WorkSpec submission.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface MessageSink {

    boolean isActive();

    void onMessage(@NonNull String message);

    void addAll(@NonNull WorkSpec... work);
}
