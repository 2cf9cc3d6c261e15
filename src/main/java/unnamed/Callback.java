/*
 * Generic callback interface whose single invoke method takes no arguments and returns nothing.
 */
package unnamed;

public interface Callback<S> {
  void invoke();
}
