/* Stand-in for an unidentified library internal: takes a message posted by SwitchRunnable. */
package unnamed;

public interface MessageReceiver {
    void receive(Message message);
}
