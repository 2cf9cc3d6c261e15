/*
 * Holds one PendingTask of TaskPayload in a final field.
 */
package unnamed;

public final class TaskHolder {
	public final PendingTask<TaskPayload> task;

	public TaskHolder(PendingTask<TaskPayload> task) {
		this.task = task;
	}
}
