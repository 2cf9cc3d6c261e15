/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** A stream over one Play services Task. */
public final class TaskSingle<T> extends ValueStream<T> {

    public final TaskBridge bridge;

    public TaskSingle(TaskBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        bridge.attach(observer);
    }
}
