/* Stand-in for ConstraintLayout's motion Key under its R8 name (its attribute-name hook is package-private in the
   published library), written from its one subclass. */
package unnamed;

import java.util.HashSet;

public abstract class yh1 {

    /** Adds the names of the attributes this key sets. */
    public abstract void b(HashSet<String> attributes);
}
