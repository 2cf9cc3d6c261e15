package unnamed;

/** Mipmap resource ids, read from the aapt-made R. */
public final class MipmapIds {
    public static int ic_launcher = R.mipmap.ic_launcher;
}
