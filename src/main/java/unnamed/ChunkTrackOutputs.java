/*
 * Routes each extractor track to a sample queue chosen by its track type, using trackTypes and
 * sampleQueues as parallel arrays.
 */
package unnamed;

import android.util.Log;

import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;

public final class ChunkTrackOutputs implements ChunkExtractor.TrackOutputProvider {
    public final SampleQueue[] sampleQueues;
    public final int[] trackTypes;

    public ChunkTrackOutputs(int[] trackTypes, SampleQueue[] sampleQueues) {
        this.trackTypes = trackTypes;
        this.sampleQueues = sampleQueues;
    }

    /**
     * The id is ignored and the first index with a matching type wins. With trackTypes {1, 2}, a
     * type 2 track gets sampleQueues[1], and two tracks of one type share a queue. An unmatched
     * type is logged and gets a DummyTrackOutput, which discards its samples.
     */
    public final TrackOutput track(int id, int type) {
        for (int i = 0; i < this.trackTypes.length; i++) {
            if (type == this.trackTypes[i]) {
                return this.sampleQueues[i];
            }
        }
        Log.e("BaseMediaChunkOutput", "Unmatched track of type: " + type);
        return new DummyTrackOutput();
    }
}
