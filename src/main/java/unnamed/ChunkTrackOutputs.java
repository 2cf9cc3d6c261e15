package unnamed;

import android.util.Log;

/**
 * trackTypes and sampleQueues are parallel: trackTypes[i] is served by sampleQueues[i].
 */
public final class ChunkTrackOutputs implements ChunkSources.TrackOutputProvider {
    public final com.google.android.exoplayer2.source.p[] sampleQueues;
    public final int[] trackTypes;

    public ChunkTrackOutputs(int[] trackTypes, com.google.android.exoplayer2.source.p[] sampleQueues) {
        this.trackTypes = trackTypes;
        this.sampleQueues = sampleQueues;
    }

    /**
     * When types repeat, the first match wins. An unmatched type is logged and gets a new
     * DummyTrackOutput instead of null.
     */
    public final TrackOutput getTrackOutput(int id) {
        for (int i = 0; i < this.trackTypes.length; i++) {
            if (id == this.trackTypes[i]) {
                return this.sampleQueues[i];
            }
        }
        Log.e("BaseMediaChunkOutput", "Unmatched track of type: " + id);
        return new DummyTrackOutput();
    }
}
