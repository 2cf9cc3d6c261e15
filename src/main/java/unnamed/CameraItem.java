package unnamed;

/** The camera tile at the head of the picker grid. */
public class CameraItem extends AudioItem {
    public CameraItem() {
        super(0L, "");
    }
}
