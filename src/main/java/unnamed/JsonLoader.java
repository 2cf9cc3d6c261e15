package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Reads a bundled JSON catalogue by its number (1004: the sticker catalogue) from the assets.
 */
public final class JsonLoader {

    /** The catalogue text, or null when the number is unknown or the file can't be read. */
    public static String load(int key, Context context) {
        String name;
        switch (key) {
            case 1004:
                name = "stickers.json";
                break;
            default:
                return null;
        }
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (Throwable t) {
            return null;
        }
    }
}
