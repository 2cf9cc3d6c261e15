package unnamed;

/** String resource ids, read from the aapt-made R. */
public final class MaterialStringIds {
    public static int exposed_dropdown_menu_content_description = R.string.exposed_dropdown_menu_content_description;
}
