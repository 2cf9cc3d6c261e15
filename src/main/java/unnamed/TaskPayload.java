package unnamed;

/** What a pending task works on. */
public final class TaskPayload {
}
