/* Stand-in for an unidentified library internal (R8-renamed; the report-file store that
   SwitchComparator kinds 5 and 6 order files for): its text charset and file-name prefix length. */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextDefaults {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    /** Length of the name prefix that carries a file's order: a 5-letter kind and a 10-digit counter. */
    public static final int PREFIX_LENGTH = 15;
}
