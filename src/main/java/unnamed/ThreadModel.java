/*
 * Immutable thread entry for a crash report, holding a name, an importance level and the stack
 * frames. equals matches any ThreadData with the same name, importance and frame list, read
 * through its getters. hashCode mixes the same three fields, so equal values hash alike.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class ThreadModel extends CrashReport.SessionData.EventData.AppData.ExecutionData.ThreadData {
    /**
     * 该线程的名字
     */
    public final String name;
    /**
     * 该线程的重要性
     */
    public final int importance;
    /**
     * 线程栈中包含的帧
     */
    public final List<CrashReport.SessionData.EventData.AppData.ExecutionData.ThreadData.FrameData> frames;

    public ThreadModel(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    @NonNull
    public final List<CrashReport.SessionData.EventData.AppData.ExecutionData.ThreadData.FrameData> getFrames() {
        return frames;
    }

    @Override
    public final int getImportance() {
        return importance;
    }

    @Override
    @NonNull
    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CrashReport.SessionData.EventData.AppData.ExecutionData.ThreadData) {
            CrashReport.SessionData.EventData.AppData.ExecutionData.ThreadData that = (CrashReport.SessionData.EventData.AppData.ExecutionData.ThreadData) o;
            // Frames compare as lists, so their order and every element must match.
            return this.name.equals(that.getName()) && this.importance == that.getImportance() && this.frames.equals(that.getFrames());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        // Importance enters as a raw int rather than a hash; an importance of 3, for example,
        // flips the low two bits of the running value before the next multiply.
        h ^= this.importance;
        h *= 1000003;
        h ^= this.frames.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "Thread{" +
                "name=" + name +
                ", importance=" + importance +
                ", frames=" + frames +
                "}";
    }
}
