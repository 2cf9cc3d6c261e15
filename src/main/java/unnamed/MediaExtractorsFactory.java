/*
 * Builds the ordered list of ExoPlayer extractors to try on a media stream. Extractors for the
 * type inferred from response headers come first, then those for the type inferred from the uri,
 * then every other type in a fixed order, each type appearing once. FLAC uses the native
 * extension's extractor when that library reports itself available. The lookup is done by
 * reflection and cached in shared state; otherwise the built-in extractor is used.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.jpeg.JpegExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.util.FileTypes;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaExtractorsFactory
implements ExtractorSource {
    /**
     * File-type codes in fallback order, as mapped by the switch in addExtractor. createExtractors
     * loops over exactly 14 entries, so its bound must change with this array.
     */
    public static final int[] EXTRACTOR_ORDER;
    /**
     * Shared by all factory instances, so the FLAC lookup completes once per process. An
     * unexpected exception leaves it to be retried.
     */
    public static final FlacState FLAC_STATE;

    static {
        EXTRACTOR_ORDER = new int[]{5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 14};
        FLAC_STATE = new FlacState();
    }

    /**
     * Appends the extractor or extractors for one file-type code, and codes with no case add
     * nothing. Code 8 adds two: fragmented MP4 before plain MP4.
     */
    public static void addExtractor(int fileType, ArrayList arrayList) {
        switch (fileType) {
            default: {
                break;
            }
            case 14: {
                arrayList.add(new JpegExtractor());
                break;
            }
            case 12: {
                arrayList.add(new WavExtractor());
                break;
            }
            case 11: {
                arrayList.add(new TsExtractor());
                break;
            }
            case 10: {
                arrayList.add(new PsExtractor());
                break;
            }
            case 9: {
                arrayList.add(new OggExtractor());
                break;
            }
            case 8: {
                arrayList.add(new FragmentedMp4Extractor());
                arrayList.add(new Mp4Extractor(0));
                break;
            }
            case 7: {
                arrayList.add(new Mp3Extractor(0));
                break;
            }
            case 6: {
                arrayList.add(new MatroskaExtractor(0));
                break;
            }
            case 5: {
                arrayList.add(new FlvExtractor());
                break;
            }
            case 4: {
                FlacState state = FLAC_STATE;
                Extractor flacExtractor;
                Constructor constructor;
                // Locking on the flag makes the check, the lookup and the set one step, so two
                // threads can't both run the lookup.
                synchronized (state.loadAttempted) {
                    boolean attempted = state.loadAttempted.get();
                    flacExtractor = null;
                    if (attempted) {
                        constructor = state.constructor;
                    } else {
                        try {
                            // The extension is used only when its library class reports itself
                            // available. An absent class is expected and leaves the constructor
                            // null.
                            if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                                state.constructor = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(int.class);
                            }
                        }
                        catch (ClassNotFoundException classNotFoundException) {
                            // the FLAC extension is not bundled
                        }
                        catch (Exception exception) {
                            // This throws before loadAttempted is set, so the next FLAC request
                            // tries the lookup again.
                            throw new RuntimeException("Error instantiating FLAC extension", exception);
                        }
                        state.loadAttempted.set(true);
                        constructor = state.constructor;
                    }
                }
                if (constructor != null) {
                    try {
                        // Instances are created outside the lock. The cached constructor takes an
                        // int flags argument, here 0.
                        flacExtractor = (Extractor)constructor.newInstance(0);
                    }
                    catch (Exception exception) {
                        throw new IllegalStateException("Unexpected error creating FLAC extractor", exception);
                    }
                }
                if (flacExtractor != null) {
                    arrayList.add(flacExtractor);
                    break;
                }
                arrayList.add(new FlacExtractor());
                break;
            }
            case 3: {
                arrayList.add(new AmrExtractor());
                break;
            }
            case 2: {
                arrayList.add(new AdtsExtractor(0));
                break;
            }
            case 1: {
                arrayList.add(new Ac4Extractor());
                break;
            }
            case 0: {
                arrayList.add(new Ac3Extractor());
            }
        }
    }

    @Override
    public final synchronized Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        int uriType;
        ArrayList arrayList = new ArrayList(14);
        int none = -1;
        // -1 means no type could be inferred.
        int headerType = FileTypes.inferFileTypeFromResponseHeaders(map);
        if (headerType != -1) {
            MediaExtractorsFactory.addExtractor(headerType, arrayList);
        }
        // uriType is always assigned here. When it equals headerType it is not added a second
        // time.
        if ((uriType = FileTypes.inferFileTypeFromUri(uri)) != -1 && uriType != headerType) {
            MediaExtractorsFactory.addExtractor(uriType, arrayList);
        }
        // Example: headers give 8 and the uri gives 7. The list starts with fragmented MP4, MP4
        // and MP3, then follows EXTRACTOR_ORDER skipping 8 and 7: FLV, FLAC, WAV, AMR, PS, Ogg,
        // TS, Matroska, ADTS, AC3, AC4 and JPEG.
        for (int i = 0; i < 14; ++i) {
            int fileType = EXTRACTOR_ORDER[i];
            if (fileType == headerType || fileType == uriType) {
                // Types already added are turned into -1 and skipped.
                fileType = none;
            }
            if (fileType == -1) continue;
            MediaExtractorsFactory.addExtractor(fileType, arrayList);
        }
        return (Extractor[])arrayList.toArray(new Extractor[arrayList.size()]);
    }

    /**
     * constructor stays null when the extension is missing or unavailable, and loadAttempted
     * records that the lookup finished.
     */
    public static final class FlacState {
        @Nullable
        public Constructor<? extends Extractor> constructor;
        public final AtomicBoolean loadAttempted = new AtomicBoolean(false);
    }
}
