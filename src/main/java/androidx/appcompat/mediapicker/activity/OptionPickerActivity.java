/*
 * Lets the user browse device folders and open one file of a single media kind, chosen by the
 * MEDIA_TYPES extra: 1 for images, 2 for video, 3 for audio. The activity and its nested loader
 * share two static fields, currentDir and rootDirPath. The activity moves currentDir on item
 * clicks and back presses, then calls startLoader. The loader reads both fields on a background
 * thread and lists that folder, sorted, with the folder itself prepended as an up row below the
 * top level. onLoadFinished then replaces the adapter contents and the title, and onDestroy clears
 * both statics and destroys loader 32.
 */
package androidx.appcompat.mediapicker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.CleverAdActivity;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import androidx.loader.content.AsyncTaskLoader;
import unnamed.BaseRecyclerAdapter;
import unnamed.DrawableResources;
import unnamed.FileNameComparator;
import unnamed.FileUtils;
import unnamed.ViewIds3;
import com.bumptech.glide.RequestManager;
import unnamed.ImageRequestOptions2;
import unnamed.LayoutRes;
import androidx.loader.content.Loader;
import unnamed.MediaFileFilter;
import unnamed.MediaGridAdapter;
import unnamed.ObjectUtils;
import unnamed.OpenItemAction;

public class OptionPickerActivity extends CleverAdActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener, LoaderManager.LoaderCallbacks {

    /**
     * Each entry is matched with endsWith against the lower-cased file name, so entries must be
     * lower case and include the dot.
     */
    public static final List<String> AUDIO_EXTENSIONS = Arrays.asList(new String[]{".mp3", ".flac", ".aac", ".wav", ".m4a", ".ogg", ".oga", ".3gp", ".wma"});

    public static final List<String> VIDEO_EXTENSIONS = Arrays.asList(new String[]{".mp4", ".flv", ".avi", ".wmv", ".mkv", ".mov", ".mpg", ".mpeg", ".ogv"});

    public static final List<String> IMAGE_EXTENSIONS = Arrays.asList(new String[]{".jpeg", ".png", ".jpg"});

    /**
     * Parent path of the starting folder. A folder whose parent equals this value is the top level
     * the user can reach; the field is static so the nested loader can read it.
     */
    public static String rootDirPath;

    /**
     * Folder being shown. The main thread writes it and the loader's background thread reads it.
     */
    public static File currentDir;

    public TextView titleView;

    public MediaGridAdapter adapter;

    /**
     * 1 image, 2 video, 3 audio; onCreate finishes the activity for any other value.
     */
    public int mediaType;

    /**
     * True only when currentDir's parent equals rootDirPath. Example: starting at /a/b sets
     * rootDirPath to /a, so /a/b is the top level and gives true, while in /a/b/c the parent /a/b
     * differs and gives false. A null static or a folder with no parent gives false.
     */
    public static boolean isAtRootFolder() {
        if (currentDir != null && rootDirPath != null) {
            String parentPath = currentDir.getParent();
            if (!TextUtils.isEmpty(parentPath)) {
                return parentPath.equals(rootDirPath);
            }
        }
        return false;
    }

    /**
     * Loader id 32 must match the one destroyed in onDestroy. The first call creates the loader;
     * later calls restart it so it reads the newly set currentDir instead of redelivering the old
     * result.
     */
    public final void startLoader() {
        LoaderManager loaderManager = LoaderManager.getInstance(this);
        if (loaderManager.getLoader(32) == null) {
            loaderManager.initLoader(32, null, this);
        } else {
            loaderManager.restartLoader(32, null, this);
        }
    }

    // Loader delivered the files of the current folder
    @Override
    public final void onLoadFinished(Loader loader, Object result) {
        // A null or empty result leaves the previous list and title on screen, and any failure
        // while filling the adapter is swallowed.
        ArrayList<File> files = (ArrayList<File>) result;
        int size = files != null ? files.size() : 0;
        if (size > 0 && adapter != null) {
            try {
                adapter.clear(true);
                adapter.addAll(files, true);
                if (currentDir != null) {
                    titleView.setText(currentDir.getPath());
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args;
        Intent intent = getIntent();
        if (intent != null) {
            args = intent.getExtras();
        } else {
            args = null;
        }
        // A missing intent or missing extras give 0, which the range check below turns into
        // finish.
        mediaType = args != null ? args.getInt("MEDIA_TYPES", 0) : 0;
        if (mediaType <= 0 || mediaType > 3) {
            finish(); return;
        }
        setContentView(LayoutRes.mp_activity_option_picker);
        titleView = (TextView) findViewById(ViewIds3.mp_title);
        findViewById(ViewIds3.mp_back).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds3.mp_recycler_listView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        RequestManager imageLoader = com.bumptech.glide.Glide.with(getApplicationContext());
        ImageRequestOptions2 imageLoaderOptions;
        // Only the placeholder, error and fallback icon differs by type: a music note for audio, a
        // movie icon for video and a photo icon for images.
        if (mediaType == 3) {
            imageLoaderOptions = new ImageRequestOptions2()
                    .placeholder(DrawableResources.mp_ic_music_note_black_24dp)
                    .error(DrawableResources.mp_ic_music_note_black_24dp)
                    .fallback(DrawableResources.mp_ic_music_note_black_24dp)
                    .centerCrop().skipMemoryCache(true).clone();
        } else if (mediaType == 2) {
            imageLoaderOptions = new ImageRequestOptions2()
                    .placeholder(DrawableResources.mp_ic_movie_black_24dp)
                    .error(DrawableResources.mp_ic_movie_black_24dp)
                    .fallback(DrawableResources.mp_ic_movie_black_24dp)
                    .centerCrop().skipMemoryCache(true).clone();
        } else {
            imageLoaderOptions = new ImageRequestOptions2()
                    .placeholder(DrawableResources.mp_ic_photo_size_select_actual_black_24dp)
                    .error(DrawableResources.mp_ic_photo_size_select_actual_black_24dp)
                    .fallback(DrawableResources.mp_ic_photo_size_select_actual_black_24dp)
                    .centerCrop().skipMemoryCache(true).clone();
        }
        adapter = new MediaGridAdapter(this, imageLoader, imageLoaderOptions, mediaType) {
        };
        adapter.setHasStableIds(false);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        // Starting folder; its parent becomes the top-level bound that isAtRootFolder and the
        // loader both compare against.
        currentDir = FileUtils.getDirectory(this, "");
        rootDirPath = currentDir.getParent();
        if (currentDir != null) {
            titleView.setText(currentDir.getPath());
        }
        // The title shows the starting path before any result arrives.
        startLoader();

        FrameAdLayout adLayout = (FrameAdLayout) findViewById(ViewIds3.mp_ad_container);
        if (adLayout != null) {
            displayNativeMediumAdToView(adLayout);
        }
    }

    @Override
    public final void onBackPressed() {
        // At the top level, back leaves the activity; deeper down it moves currentDir up one
        // folder and reloads instead of finishing.
        if (isAtRootFolder()) {
            super.onBackPressed();
        } else if (currentDir != null) {
            currentDir = currentDir.getParentFile();
            startLoader();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds3.mp_back) {
            onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        rootDirPath = null;
        currentDir = null;
        LoaderManager.getInstance(this).destroyLoader(32);
    }

    @Override
    public final void onItemClick(int position) {
        // A name with an extension of the current type opens through OpenItemAction behind an
        // interstitial. Anything else is treated as a folder to enter.
        File file = adapter.getItem(position);
        boolean shouldReloadFolder = false;
        if (file != null) {
            String fileName = file.getName();
            if (MediaFileLoader.isMediaOfType(mediaType, fileName)) {
                OpenItemAction action = new OpenItemAction(this, file);
                showInterstitialAd(action, allowShowInterAd(100, 5));
            } else {
                shouldReloadFolder = true;
                // Below the top level, row 0 is the current folder that the loader prepended, so
                // clicking it moves up to its parent. At the top level, row 0 is an ordinary
                // entry.
                if (position == 0 && !isAtRootFolder()) {
                    currentDir = file.getParentFile();
                } else {
                    currentDir = file;
                }
            }
        }
        if (shouldReloadFolder) {
            startLoader();
        }
    }

    @Override
    public final void onItemLongClick(int position) {
    }

    // Creates the loader that lists the current folder
    @Override
    @NonNull
    public final Loader onCreateLoader(int id, Bundle args) {
        // startLoader restarts loader 32 after the first load, so this runs on each folder change
        // and each new loader starts with an empty folderCache.
        return new MediaFileLoader(getApplicationContext(), mediaType);
    }

    // Loader reset: nothing to release
    @Override
    public final void onLoaderReset(Loader loader) {
    }

    /**
     * Lists currentDir off the main thread for the given media type and caches each non-empty
     * listing by path.
     */
    public static final class MediaFileLoader extends AsyncTaskLoader {

        public final ConcurrentHashMap folderCache = new ConcurrentHashMap();

        public final int mediaType;

        /**
         * Example: type 2 with "Clip.MP4" lower-cases to "clip.mp4", which ends with ".mp4", so
         * the result is true. A null name or a type outside 1 to 3 gives false.
         */
        public static boolean isMediaOfType(int type, String fileName) {
            if (fileName != null) {
                fileName = fileName.toLowerCase();
                List<String> extensions = null;
                if (type == 1) {                  // images
                    extensions = IMAGE_EXTENSIONS;
                } else if (type == 2) {        // video
                    extensions = VIDEO_EXTENSIONS;
                } else if (type == 3) {    // music & sound
                    extensions = AUDIO_EXTENSIONS;
                }
                if (extensions != null) {
                    for (String extension : extensions) {
                        if (fileName.endsWith(extension)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        public MediaFileLoader(@NonNull Context context, int mediaType) {
            super(context);
            this.mediaType = mediaType;
        }

        @Override
        public final void onStartLoading() {
            // A cached, non-empty list is delivered at once; otherwise loadInBackground runs. If
            // either static is null the loader delivers null, which onLoadFinished ignores.
            if (currentDir != null && rootDirPath != null) {
                ArrayList<File> list = (ArrayList<File>) folderCache.get(currentDir.getAbsolutePath());
                if (list != null && !list.isEmpty()) {
                    deliverResult(list);
                } else {
                    forceLoad();
                }
            } else {
                deliverResult(null);
            }
        }

        @Override
        @Nullable
        public final Object loadInBackground() {
            // The statics are copied to locals first, so one run uses a single folder and root
            // even if the activity changes them mid-load.
            File dir = currentDir;
            String rootPath = rootDirPath;
            if (dir == null) {
                return null;
            }
            // listFiles returns null for an unreadable path or a path that is not a directory, and
            // that case becomes an empty list.
            File[] files = dir.listFiles(new MediaFileFilter(this));
            List<File> list = files != null && files.length > 0 ? new ArrayList<>(Arrays.asList(files)) : new ArrayList<File>();
            Collections.sort(list, new FileNameComparator(0));
            // Below the top level the folder itself is inserted first, after sorting, as the up
            // row that onItemClick expects at position 0.
            if (!ObjectUtils.equal(dir.getParent(), rootPath)) {
                list.add(0, dir);
            }
            // Empty listings are not cached, so they are listed again on the next load.
            if (!list.isEmpty()) {
                folderCache.put(dir.getPath(), list);
            }
            return list;
        }
    }
}
