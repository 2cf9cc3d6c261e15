/*
 * Splits an MPEG audio elementary stream into frames for one audio track, using a three-state
 * machine in consume: find a sync pattern, read the 4-byte header, then copy the frame body.
 * createTracks must run before consume, which asserts that the track output exists. The first
 * valid header fixes the track format and the duration of each frame. packetStarted supplies the
 * timestamp that each completed frame uses and then advances, and seek resets the state machine
 * and the timestamp.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class Mp3FrameReader implements ElementaryStreamReader {
    @Nullable
    public final String label;
    public String language;
    public int parseState = 0;
    /**
     * Holds the 4 header bytes; byte 0 is preset to 0xFF in the constructor because a header
     * always begins with that sync byte, which the search step does not copy.
     */
    public final ParsableByteArray headerBuffer = new ParsableByteArray(4);
    public final MpegAudioUtil.Header frameHeader = new MpegAudioUtil.Header();
    public TrackOutput trackOutput;
    /**
     * Kept across consume calls so that a sync pair split between two buffers is still found.
     */
    public boolean prevByteFF;
    public boolean formatSent;
    /**
     * Microseconds per frame, added to nextTimeUs after each completed frame.
     */
    public long sampleDurationUs;
    public long nextTimeUs;
    public int frameSize;
    /**
     * Count of header or frame bytes gathered so far; after a header it stays at 4, so the frame
     * copy counts the header toward frameSize.
     */
    public int bytesInState;

    public Mp3FrameReader(@Nullable String label) {
        this.headerBuffer.getData()[0] = -1;
        // This value means no timestamp; frames get no sample metadata until packetStarted supplies a real
        // time.
        this.nextTimeUs = C.TIME_UNSET;
        this.label = label;
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        trackIdGenerator.generateNewId();
        this.language = trackIdGenerator.getFormatId();
        // Track type 1 is audio; the format id is stored in the language field and later used as
        // the format's id, while label becomes the format's language.
        this.trackOutput = extractorOutput.track(trackIdGenerator.getTrackId(), 1);
    }

    @Override
    public final void packetFinished() {
    }

    @Override
    public final void seek() {
        this.parseState = 0;
        this.bytesInState = 0;
        this.prevByteFF = false;
        this.nextTimeUs = C.TIME_UNSET;
    }

    @Override
    public final void packetStarted(long pesTimeUs, int flags) {
        if (pesTimeUs != C.TIME_UNSET) {
            this.nextTimeUs = pesTimeUs;
        }
    }

    @Override
    public final void consume(ParsableByteArray parsableByteArray) {
        Assertions.checkStateNotNull(this.trackOutput);
        while (true) {
            int bytesAvailable = parsableByteArray.limit() - parsableByteArray.getPosition();
            if (bytesAvailable <= 0) {
                return;
            }
            int state = this.parseState;
            ParsableByteArray parsableByteArray2 = this.headerBuffer;
            if (state == 0) {
                byte[] bArr = parsableByteArray.getData();
                int offset = parsableByteArray.getPosition();
                int limit = parsableByteArray.limit();
                while (true) {
                    if (offset >= limit) {
                        parsableByteArray.setPosition(limit);
                        break;
                    }
                    byte b = bArr[offset];
                    boolean isFF = (b & 255) == 255;
                    // A sync is an 0xFF byte followed by a byte with its top three bits set; for
                    // example FF E3 matches and FF 7B does not.
                    boolean syncFound = this.prevByteFF && (b & 224) == 224;
                    this.prevByteFF = isFF;
                    if (syncFound) {
                        parsableByteArray.setPosition(offset + 1);
                        this.prevByteFF = false;
                        // The second sync byte becomes header byte 1, so bytesInState is 2 and two
                        // more header bytes are still needed.
                        parsableByteArray2.getData()[1] = bArr[offset];
                        this.bytesInState = 2;
                        this.parseState = 1;
                        break;
                    }
                    offset++;
                }
            } else if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException();
                }
                // Copies no more than the rest of the frame: with frameSize 417, bytesInState 4
                // and 1000 bytes available, it copies 413.
                int min = Math.min(bytesAvailable, this.frameSize - this.bytesInState);
                this.trackOutput.sampleData(parsableByteArray, min);
                int frameBytesRead = this.bytesInState + min;
                this.bytesInState = frameBytesRead;
                int sampleSize = this.frameSize;
                if (frameBytesRead < sampleSize) {
                    continue;
                } else {
                    long timeUs = this.nextTimeUs;
                    if (timeUs != C.TIME_UNSET) {
                        // Flag 1 marks the sample as a key frame, and its size covers the header
                        // written earlier plus the body.
                        this.trackOutput.sampleMetadata(timeUs, 1, sampleSize, 0, null);
                        this.nextTimeUs += this.sampleDurationUs;
                    }
                    this.bytesInState = 0;
                    this.parseState = 0;
                }
            } else {
                int min2 = Math.min(bytesAvailable, 4 - this.bytesInState);
                parsableByteArray.readBytes(parsableByteArray2.getData(), this.bytesInState, min2);
                int headerBytesRead = this.bytesInState + min2;
                this.bytesInState = headerBytesRead;
                if (headerBytesRead < 4) {
                    continue;
                } else {
                    parsableByteArray2.setPosition(0);
                    if (this.frameHeader.setForHeaderData(parsableByteArray2.readInt())) {
                        this.frameSize = this.frameHeader.frameSize;
                        if (!this.formatSent) {
                            // Integer division: 1152 samples at 44100 Hz give 1152000000 / 44100 =
                            // 26122 µs per frame.
                            this.sampleDurationUs = (this.frameHeader.samplesPerFrame * 1000000L) / this.frameHeader.sampleRate;
                            Format.Builder formatBuilder = new Format.Builder();
                            formatBuilder.setId(this.language);
                            formatBuilder.setSampleMimeType(this.frameHeader.mimeType);
                            formatBuilder.setMaxInputSize(4096);
                            formatBuilder.setChannelCount(this.frameHeader.channels);
                            formatBuilder.setSampleRate(this.frameHeader.sampleRate);
                            formatBuilder.setLanguage(this.label);
                            this.trackOutput.format(formatBuilder.build());
                            this.formatSent = true;
                        }
                        parsableByteArray2.setPosition(0);
                        // The header bytes are sent first, as the start of the sample, because
                        // frameSize includes them.
                        this.trackOutput.sampleData(parsableByteArray2, 4);
                        this.parseState = 2;
                    } else {
                        this.bytesInState = 0;
                        this.parseState = 1;
                    }
                }
            }
        }
    }
}
