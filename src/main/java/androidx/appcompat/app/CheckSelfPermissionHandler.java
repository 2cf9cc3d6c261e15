/*
 * Repeatedly calls onCheckSelfPermission on a Handler until it returns true, the handler is
 * cancelled, or the timeout passes. start records the start time and posts the first check at
 * once. Each false result reposts the check after mDelay milliseconds (200 by default). A check
 * that begins more than mTimeout milliseconds (20000 by default) after start calls onTimeout
 * instead. start, cancel and each check synchronize on this object.
 */
package androidx.appcompat.app;

import android.os.Handler;
import android.os.Message;

public abstract class CheckSelfPermissionHandler {
    private long mStartTime;
    private boolean mCancelled = false;
    private static final int MSG = 1;
    private long mTimeout;
    private long mDelay;
    public int what;

    public CheckSelfPermissionHandler() {
        mDelay = 200L; // Set default
        mTimeout = 20000L;
    }

    public abstract boolean onCheckSelfPermission();

    public void onTimeout() {

    }

    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    public final synchronized CheckSelfPermissionHandler start() {
        mStartTime = System.currentTimeMillis();
        mCancelled = false;
        // Removing pending checks first means that restarting never leaves two check chains
        // running.
        mHandler.removeMessages(MSG);
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    public CheckSelfPermissionHandler setDelay(long delay) {
        this.mDelay = delay;
        return this;
    }

    public CheckSelfPermissionHandler setTimeout(long timeout) {
        this.mTimeout = timeout;
        return this;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * checks and onTimeout run on that thread.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            synchronized (CheckSelfPermissionHandler.this) {
                if (mCancelled)
                    return;
                // Example: with the defaults, a check that starts 20001 ms after start calls
                // onTimeout and stops checking.
                if ((System.currentTimeMillis() - mStartTime) > mTimeout) {
                    onTimeout();
                    return;
                }
                if (!onCheckSelfPermission()) {
                    sendMessageDelayed(obtainMessage(MSG), mDelay);
                }
            }
        }
    };

}
