/* Stand-in for an internal of the Pangle SDK: its video cache starter, written from its callers. */
package unnamed;

import android.content.Context;

public interface p24 {
    void a(Context context, c24 model, a callback);

    interface a {
    }
}
