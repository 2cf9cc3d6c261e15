package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * Kind 0 only names AlarmManagerSchedulerBroadcastReceiver (its static callback does nothing). Any other kind runs
 * PendingTasks.run().
 */
public final class ReceiverTask implements Runnable {
    public final int kind;

    public ReceiverTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Class<?> receiverClass = AlarmManagerSchedulerBroadcastReceiver.class;
                return;
            default:
                PendingTasks.run();
                return;
        }
    }
}
