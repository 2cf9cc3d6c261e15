/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** Hands the result of a Play services Task to a stream observer, on the given executor. */
public final class TaskBridge {

    public final int kind;
    public final Task task;
    public final Executor executor;

    public TaskBridge(int kind, Task task, Executor executor) {
        this.kind = kind;
        this.task = task;
        this.executor = executor;
    }

    @SuppressWarnings("unchecked")
    public void attach(final ValueStream.Observer observer) {
        task.addOnSuccessListener(executor, new OnSuccessListener() {
            @Override
            public void onSuccess(Object value) {
                observer.onValue(value);
            }
        });
        task.addOnFailureListener(executor, new OnFailureListener() {
            @Override
            public void onFailure(Exception error) {
                observer.onError(error);
            }
        });
    }
}
