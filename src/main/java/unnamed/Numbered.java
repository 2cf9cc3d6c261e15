/*
 * Anything that can report an integer number through getNumber.
 */
package unnamed;

public interface Numbered {
    int getNumber();
}
