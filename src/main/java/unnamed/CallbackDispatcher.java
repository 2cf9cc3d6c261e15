/*
 * Routes callbacks from many unrelated Android, media, networking and UI interfaces through one
 * class that pairs a target object with an integer kind. Each interface method casts target to the
 * type it works on and acts on it. Only apply and onItemClick read kind, and both send every
 * unlisted value to a default branch. The instance holds only its two final fields, so its
 * behaviour is fixed at construction. Whoever creates it must pair kind and target so that the
 * method actually called finds the type it casts to, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.fragment.app.FragmentManager;

import com.zaldezo.photosweet.editor.featurefoto.fragment.OverlayFragment;
import com.zaldezo.photosweet.editor.featurefoto.gpuimage.GPUImageVIew;
import com.zaldezo.photosweet.editor.puzzle.PuzzleView;
import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleBackgroundFragment;
import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleFilterFragment;
import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleLayoutFragment;
import com.zaldezo.photosweet.editor.ui.CustomOptionPickerActivity;
import com.zaldezo.photosweet.editor.ui.MenuActivity;
import com.zaldezo.photosweet.editor.ui.PreviewPhotoActivity;
import com.zaldezo.photosweet.editor.ui.PuzzleActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.text.SubtitleExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.search.SearchBar;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.google.firebase.encoders.EncodingException;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * One class implements every listed interface, but a given instance works only for the methods
 * whose casts match its target. Calling any other method on it throws ClassCastException when
 * target is non-null, or fails later when target is null.
 */
public final class CallbackDispatcher implements
        CommitContentListener, BaseItemAdapter.OnItemClickListener, GPUImageVIew.BitmapCallback, SeekTimeConverter,
        ListenerSet.Event, RatingDialog.OnRatingListener,
        ExtractorsFactory, com.google.android.exoplayer2.source.l.a, DrmSessionManagerProvider, AsyncResult.Listener,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener, ViewUtils.OnApplyWindowInsetsListener, StateSaver, DeferredProvider.ProviderCallback,
        Action, ThrowingFunction {

    /**
     * Selects the branch in apply and onItemClick; every other method ignores it. Values with no
     * case of their own fall to the default branch, so for example kind 0 in apply runs the
     * campaign stream branch and kind 0 in onItemClick runs the tool item branch.
     */
    public final int kind;
    /**
     * The object each callback acts on; its runtime type must match what the invoked method, and
     * for apply and onItemClick the chosen kind, casts it to.
     */
    public final Object target;

    /**
     * Stores both values as given with no check tying kind to the target type, so a mismatch only
     * surfaces when a callback runs.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Pads the search view's toolbar by the horizontal system window insets plus its saved
     * relative padding, swapping start and end in right-to-left layouts. Example: in RTL with
     * start 16, end 8, left inset 0 and right inset 24, the left padding becomes 0 + 8 = 8 and the
     * right becomes 24 + 16 = 40.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        SearchView searchView = ((SearchView) target);
        View contentView = searchView.getToolbar();
        boolean isRtl = ViewUtils.isLayoutRtl(contentView);
        int start = isRtl ? padding.end : padding.start;
        int end = isRtl ? padding.start : padding.end;
        // Top and bottom take only the saved padding; vertical insets are not added to them.
        contentView.setPadding(insets.getSystemWindowInsetLeft() + start, padding.top, insets.getSystemWindowInsetRight() + end, padding.bottom);
        return insets;
    }

    /**
     * Branches on kind: 14 sends the HTTP request in obj and maps the outcome to a response
     * object, 28 fails the target task source with the throwable in obj, and any other value
     * builds the campaign stream for the trigger string in obj.
     */
    @Override
    public final Object apply(Object obj) throws IOException {
        switch (kind) {
            case 14:
                TransportBackend backend = (TransportBackend) target;
                TransportBackend.HttpRequest request = (TransportBackend.HttpRequest) obj;
                // Calling getClass on the backend throws NullPointerException at once if it is
                // null, before any connection is opened.
                backend.getClass();
                URL url = request.url;
                String tag = TransportLog.getTag("CctTransportBackend");
                if (Log.isLoggable(tag, Log.INFO)) {
                    Log.i(tag, String.format("Making request to: %s", url));
                }
                HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                // The connect timeout is fixed at 30 seconds, while the read timeout comes from
                // the backend's readTimeout field.
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(backend.readTimeout);
                connection.setDoOutput(true);
                // Redirects are not followed automatically; 301, 302 and 307 are returned below as
                // responses carrying the Location URL, so the redirect target reaches the caller
                // inside the result.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
                // The body written below goes through a GZIPOutputStream, which is what this
                // header announces to the server.
                connection.setRequestProperty("Content-Encoding", "gzip");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept-Encoding", "gzip");
                String apiKey = request.apiKey;
                // The API key header is sent only when the request carries a non-null key.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                }
                // Writes the body: the encoder writes the request body through a BufferedWriter
                // into a gzip stream on the connection output. The nested handlers close each
                // stream on failure and attach any close error as suppressed, the same order
                // try-with-resources would use.
                try {
                    OutputStream outputStream = connection.getOutputStream();
                    try {
                        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                        try {
                            backend.encoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                        } catch (Throwable encodeError) {
                            try {
                                gzipOutputStream.close();
                            } catch (Throwable closeError) {
                                encodeError.addSuppressed(closeError);
                            }
                            throw encodeError;
                        }
                        // Closing the gzip stream also closes the connection output stream it
                        // wraps, so the close on outputStream that follows is a second close of
                        // the same stream.
                        gzipOutputStream.close();
                    } catch (Throwable writeError) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable closeError) {
                                writeError.addSuppressed(closeError);
                            }
                        }
                        throw writeError;
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (ConnectException | UnknownHostException connectError) {
                    // Connection failures (refused connection, unknown host) are not thrown; they
                    // come back as status 500 with no redirect and zero wait time.
                    TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                    return new TransportBackend.HttpResponse(500, null, 0L);
                } catch (EncodingException | IOException encodeError) {
                    // Encoding failures and any other IOException during the write map to 400.
                    // ConnectException and UnknownHostException are IOExceptions too, which is why
                    // the catch above must stay first to keep them at 500.
                    TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                    return new TransportBackend.HttpResponse(400, null, 0L);
                }
                // IOExceptions from reading the status here are not caught and propagate out of
                // apply.
                int responseCode = connection.getResponseCode();
                String statusTag = TransportLog.getTag("CctTransportBackend");
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                }
                TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                // Only these three codes count as redirects. A malformed Location value makes the
                // URL constructor throw MalformedURLException, which propagates out of apply.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    String headerField = connection.getHeaderField("Location");
                    return new TransportBackend.HttpResponse(responseCode, new URL(headerField), 0L);
                }
                // Every other non-200 code, other 2xx codes included, returns with no redirect URL
                // and zero wait time.
                if (responseCode != 200) {
                    return new TransportBackend.HttpResponse(responseCode, null, 0L);
                }
                InputStream inputStream = connection.getInputStream();
                TransportBackend.HttpResponse response;
                try {
                    // The body is gunzipped only when the response's Content-Encoding is exactly
                    // "gzip"; otherwise the raw stream is parsed.
                    InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                    try {
                        // Only nextRequestWaitMillis is kept from the parsed body. If parsing
                        // fails on a 200, both streams are closed and the error propagates out of
                        // apply.
                        long waitMillis = ServerResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
                        response = new TransportBackend.HttpResponse(responseCode, null, waitMillis);
                    } catch (Throwable readError) {
                        if (responseStream != null) {
                            try {
                                responseStream.close();
                            } catch (Throwable closeError) {
                                readError.addSuppressed(closeError);
                            }
                        }
                        throw readError;
                    }
                    if (responseStream != null) {
                        responseStream.close();
                    }
                } catch (Throwable streamError) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable closeError) {
                            streamError.addSuppressed(closeError);
                        }
                    }
                    throw streamError;
                }
                // GZIPInputStream.close has already closed the raw stream when the body was gzip,
                // so this close repeats it in that case.
                if (inputStream != null) {
                    inputStream.close();
                }
                return response;
            case 28:
                // setException accepts only Exception, so Exceptions pass through unchanged while
                // other throwables, such as Errors, are wrapped in a RuntimeException first.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                Throwable error = (Throwable) obj;
                if (error instanceof Exception) {
                    taskCompletionSource.setException((Exception) error);
                } else {
                    taskCompletionSource.setException(new RuntimeException(error));
                }
                return EmptyStream.INSTANCE;
            default:
                // Builds the campaign stream for the trigger string. It prepares a cache chain and
                // a fetch chain, and a test-device or fresh-install check chooses which one feeds
                // the fetch handler.
                CampaignStreamManager streamManager = (CampaignStreamManager) target;
                String trigger = (String) obj;
                CampaignCacheClient cacheClient = streamManager.cacheClient;
                cacheClient.getClass();
                CacheCallable cacheCallable = new CacheCallable(cacheClient, 3);
                ValueStream cachedResponse = new CallableStream<>(cacheCallable);
                CallableStream storedResponse = cacheClient.storage.read(CampaignsResponse.parser());
                CacheUpdater cacheUpdater = new CacheUpdater(cacheClient, 1);
                FunctionUtils.EmptyAction emptyAction = FunctionUtils.EMPTY_ACTION;
                // If the callable over the cache client yields nothing, the response read from
                // storage is used instead, and the cache updater runs on each stored value as it
                // passes. In each PeekStream one slot holds the action that is needed and
                // EMPTY_ACTION fills the other.
                ValueStream cacheOrStorage = cachedResponse.switchIfEmpty(new PeekStream<>(storedResponse, cacheUpdater, emptyAction));
                CachePredicate cachePredicate = new CachePredicate(cacheClient, 19);
                // Values that fail the cache predicate are dropped. That leaves the stream empty,
                // so the switchIfEmpty on the cache path falls through to a fetch.
                FilterStream validResponse = new FilterStream<>(cacheOrStorage, cachePredicate);
                CampaignConsumer cacheErrorHandler = new CampaignConsumer(cacheClient, 0);
                PeekStream checkedResponse = new PeekStream<>(validResponse, emptyAction, cacheErrorHandler);
                SuccessLogger successLogger = new SuccessLogger(1);
                PeekStream loggedResponse = new PeekStream<>(checkedResponse, successLogger, emptyAction);
                ErrorLogger errorLogger = new ErrorLogger(1);
                // Errors anywhere in the cache chain are logged and then replaced by the empty
                // stream, so a failing cache read also falls through to the fetch rather than
                // ending the stream with an error.
                final ValueStream cachedCampaigns = new PeekStream<>(loggedResponse, emptyAction, errorLogger).onErrorResumeWith(EmptyStream.INSTANCE);
                CampaignConsumer cacheWriter = new CampaignConsumer(streamManager, 1);
                final CampaignFilter campaignFilter = new CampaignFilter(streamManager);
                final CampaignSelector campaignSelector = new CampaignSelector(streamManager, trigger, 0);
                IndexedFunction campaignMapper = new IndexedFunction(9);
                final CampaignFetchHandler fetchHandler = new CampaignFetchHandler(streamManager, trigger, campaignFilter, campaignSelector, campaignMapper);
                ValueStream storedImpressions = streamManager.impressionStorage.getAllImpressions();
                ErrorLogger impressionErrorLogger = new ErrorLogger(2);
                // Impressions fall back to the default ImpressionList both when storage has none
                // and when reading fails, so the fetch still receives a list.
                ValueStream impressions = new PeekStream<>(storedImpressions, emptyAction, impressionErrorLogger)
                        .defaultIfEmpty(ImpressionList.getDefaultInstance())
                        .onErrorResumeWith(ValueStream.just(ImpressionList.getDefaultInstance()));
                InstallationsClient installations = streamManager.installations;
                Task<String> installationId = installations.getId();
                Executor executor = streamManager.executor;
                // The installation id and token tasks are each wrapped as single-value sources on
                // the manager's executor. They are then zipped into one value by the pair mapper,
                // and the zip is scheduled on the IO scheduler.
                TaskBridge idBridge = new TaskBridge(14, installationId, executor);
                TaskSingle idSingle = new TaskSingle<>(idBridge);
                Task installationToken = installations.getToken();
                TaskBridge tokenBridge = new TaskBridge(14, installationToken, executor);
                TaskSingle tokenSingle = new TaskSingle<>(tokenBridge);
                IndexedFunction pairMapper = new IndexedFunction(10);
                FunctionUtils.PairFunction combiner = new FunctionUtils.PairFunction<>(pairMapper);
                SingleProducer[] sources = {idSingle, tokenSingle};
                ZipSingle zipped = new ZipSingle<>(combiner, sources);
                WorkScheduler scheduler = streamManager.schedulers.ioScheduler;
                // A missing IO scheduler is rejected here with NullPointerException, before the
                // scheduled source or either path is built.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                ScheduledSingle installationData = new ScheduledSingle<>(zipped, scheduler);
                DeferredCall fetchCall = new DeferredCall(11, streamManager, installationData);
                TestDeviceHelper testDeviceHelper = streamManager.testDeviceHelper;
                // On a fresh install the service fetch is forced only for the ON_FOREGROUND
                // trigger; otherwise it is forced only on a test device. Example: a fresh install
                // with any other trigger takes the cache path even on a test device.
                if (testDeviceHelper.isFreshInstall ? trigger.equals("ON_FOREGROUND") : testDeviceHelper.isTestDevice) {
                    AppLog.logInfo(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s", Boolean.valueOf(testDeviceHelper.isTestDevice), Boolean.valueOf(testDeviceHelper.isFreshInstall)));
                    // Forced path: impressions feed the fetch call and its result goes to the
                    // fetch handler. The cache chain and cache writer built above take no part in
                    // this path.
                    FlatMapStream serviceFetch = new FlatMapStream<>(impressions, fetchCall);
                    FlatMapStream serviceCampaigns = new FlatMapStream<>(serviceFetch, fetchHandler);
                    // Streams that implement FlowConvertible convert themselves; any other stream
                    // is wrapped in StreamToFlow.
                    return (Object) serviceCampaigns instanceof FlowConvertible ? ((FlowConvertible) (Object) serviceCampaigns).toFlow() : new StreamToFlow<>(serviceCampaigns);
                }
                AppLog.logDebug("Attempting to fetch campaigns using cache");
                FlatMapStream cacheMissFetch = new FlatMapStream<>(impressions, fetchCall);
                // Cache path: cached campaigns are used when present. Only when that stream is
                // empty does the fetch run, and each fetched value goes through the cache writer
                // before the fetch handler receives it.
                final FlatMapStream cacheCampaigns = new FlatMapStream<>(cachedCampaigns.switchIfEmpty(new PeekStream<>(cacheMissFetch, cacheWriter, emptyAction)), fetchHandler);
                return (Object) cacheCampaigns instanceof FlowConvertible ? ((FlowConvertible) (Object) cacheCampaigns).toFlow() : new StreamToFlow<>(cacheCampaigns);
        }
    }

    /**
     * Maps microseconds to a sample index as timeUs * sampleRate / 1000000, clamped to between 0
     * and totalSamples - 1. Example: at 44100 Hz, 1500000 us gives 66150, and any time past the
     * end gives the last sample.
     */
    @Override
    public final long toSampleIndex(long timeUs) {
        FlacStreamMetadata streamInfo = (FlacStreamMetadata) target;
        return Util.constrainValue((timeUs * streamInfo.sampleRate) / 1000000, 0L, streamInfo.totalSamples - 1);
    }

    /**
     * Builds one new extractor for the target format on each call. It is a SubtitleExtractor with
     * a decoder from the default factory when that factory supports the format, and otherwise the
     * other extractor class constructed from the same format.
     */
    public final Extractor[] createExtractors() {
        Format format = (Format) target;
        SubtitleDecoderFactory parserFactory = SubtitleDecoderFactory.DEFAULT;
        return new Extractor[]{parserFactory.supportsFormat(format) ? new SubtitleExtractor(parserFactory.createDecoder(format), format) : new com.google.android.exoplayer2.source.d.b(format)};
    }

    /**
     * Calls forceShowOpenAdAfterResume on the menu activity before logging the rating value taken
     * from the result.
     */
    @Override
    public final void onRatingEvent(RatingProvider ratingResult) {
        MenuActivity menuActivity = (MenuActivity) target;
        int defaultCode = MenuActivity.DEFAULT_CODE;
        menuActivity.forceShowOpenAdAfterResume();
        menuActivity.logEventAppRating(ratingResult.getRating());
    }

    /**
     * The URI and response headers are ignored, so the extractors depend only on the target
     * format.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    /**
     * Posts a runnable holding the bitmap to the save callback's handler, so the bitmap is handled
     * later through that handler rather than inside this call.
     */
    @Override
    public final void postBitmap(Bitmap bitmap) {
        SaveCallback saveCallback = (SaveCallback) target;
        saveCallback.getClass();
        saveCallback.callbackHandler.post(new SwitchRunnable(7, saveCallback, bitmap));
    }

    /**
     * Returns the same target DRM session manager for every media item; the item is not looked at.
     */
    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        return (DrmSessionManager) target;
    }

    /**
     * `position` is the clicked adapter position. `item` is the item, and its type depends on `kind`.
     */
    @Override
    public final void onItemClick(int position, Object item) {
        switch (kind) {
            case 3:
                // Does nothing when the listener returns no source bitmap. Otherwise it makes the
                // loading view visible and starts the background work with the mosaic item's own
                // position, not the adapter position.
                BitmapLoader bitmapLoader = (BitmapLoader) target;
                MosaicItem mosaicItem = (MosaicItem) item;
                Bitmap bitmap = bitmapLoader.listener.getSourceBitmap(bitmapLoader);
                if (bitmap != null) {
                    int itemPosition = mosaicItem.position;
                    bitmapLoader.setViewVisibility(bitmapLoader.binding.loadingView, 0);
                    AppRuntime.getInstance().runInBackground(new PuzzleState(bitmapLoader, itemPosition, bitmap, mosaicItem));
                    return;
                }
                return;
            case 5:
                OverlayFragment overlayFragment = (OverlayFragment) target;
                BlurUtils.FilterItem overlayItem = (BlurUtils.FilterItem) item;
                // Resets the alpha seek bar to 70 before forwarding the overlay name. Any
                // throwable from the listener is caught and dropped, and a null listener means
                // only the reset happens.
                overlayFragment.binding.seekbarAlpha.setProgress(70);
                String overlayName = overlayItem.name;
                EditorActionListener overlayListener = overlayFragment.listener;
                if (overlayListener != null) {
                    try {
                        overlayListener.onAction(overlayName);
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                }
                return;
            case 6:
                ImageCropFragment imageCropFragment = (ImageCropFragment) target;
                OffsetRange cropRatio = (OffsetRange) item;
                int defaultValue = ImageCropFragment.DEFAULT_VALUE;
                imageCropFragment.getClass();
                int ratioX = cropRatio.ratioX;
                // A ratio with -1 in either part switches the crop view to free mode; otherwise it
                // gets a fixed custom ratio. Example: 4 and 3 gives a 4:3 crop, while -1 and 3
                // gives free cropping.
                if (ratioX != -1 && cropRatio.ratioY != -1) {
                    imageCropFragment.binding.cropView.setCustomRatio(ratioX, cropRatio.ratioY);
                    return;
                } else {
                    imageCropFragment.binding.cropView.setCropMode(CropImageView.CropMode.FREE);
                    return;
                }
            case 7:
                PuzzlePhotoFilterFragment puzzlePhotoFilterFragment = (PuzzlePhotoFilterFragment) target;
                BlurUtils.FilterItem photoFilterItem = (BlurUtils.FilterItem) item;
                int noFlags = PuzzlePhotoFilterFragment.NO_FLAGS;
                puzzlePhotoFilterFragment.getClass();
                String photoFilterName = photoFilterItem.name;
                // applyFilterAt(0) runs on the calling thread first; the named filter is then
                // handed to a background runnable, and the click returns without waiting for it.
                puzzlePhotoFilterFragment.applyFilterAt(0);
                AppRuntime.getInstance().runInBackground(new ApplyRunnable(11, puzzlePhotoFilterFragment, photoFilterName));
                return;
            case 8:
                PuzzleBackgroundFragment puzzleBackgroundFragment = (PuzzleBackgroundFragment) target;
                BackgroundItem backgroundItem = (BackgroundItem) item;
                PuzzleBackgroundFragment.PuzzleBackgroundListener puzzleBackgroundListener = puzzleBackgroundFragment.listener;
                // With a null listener the click is ignored; any throwable the listener raises is
                // caught and dropped.
                if (puzzleBackgroundListener != null) {
                    try {
                        puzzleBackgroundListener.onColorSelected(backgroundItem);
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                }
                return;
            case 9:
                PuzzleFilterFragment puzzleFilterFragment = (PuzzleFilterFragment) target;
                BlurUtils.FilterItem puzzleFilterItem = (BlurUtils.FilterItem) item;
                int defaultIndex = PuzzleFilterFragment.DEFAULT_INDEX;
                puzzleFilterFragment.getClass();
                String puzzleFilterName = puzzleFilterItem.name;
                // Same forwarding as the overlay case but with no seek bar reset: the filter name
                // goes to the listener when one is set, and any throwable it raises is dropped.
                EditorActionListener puzzleFilterListener = puzzleFilterFragment.listener;
                if (puzzleFilterListener != null) {
                    try {
                        puzzleFilterListener.onAction(puzzleFilterName);
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                }
                return;
            case 10:
                PuzzleLayoutFragment puzzleLayoutFragment = (PuzzleLayoutFragment) target;
                OffsetRange offsetRange = (OffsetRange) item;
                // The position and ratio are stored on the fragment before the listener runs. The
                // listener is called without a null check, so it must be set before clicks arrive.
                puzzleLayoutFragment.pendingRatioIndex = position;
                puzzleLayoutFragment.selectedRatio = offsetRange;
                puzzleLayoutFragment.listener.onRatioSelected(offsetRange);
                return;
            case 12:
                ((PreviewPhotoActivity) target).binding.viewPager.setCurrentItem(position, false);
                return;
            default:
                // Tool item branch: a null item is ignored, and the ordinal of the item's type
                // picks the action. Ordinals with no handler below do nothing.
                PuzzleActivity puzzleActivity = (PuzzleActivity) target;
                ToolItem toolItem = (ToolItem) item;
                int defaultType = PuzzleActivity.DEFAULT_TYPE;
                puzzleActivity.getClass();
                if (toolItem != null) {
                    int toolType = Preconditions.ordinalOf(toolItem.type);
                    if (toolType == 4) {
                        // Ordinals 4 and 6 each add a new fragment into the fragment container,
                        // tagged with its simple class name and put on the back stack so that
                        // going back removes it again.
                        FragmentManager supportFragmentManager = puzzleActivity.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction filterTransaction = supportFragmentManager.beginTransaction();
                        filterTransaction.add(ViewIds3.fragment_container, new PuzzlePhotoFilterFragment(), PuzzlePhotoFilterFragment.class.getSimpleName());
                        filterTransaction.addToBackStack(null);
                        filterTransaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        filterTransaction.commit();
                        return;
                    }
                    if (toolType == 6) {
                        FragmentManager supportFragmentManager2 = puzzleActivity.getSupportFragmentManager();
                        supportFragmentManager2.getClass();
                        androidx.fragment.app.FragmentTransaction cropTransaction = supportFragmentManager2.beginTransaction();
                        cropTransaction.add(ViewIds3.fragment_container, new ImageCropFragment(), ImageCropFragment.class.getSimpleName());
                        cropTransaction.addToBackStack(null);
                        cropTransaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        cropTransaction.commit();
                        return;
                    }
                    switch (toolType) {
                        case 19:
                            PuzzleView puzzleView = puzzleActivity.binding.puzzleView;
                            PuzzlePiece piece = puzzleView.handlingPiece;
                            if (piece != null) {
                                // Rotate by 90 degrees, then scale and move the piece so it still covers its area
                                float centerX = piece.area.centerX();
                                float centerY = piece.area.centerY();
                                Matrix matrix = piece.matrix;
                                matrix.postRotate(90.0f, centerX, centerY);
                                // If the rotation leaves the matrix scale below the piece's
                                // minimum, the piece is scaled up around its refreshed bounds
                                // center until the scale equals the minimum. Example: scale 0.8
                                // with minimum 1.0 gives a factor of 1.25.
                                float minScale = MatrixUtils.getMinScale(piece);
                                if (MatrixUtils.getScale(matrix) < minScale) {
                                    PointF scaleCenter = new PointF();
                                    piece.updateBounds();
                                    PointF centerPoint = piece.centerPoint;
                                    RectF bounds = piece.bounds;
                                    centerPoint.x = bounds.centerX();
                                    centerPoint.y = bounds.centerY();
                                    scaleCenter.set(centerPoint);
                                    matrix.postScale(minScale / MatrixUtils.getScale(matrix), minScale / MatrixUtils.getScale(matrix), scaleCenter.x, scaleCenter.y);
                                }
                                // To test coverage in the piece's own frame, the mapped piece
                                // corners and the area corners are both rotated back by the piece
                                // rotation and compared as bounding rectangles.
                                float rotation = piece.getRotation();
                                Matrix tempMatrix = MatrixUtils.tempMatrix;
                                tempMatrix.reset();
                                tempMatrix.setRotate(-rotation);
                                float[] unrotatedPiece = new float[8];
                                float[] unrotatedArea = new float[8];
                                float[] srcPoints = piece.srcPoints;
                                float[] mappedPoints = piece.mappedPoints;
                                matrix.mapPoints(mappedPoints, srcPoints);
                                tempMatrix.mapPoints(unrotatedPiece, mappedPoints);
                                tempMatrix.mapPoints(unrotatedArea, MatrixUtils.getCornersFromRect(piece.area.getAreaRect()));
                                // When the area is not fully covered, gaps are measured per side.
                                // Positive left or top gaps and negative right or bottom gaps show
                                // where the area sticks out, and all other gaps become 0.
                                if (!MatrixUtils.trapToRect(unrotatedPiece).contains(MatrixUtils.trapToRect(unrotatedArea))) {
                                    tempMatrix.reset();
                                    tempMatrix.setRotate(-piece.getRotation());
                                    matrix.mapPoints(mappedPoints, piece.srcPoints);
                                    float[] piecePoints = Arrays.copyOf(mappedPoints, mappedPoints.length);
                                    float[] areaPoints = MatrixUtils.getCornersFromRect(piece.area.getAreaRect());
                                    tempMatrix.mapPoints(piecePoints);
                                    tempMatrix.mapPoints(areaPoints);
                                    RectF pieceRect = MatrixUtils.trapToRect(piecePoints);
                                    RectF areaRect = MatrixUtils.trapToRect(areaPoints);
                                    float leftGap = pieceRect.left - areaRect.left;
                                    float topGap = pieceRect.top - areaRect.top;
                                    float rightGap = pieceRect.right - areaRect.right;
                                    float bottomGap = pieceRect.bottom - areaRect.bottom;
                                    float[] offsets = {!(leftGap > 0.0f) ? 0.0f : leftGap, !(topGap > 0.0f) ? 0.0f : topGap,
                                            !(rightGap < 0.0f) ? 0.0f : rightGap, !(bottomGap < 0.0f) ? 0.0f : bottomGap};
                                    // The two offset pairs are rotated back into view space and
                                    // the piece moves by their negated sum. Example: at rotation 0
                                    // with a left gap of 10, the offsets are 10, 0, 0, 0 and the
                                    // piece moves by -10 in x.
                                    tempMatrix.reset();
                                    tempMatrix.setRotate(piece.getRotation());
                                    tempMatrix.mapPoints(offsets);
                                    piece.translate(-(offsets[0] + offsets[2]), -(offsets[1] + offsets[3]));
                                }
                                // Every piece action in this switch calls record on the handling
                                // piece after the matrix change, then invalidates the view so it
                                // redraws.
                                puzzleView.handlingPiece.record();
                                puzzleView.invalidate();
                                return;
                            }
                            return;
                        case 20:
                            PuzzleView puzzleView2 = puzzleActivity.binding.puzzleView;
                            PuzzlePiece piece2 = puzzleView2.handlingPiece;
                            if (piece2 != null) {
                                // Flips horizontally by scaling x by -1 around the area center.
                                // Like the other piece actions, it does nothing when no piece is
                                // being handled.
                                float flipCenterX = piece2.area.centerX();
                                float flipCenterY = piece2.area.centerY();
                                piece2.matrix.postScale(-1.0f, 1.0f, flipCenterX, flipCenterY);
                                puzzleView2.handlingPiece.record();
                                puzzleView2.invalidate();
                                return;
                            }
                            return;
                        case 21:
                            PuzzleView puzzleView3 = puzzleActivity.binding.puzzleView;
                            PuzzlePiece piece3 = puzzleView3.handlingPiece;
                            if (piece3 != null) {
                                float mirrorCenterX = piece3.area.centerX();
                                float mirrorCenterY = piece3.area.centerY();
                                // Flips vertically by scaling y by -1 around the area center.
                                piece3.matrix.postScale(1.0f, -1.0f, mirrorCenterX, mirrorCenterY);
                                puzzleView3.handlingPiece.record();
                                puzzleView3.invalidate();
                                return;
                            }
                            return;
                        case 22:
                            // Configures the picker for 3 columns, at most one photo and no camera
                            // option, names the custom option picker activity in the extras, and
                            // starts it from the puzzle activity with 123.
                            PickerConfig pickerConfig = new ImagePickerConfig();
                            Bundle bundle = pickerConfig.extras;
                            bundle.putInt("COLUMN_COUNT", 3);
                            bundle.putInt("MAX_COUNT", 1);
                            bundle.putBoolean("SHOW_CAMERA", false);
                            bundle.putSerializable("CLASS_NAME_3", CustomOptionPickerActivity.class);
                            pickerConfig.start(puzzleActivity, 123);
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }

    /**
     * Registers the subscriber once the deferred registrar is provided, then logs the registration
     * only when debug logging is enabled for that tag.
     */
    @Override
    public final void onProvided(LazyResult lazyResult) {
        RolloutsSubscriber subscriber = (RolloutsSubscriber) target;
        ((RolloutsRegistrar) lazyResult.get()).register(subscriber);
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    /**
     * obj is the listener that ListenerSet passes to this event; it receives a field read from the
     * target player object.
     */
    @Override
    public final void invoke(Object obj) {
        com.google.android.exoplayer2.j player = (com.google.android.exoplayer2.j) target;
        ((com.google.android.exoplayer2.w.b) obj).p(player.C);
    }

    /**
     * Turns content committed by an input method into a receive-content payload for the target
     * view. Returns true only when performReceiveContent returns null, meaning the view consumed
     * all of it.
     */
    public final boolean commitInputContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and later with flag bit 1 set, read permission for the content is requested
        // first. If that request throws, a warning is logged and the commit is refused with false.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfo.impl.getInputContentInfo();
            // The caller's extras are copied rather than changed before the content info is added,
            // and a null bundle gets a new one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfo.Impl contentImpl = inputContentInfo.impl;
        // The clip holds one item, the content URI, under the content's description.
        ClipData clipData = new ClipData(contentImpl.getDescription(), new ClipData.Item(contentImpl.getContentUri()));
        // API 31 and later build the platform payload and older versions build the compat one,
        // both with the same source value. When no permission was requested and the caller passed
        // no extras, the extras stay null.
        ReceivedContent.Builder builder = sdkInt >= Build.VERSION_CODES.S ? new ReceivedContent.PlatformBuilder(clipData, 2) : new ReceivedContent.CompatBuilder(clipData, 2);
        builder.setLinkUri(contentImpl.getLinkUri());
        builder.setExtras(bundle);
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * The search bar is focusable in touch mode exactly while touch exploration is enabled.
     */
    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        int searchBarValue = com.google.android.material.R.style.Widget_Material3_SearchBar;
        ((SearchBar) target).setFocusableInTouchMode(enabled);
    }

    /**
     * Handles a displayed message. A non-test message gets an impression call once the
     * installation id task succeeds, plus a logged impression event. Registered listeners are then
     * notified whether or not the message is a test.
     */
    @Override
    public final void run() {
        DisplayEvent displayEvent = (DisplayEvent) target;
        MessageDisplayCallbacks callbacks = displayEvent.callbacks;
        callbacks.getClass();
        final ServiceComponent serviceComponent = displayEvent.message;
        if (!serviceComponent.metadata.isTestMessage) {
            Task id = callbacks.installations.getId();
            DeferredCall impressionCall = new DeferredCall(12, callbacks, serviceComponent);
            Executor executor = callbacks.executor;
            id.addOnSuccessListener(executor, impressionCall);
            // An impression counts as a conversion only when the message has no valid action. A
            // card with a valid primary or secondary action, or a modal, banner or image-only
            // message with a valid action, is not counted. Any other type is logged as an error
            // and not counted.
            boolean countsAsConversion = true;
            switch (serviceComponent.messageType) {
                case CARD:
                    CardMessage cardMessage = (CardMessage) serviceComponent;
                    if (MessageDisplayCallbacks.isValidAction(cardMessage.primaryAction) || MessageDisplayCallbacks.isValidAction(cardMessage.secondaryAction)) {
                        countsAsConversion = false;
                        break;
                    }
                    break;
                case MODAL:
                    if (MessageDisplayCallbacks.isValidAction(((ModalMessage) serviceComponent).action)) {
                        countsAsConversion = false;
                    }
                    break;
                case BANNER:
                    if (MessageDisplayCallbacks.isValidAction(((BannerMessage) serviceComponent).action)) {
                        countsAsConversion = false;
                    }
                    break;
                case IMAGE_ONLY:
                    if (MessageDisplayCallbacks.isValidAction(((ImageOnlyMessage) serviceComponent).action)) {
                        countsAsConversion = false;
                    }
                    break;
                default:
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                    countsAsConversion = false;
                    break;
            }
            callbacks.logEvent(serviceComponent, "fiam_impression", countsAsConversion);
        }
        ListenerRegistry listenerRegistry = callbacks.listenerRegistry;
        // Each holder is handed to the registry's executor as a separate runnable carrying the
        // message.
        for (final ListenerRegistry.Holder holder : (Collection<ListenerRegistry.Holder>) listenerRegistry.listeners.values()) {
            listenerRegistry.executor.execute(new SwitchRunnable(25, holder, serviceComponent));
        }
    }

    /**
     * Delegates to the holder's provider, which writes into the bundle passed in.
     */
    @Override
    public final void saveInstanceState(Bundle bundle) {
        ((SavedStateHolder) target).provider.saveInstanceState(bundle);
    }
}
