/*
 * All calls pass straight through except seekMap, which installs an OffsetSeekMap around the given
 * map. Track creation and endTracks reach the wrapped output unchanged. The wrapper takes its
 * duration and seekability from the original map.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.TrackOutput;

/** Forwards to another extractor output, shifting the position of every seek point by a fixed offset. */
public final class TimeOffsetExtractorOutput implements ExtractorOutput {
    /**
     * This value is added to each seek point's position, while the times are kept exactly as the
     * inner map gives them.
     */
    public final long timeOffsetUs;
    public final ExtractorOutput output;

    /**
     * An inner, non-static class, so it can read timeOffsetUs from the enclosing output.
     */
    class OffsetSeekMap implements SeekMap {
        final SeekMap seekMap;

        OffsetSeekMap(SeekMap seekMap) {
            this.seekMap = seekMap;
        }

        @Override
        public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
            SeekMap.SeekPoints seekPoints = this.seekMap.getSeekPoints(timeUs);
            long firstTimeUs = seekPoints.first.timeUs;
            long secondTimeUs = seekPoints.second.timeUs;
            SeekPoint seekPoint = seekPoints.first;
            // Example: with an offset of 1000, inner points (time 2000000, position 300) and (time
            // 3000000, position 800) become positions 1300 and 1800 with the same times. Both
            // points are rebuilt even when the inner map returns one point twice.
            return new SeekMap.SeekPoints(new SeekPoint(firstTimeUs, seekPoint.position + TimeOffsetExtractorOutput.this.timeOffsetUs), new SeekPoint(secondTimeUs, seekPoints.second.position + TimeOffsetExtractorOutput.this.timeOffsetUs));
        }

        @Override
        public final boolean isSeekable() {
            return this.seekMap.isSeekable();
        }

        @Override
        public final long getDurationUs() {
            return this.seekMap.getDurationUs();
        }
    }

    public TimeOffsetExtractorOutput(long timeOffsetUs, ExtractorOutput output) {
        this.timeOffsetUs = timeOffsetUs;
        this.output = output;
    }

    @Override
    public final void endTracks() {
        this.output.endTracks();
    }

    @Override
    public final TrackOutput track(int id, int type) {
        return this.output.track(id, type);
    }

    @Override
    public final void seekMap(SeekMap seekMap) {
        this.output.seekMap(new OffsetSeekMap(seekMap));
    }
}
