/* Stand-in for an internal of AndroidX WorkManager (as a newer release than the one on the class path names it), written from its callers over the published work-runtime. */
package unnamed;

import android.content.Context;

/** The process's WorkManager: its database, constraint trackers and task executor. */
public final class WorkManagerImpl {

    public final Database database;
    public final Trackers trackers;
    public final WorkTaskExecutor workTaskExecutor;

    private WorkManagerImpl(androidx.work.impl.WorkManagerImpl real) {
        database = new Database(real.getWorkDatabase());
        trackers = new Trackers(real.getTrackers());
        workTaskExecutor = new WorkTaskExecutor(real.getWorkTaskExecutor());
    }

    public static WorkManagerImpl getInstance(Context context) {
        return new WorkManagerImpl(androidx.work.impl.WorkManagerImpl.getInstance(context));
    }

    public static final class Database {
        public final androidx.work.impl.WorkDatabase real;

        public Database(androidx.work.impl.WorkDatabase real) {
            this.real = real;
        }

        public WorkSpecDao workSpecDao() {
            return new WorkSpecDao(real.workSpecDao());
        }
    }

    public static final class WorkTaskExecutor {
        public final androidx.work.impl.utils.taskexecutor.TaskExecutor real;

        public WorkTaskExecutor(androidx.work.impl.utils.taskexecutor.TaskExecutor real) {
            this.real = real;
        }

        public TaskCoroutineDispatcher getTaskCoroutineDispatcher() {
            return new TaskCoroutineDispatcher(real.getSerialTaskExecutor());
        }
    }
}
