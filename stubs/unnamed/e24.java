/* Stand-in for an internal of the Pangle SDK: its video header store, written from its callers. */
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

public class e24 {
    public SQLiteOpenHelper b;
}
