package unnamed;

import android.content.Context;

import com.zaldezo.photosweet.editor.model.IndicatorItem;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Reads a data set shipped in assets/data/KEY.json: the entry count and the two formats that
 * name the numbered entries' thumbnails and values.
 */
public final class DataLoader {
    public final Context context;

    public DataLoader(Context context) {
        this.context = context;
    }

    public Object load(String key) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open("data/" + key + ".json")) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
        }
        JSONObject json = new JSONObject(bytes.toString("UTF-8"));
        IndicatorItem item = new IndicatorItem();
        item.count = json.getInt("count");
        item.nameFormat = json.getString("nameFormat");
        item.valueFormat = json.getString("valueFormat");
        return item;
    }
}
