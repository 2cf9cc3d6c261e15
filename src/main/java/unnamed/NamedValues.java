/*
 * Mutable holder pairing a name with an untyped map of values.
 */
package unnamed;

import java.util.HashMap;

public final class NamedValues {
    public HashMap values;
    public String name;
}
