package unnamed;

import android.content.Context;

import com.zaldezo.photosweet.editor.model.StickerIndicatorItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Turns the sticker catalogue (a JSON array of tabs) into indicator items, in catalogue order.
 * Each tab: title, icon, folder, count, path and thumb (formats taking the folder and a number).
 */
public final class StickerListParser {
    public final Context context;

    public StickerListParser(Context context) {
        this.context = context;
    }

    /** An empty list when the text is missing or not a catalogue. */
    public ArrayList<StickerIndicatorItem> parse(String json) {
        ArrayList<StickerIndicatorItem> items = new ArrayList<>();
        if (json == null) {
            return items;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                StickerIndicatorItem item = new StickerIndicatorItem();
                item.title = o.optString("title");
                item.icon = o.optString("icon");
                item.recent = o.optBoolean("recent");
                item.folder = o.optString("folder");
                item.count = o.optInt("count");
                item.pathFormat = o.optString("path");
                item.thumbFormat = o.optString("thumb");
                items.add(item);
            }
        } catch (Throwable t) {
            items.clear();
        }
        return items;
    }
}
