/* Stand-in for an unidentified library internal: takes a payload posted by DispatchRunnable2. */
package unnamed;

public interface PayloadReceiver {
    void receive(Payload payload);
}
