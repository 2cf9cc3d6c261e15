/*
 * Contract that returns the Firebase Component list produced for a given ComponentRegistrar.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProvider {

    List<Component<?>> getComponents(ComponentRegistrar registrar);

}
