/*
 * Lets a consumer ask for n more items or stop receiving them.
 */
package unnamed;

public interface FlowSubscription {
    void request(long n);
    void cancel();
}
