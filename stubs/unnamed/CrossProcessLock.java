/* Stand-in for Firebase Installations' CrossProcessLock (package-private in the published library):
   a file lock that keeps other processes of the app out while the installation entry is read. */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public final class CrossProcessLock {
    private final FileChannel channel;
    private final FileLock lock;

    private CrossProcessLock(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    /** Blocks until the lock is held; null when the lock file can't be opened or locked. */
    public static CrossProcessLock acquire(Context context) {
        FileChannel channel = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            return new CrossProcessLock(channel, channel.lock());
        } catch (IOException | OverlappingFileLockException e) {
            Log.w("CrossProcessLock", "Could not lock the installation file", e);
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public void release() {
        try {
            lock.release();
            channel.close();
        } catch (IOException e) {
            Log.w("CrossProcessLock", "Could not release the installation file lock", e);
        }
    }
}
