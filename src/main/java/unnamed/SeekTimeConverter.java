package unnamed;

/** Converts a seek time in microseconds to the stream's own position (a FLAC sample index). */
public interface SeekTimeConverter {
    long toSampleIndex(long timeUs);
}
