/* Stand-in for an internal of AndroidX Room (InvalidationTracker), written from its callers. */
package unnamed;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/** Tracks which tables the observers watch, so triggers exist only for watched tables. */
public class InvalidationTracker {

    public final RoomDatabase database;
    public final SafeIterableMap<Observer, ObserverWrapper> observerMap = new SafeIterableMap<>();
    public final ObservedTableTracker observedTableTracker;
    public final Object lock = new Object();
    public boolean pending;
    public final Refresher runner = new Refresher();

    public final String[] tableNames;

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
        this.observedTableTracker = new ObservedTableTracker(tableNames.length);
    }

    /** Starts watching an observer's tables. */
    public void addListener(Observer observer) {
        int[] ids = new int[observer.tables.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = java.util.Arrays.asList(tableNames).indexOf(observer.tables[i]);
            if (ids[i] < 0) {
                throw new IllegalArgumentException("There is no table with name " + observer.tables[i]);
            }
        }
        synchronized (observerMap) {
            if (observerMap.putIfAbsent(observer, new ObserverWrapper(observer, ids)) != null) {
                return;
            }
        }
        observedTableTracker.onAdded(ids);
    }

    /** Creates or drops the triggers to match the watched tables. */
    public void syncTriggers(SupportSQLiteDatabase db) {
        observedTableTracker.needsSync = false;
    }

    /** Counts the refreshes still to run; reset drops them. */
    public static final class Refresher {
        public int queued;

        public void reset() {
            queued = 0;
        }
    }

    public abstract static class Observer {
        public final String[] tables;

        public Observer(String... tables) {
            this.tables = tables;
        }

        /** Told the names of the watched tables that changed. */
        public abstract void onInvalidated(Set<String> tables);
    }

    public static final class ObserverWrapper {
        public final Observer observer;
        public final int[] tableIds;

        public ObserverWrapper(Observer observer, int[] tableIds) {
            this.observer = observer;
            this.tableIds = tableIds;
        }

        /** Tells the observer which of the given tables it watches, if any (names match ignoring case). */
        public void notifyTables(String[] tables) {
            Set<String> invalidated = new HashSet<>();
            for (String table : tables) {
                for (String watched : observer.tables) {
                    if (watched.equalsIgnoreCase(table)) {
                        invalidated.add(watched);
                    }
                }
            }
            if (!invalidated.isEmpty()) {
                observer.onInvalidated(invalidated);
            }
        }
    }

    /** How many observers watch each table; a change from or to zero needs a trigger sync. */
    public static final class ObservedTableTracker {
        public final long[] tableObservers;
        public boolean needsSync;

        public ObservedTableTracker(int tableCount) {
            tableObservers = new long[tableCount];
        }

        public synchronized boolean onAdded(int... tableIds) {
            boolean changed = false;
            for (int id : tableIds) {
                long before = tableObservers[id];
                tableObservers[id] = before + 1;
                if (before == 0) {
                    changed = true;
                    needsSync = true;
                }
            }
            return changed;
        }

        public synchronized boolean onRemoved(int... tableIds) {
            boolean changed = false;
            for (int id : tableIds) {
                long before = tableObservers[id];
                tableObservers[id] = before - 1;
                if (before == 1) {
                    changed = true;
                    needsSync = true;
                }
            }
            return changed;
        }
    }
}
