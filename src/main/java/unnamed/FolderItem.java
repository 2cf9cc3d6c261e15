package unnamed;

import java.util.ArrayList;

/** A media folder (bucket) with the files found in it. */
public class FolderItem {
    public final String id;
    public final String name;
    public final ArrayList<AudioItem> files = new ArrayList<>();

    public FolderItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
