package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaExtractorsFactory
implements ExtractorSource {
    /**
     * Fallback order of file types tried after any header or uri hint. It has 14 entries to match
     * the loop bound in createExtractors.
     */
    public static final int[] EXTRACTOR_ORDER;
    public static final FlacState FLAC_STATE;

    static {
        EXTRACTOR_ORDER = new int[]{5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 14};
        FLAC_STATE = new FlacState();
    }

    /**
     * Appends the extractors for one file type, and unknown types add nothing. Type 8 adds two,
     * fragmented MP4 before plain MP4.
     */
    public static void addExtractor(int fileType, ArrayList arrayList) {
        switch (fileType) {
            default: {
                break;
            }
            case 14: {
                arrayList.add((Object)new JpegStreamExtractor());
                break;
            }
            case 12: {
                arrayList.add((Object)new WavStreamExtractor());
                break;
            }
            case 11: {
                arrayList.add((Object)new TsStreamExtractor());
                break;
            }
            case 10: {
                arrayList.add((Object)new PsStreamExtractor());
                break;
            }
            case 9: {
                arrayList.add((Object)new OggStreamExtractor());
                break;
            }
            case 8: {
                arrayList.add((Object)new FragmentedMp4StreamExtractor());
                arrayList.add((Object)new Mp4StreamExtractor(0));
                break;
            }
            case 7: {
                arrayList.add((Object)new Mp3StreamExtractor(0));
                break;
            }
            case 6: {
                arrayList.add((Object)new MatroskaStreamExtractor(0));
                break;
            }
            case 5: {
                arrayList.add((Object)new FlvStreamExtractor());
                break;
            }
            case 4: {
                FlacState state = FLAC_STATE;
                StreamExtractor flacExtractor;
                Constructor constructor;
                // Locking on the flag makes the reflective lookup run at most once. Later calls
                // reuse the cached constructor, which may be null.
                synchronized (state.loadAttempted) {
                    boolean attempted = state.loadAttempted.get();
                    flacExtractor = null;
                    if (attempted) {
                        constructor = state.constructor;
                    } else {
                        try {
                            // The extension is used only if its class exists and reports itself
                            // available. A missing class means a silent fallback, and other
                            // reflection errors are fatal.
                            if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                                state.constructor = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(StreamExtractor.class).getConstructor(int.class);
                            }
                        }
                        catch (ClassNotFoundException classNotFoundException) {
                            // the FLAC extension is not bundled
                        }
                        catch (Exception exception) {
                            throw new RuntimeException("Error instantiating FLAC extension", exception);
                        }
                        state.loadAttempted.set(true);
                        constructor = state.constructor;
                    }
                }
                if (constructor != null) {
                    try {
                        // Only the constructor is cached, so each call builds a new extractor.
                        flacExtractor = (StreamExtractor)constructor.newInstance(0);
                    }
                    catch (Exception exception) {
                        throw new IllegalStateException("Unexpected error creating FLAC extractor", exception);
                    }
                }
                if (flacExtractor != null) {
                    arrayList.add(flacExtractor);
                    break;
                }
                // Without the extension, the built-in FLAC extractor is used.
                arrayList.add((Object)new FlacStreamExtractor());
                break;
            }
            case 3: {
                arrayList.add((Object)new AmrStreamExtractor());
                break;
            }
            case 2: {
                arrayList.add((Object)new AdtsStreamExtractor(0));
                break;
            }
            case 1: {
                arrayList.add((Object)new Ac4StreamExtractor());
                break;
            }
            case 0: {
                arrayList.add((Object)new Ac3StreamExtractor());
            }
        }
    }

    /**
     * The header hint goes first, then the uri hint if it differs, then the fixed order. For
     * example, header 8 and uri 7 give 8, 7, 5, 4, 12, 3, 10, 9, 11, 6, 2, 0, 1, 14.
     */
    @Override
    public final synchronized StreamExtractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        int n;
        // 14 is only an initial capacity. Type 8 adds two extractors, so the list can grow past
        // it.
        ArrayList arrayList = new ArrayList(14);
        int n2 = -1;
        int n3 = ViewFinder.fileTypeFromHeaders(map);
        if (n3 != -1) {
            MediaExtractorsFactory.addExtractor(n3, arrayList);
        }
        if ((n = ViewFinder.fileTypeFromUri(uri)) != -1 && n != n3) {
            MediaExtractorsFactory.addExtractor(n, arrayList);
        }
        for (int i = 0; i < 14; ++i) {
            int n4 = EXTRACTOR_ORDER[i];
            // Types already added from a hint become -1 and are skipped, so no type is added
            // twice.
            if (n4 == n3 || n4 == n) {
                n4 = n2;
            }
            if (n4 == -1) continue;
            MediaExtractorsFactory.addExtractor(n4, arrayList);
        }
        return (StreamExtractor[])arrayList.toArray((Object[])new StreamExtractor[arrayList.size()]);
    }

    public static final class FlacState {
        @Nullable
        public Constructor<? extends StreamExtractor> constructor;
        public final AtomicBoolean loadAttempted = new AtomicBoolean(false);
    }
}
