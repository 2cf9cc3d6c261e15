package unnamed;

import android.os.Bundle;

/** Writes a component's state into a bundle when it is saved. */
public interface StateSaver {
    void saveInstanceState(Bundle bundle);
}
