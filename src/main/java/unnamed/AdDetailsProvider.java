package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.mad.model.NativeMAdDetails;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the cached in-house ad list: a JSON array stored in the preferences file it is named
 * with.
 */
public final class AdDetailsProvider {
    public final SharedPreferences preferences;

    public AdDetailsProvider(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The list stored under key, or null when none is stored or it cannot be read. With
     * activeOnly set, inactive ads are left out.
     */
    public ArrayList<NativeMAdDetails> getList(String key, boolean activeOnly) {
        if (key == null) {
            return null;
        }
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            ArrayList<NativeMAdDetails> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                NativeMAdDetails details = NativeMAdDetails.fromJson(item);
                if (!activeOnly || details.isActive()) {
                    list.add(details);
                }
            }
            return list;
        } catch (Throwable e) {
            return null;
        }
    }
}
