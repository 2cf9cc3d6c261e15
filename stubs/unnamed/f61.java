/* Stand-in for an internal of the Pangle SDK: a video cache; nothing is fetched without the SDK. */
package unnamed;

import android.content.Context;

public class f61 {
    public f61(Context context, c24 model) {
    }

    public void d(p24.a callback) {
    }
}
