/*
 * Shows a grid or list of device images, videos or audio, picked by the MEDIA_TYPES extra, and
 * returns the chosen file paths. onCreate reads the launch extras, builds the matching scanner and
 * adapters, and fills the media grid and folder list from the scanner's callbacks. Clicks from
 * both lists arrive in onItemClick, and header clicks arrive in onClick, which switches between
 * single and multi-select mode. Every finished pick goes through an interstitial-ad listener into
 * deliverResult. deliverResult either forwards the paths to a configured target activity under
 * request 1006 or returns them as this activity's result. Request codes 1001–1007 tie each started
 * activity or permission request to its branch in onActivityResult or onRequestPermissionsResult.
 */
package androidx.appcompat.mediapicker.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.CleverAdActivity;
import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.recycler.WrapGridLayoutManager;
import androidx.appcompat.recycler.WrapLinearLayoutManager;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import androidx.core.app.ActivityCompat;
import unnamed.AudioItem;
import unnamed.AudioListAdapter;
import unnamed.AudioPickerSource;
import unnamed.BaseListAdapter;
import unnamed.BaseRecyclerAdapter;
import unnamed.CameraItem;
import unnamed.ColumnHelper;
import unnamed.DeviceUtils;
import unnamed.DrawableResources;
import unnamed.FilePathResolver;
import unnamed.FolderItem;
import unnamed.FolderListAdapter;
import unnamed.ViewIds3;
import unnamed.ImageListAdapter;
import com.bumptech.glide.RequestManager;
import unnamed.ImagePickerSource;
import unnamed.ImageRequestOptions2;
import unnamed.LayoutRes;
import unnamed.ListUtils;
import unnamed.MediaStoreScanner;
import unnamed.ObjectUtils;
import unnamed.OptionClickListener;
import unnamed.PermissionHelper;
import unnamed.PermissionSettingsListener;
import unnamed.PermissionStateChecker;
import unnamed.PlaybackController;
import unnamed.StringRes;
import unnamed.ToastHelper;
import unnamed.ViewFinder;
import unnamed.VideoListAdapter;
import unnamed.VideoPickerSource;

public class MediaPickerActivity extends CleverAdActivity implements BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener
{
    /**
     * Turns a configuration into a column count, both at start and on rotation.
     */
    public final ColumnHelper columnHelper = new ColumnHelper();

    /**
     * Span count for the grid layout. It is set in onCreate and recomputed in
     * onConfigurationChanged.
     */
    public int columnCount = 0;
    /**
     * Requested selection limit. The adapter only takes it when it lies in 1..100, but the
     * multi-check button is shown whenever this field itself is above 1.
     */
    public int maxCount = 15;
    /**
     * 2 selects video, 3 selects audio, and 1 selects images. onCreate finishes at once for any
     * other value.
     */
    public int mediaTypes;
    /**
     * Folder last loaded into the media grid. It is compared with the folder adapter's selection
     * so that tapping the same folder again does not reload it.
     */
    public int currentFolderIndex;

    public View exitView;
    public View closeView;
    public TextView doneText;
    public TextView recentlyView;
    public RecyclerView gridView;
    public View morePickView;
    public View multiCheckView;

    public boolean showCamera;
    public boolean showMultiSelected;
    public boolean finishActivity;
    /**
     * Sent with the result as "clear_cache". The uncheck dialog sets it to true, and a selection
     * coming back under request 1006 resets it to false.
     */
    public boolean clearCache;

    public BaseListAdapter mediaAdapter;
    public FolderListAdapter folderAdapter;

    public View progressBar;
    public RecyclerView folderList;

    /**
     * Holds an option view id. When it matches mp_open_file or mp_open_storage, the more-pick
     * button opens that option directly instead of showing the chooser dialog.
     */
    public int pickOption;
    /**
     * Photo file that the camera app writes into. It is kept across recreation through
     * "camera_file", so the 1005 result can still find it.
     */
    public File cameraFile;

    /**
     * Optional activities that receive the result. The first is used for single picks, the second
     * for multi picks, and the third replaces OptionPickerActivity for the open-file option.
     */
    public Class<?> singleTargetClass;
    public Class<?> multiTargetClass;
    public Class<?> optionPickerClass;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Restores the pending camera file after the activity was recreated while the camera app
        // was open.
        if (savedInstanceState != null)
        {
            final String savedCameraPath = savedInstanceState.getString("camera_file");
            if (savedCameraPath != null)
            {
                this.cameraFile = new File(savedCameraPath);
            }
        }
        final Intent intent = getIntent();
        final Bundle extras = intent == null ? null : intent.getExtras();
        this.mediaTypes = extras == null ? 0 : extras.getInt("MEDIA_TYPES", 0);

        // mediaTypes is 0 when the intent or its extras are missing. So this check also means that
        // extras is non-null for every later extras.get call.
        if (this.mediaTypes <= 0 || this.mediaTypes > 3)
        {
            finish();
            return;
        }

        // Setup activity layout
        setContentView(LayoutRes.mp_activity_media_picker);
        this.recentlyView = findViewById(ViewIds3.mp_recently);

        this.multiCheckView = findViewById(ViewIds3.mp_multi_check);
        this.morePickView = findViewById(ViewIds3.mp_more_pick);
        this.exitView = findViewById(ViewIds3.mp_exit);
        this.closeView = findViewById(ViewIds3.mp_close);
        this.doneText = findViewById(ViewIds3.mp_text_done);

        this.exitView.setOnClickListener(this);
        this.morePickView.setOnClickListener(this);
        this.multiCheckView.setOnClickListener(this);
        this.closeView.setOnClickListener(this);
        this.doneText.setOnClickListener(this);
        this.recentlyView.setOnClickListener(this);

        this.folderList = findViewById(ViewIds3.mp_recycler_listView);
        this.gridView = findViewById(ViewIds3.mp_recycler_gridView);
        this.progressBar = findViewById(ViewIds3.mp_progress_bar);

        // Initial column count
        final boolean isTablet = DeviceUtils.isTablet(this);
        final Resources resources = getResources();
        if (resources == null)
        {
            // Without resources, falls back to 4 columns on a tablet and 3 otherwise. A
            // COLUMN_COUNT extra overrides either value just below.
            this.columnCount = isTablet ? 4 : 3;
        }
        else
        {
            this.columnCount = this.columnHelper.getColumnCount(this, resources.getConfiguration());
        }
        // get custom column count from extras if present
        this.columnCount = extras.getInt("COLUMN_COUNT", this.columnCount);

        // Maximum selecting media
        this.maxCount = extras.getInt("MAX_COUNT", this.maxCount);

        // Show camera item
        this.showCamera = extras.getBoolean("SHOW_CAMERA");
        // Start in multi-select mode
        this.showMultiSelected = extras.getBoolean("SHOW_MULTI_SELECTED");
        // Close activity after delivered paths
        this.finishActivity = extras.getBoolean("FINISH_ACTIVITY");

        // Show selection number instead of check box
        final boolean showNumber = extras.getBoolean("NUMBER_SELECTED");
        this.singleTargetClass = (Class<?>) extras.getSerializable("CLASS_NAME_1");
        this.multiTargetClass = (Class<?>) extras.getSerializable("CLASS_NAME_2");
        this.optionPickerClass = (Class<?>) extras.getSerializable("CLASS_NAME_3");

        // Items that already selected!
        final ArrayList<String> selectedItems = extras.getStringArrayList("SELECTED_ITEMS");

        final RequestManager typeRequest = com.bumptech.glide.Glide.with(getApplicationContext());
        final MediaStoreScanner mediaScanner;

        // Each media type gets its own placeholder, scanner and layout. Video uses a wrap grid,
        // audio a single-column linear list, and images a plain grid. The folder adapter shares
        // the same image options.
        if (this.mediaTypes == 2)
        {
            final ImageRequestOptions2 requestOptions = new ImageRequestOptions2().placeholder(DrawableResources.mp_ic_placeholder_movie).error(DrawableResources.mp_ic_placeholder_movie).centerCrop().build();
            mediaScanner = new VideoPickerSource(this, androidx.loader.app.LoaderManager.getInstance(this));

            this.gridView.setLayoutManager(new WrapGridLayoutManager(this, this.columnCount));
            this.mediaAdapter = new VideoListAdapter(this, typeRequest, requestOptions);
            this.folderAdapter = new FolderListAdapter(this, typeRequest, requestOptions);
        }
        else if (this.mediaTypes == 3)
        {
            final ImageRequestOptions2 requestOptions = new ImageRequestOptions2().placeholder(DrawableResources.mp_ic_placeholder_music).error(DrawableResources.mp_ic_placeholder_music).centerCrop().build();
            mediaScanner = new AudioPickerSource(this, androidx.loader.app.LoaderManager.getInstance(this));

            this.gridView.setLayoutManager(new WrapLinearLayoutManager(this));
            this.mediaAdapter = new AudioListAdapter(this, typeRequest, requestOptions);
            this.folderAdapter = new FolderListAdapter(this, typeRequest, requestOptions);

        }
        else
        {
            // Init and clear image request options
            final ImageRequestOptions2 requestOptions = new ImageRequestOptions2().placeholder(DrawableResources.mp_ic_placeholder_photo).error(DrawableResources.mp_ic_placeholder_photo).centerCrop().build();
            mediaScanner = new ImagePickerSource(this, androidx.loader.app.LoaderManager.getInstance(this));

            this.gridView.setLayoutManager(new GridLayoutManager(this, this.columnCount));
            this.mediaAdapter = new ImageListAdapter(this, typeRequest, requestOptions);
            this.folderAdapter = new FolderListAdapter(this, typeRequest, requestOptions);
        }

        this.mediaAdapter.showNumber = showNumber;
        this.mediaAdapter.notifyDataSetChanged();

        // Stable ids let the RecyclerView match rows across the addAll/add updates made by the
        // scanner callbacks.
        this.mediaAdapter.setHasStableIds(true);
        // Accept only a maximum between 1 and 100
        if (this.maxCount > 0 && this.maxCount < 101)
        {
            this.mediaAdapter.maxCount = this.maxCount;
        }
        // Pre-selects the paths passed in SELECTED_ITEMS. These come from an earlier pick that the
        // caller sends back.
        this.mediaAdapter.setSelectedItems(selectedItems);
        this.mediaAdapter.setOnItemClickListener(this);

        this.gridView.setHasFixedSize(true);
        this.gridView.setAdapter(this.mediaAdapter);

        // if maxCount = 1, set invisibility for multi check visibility
        setVisibility(this.multiCheckView, this.maxCount > 1 ? View.VISIBLE : View.GONE);

        // Setup folder list
        this.folderList.setLayoutManager(new LinearLayoutManager(this));
        this.folderList.setHasFixedSize(true);
        this.folderList.setAdapter(this.folderAdapter);
        this.folderAdapter.setOnItemClickListener(this);

        // Show progress bar
        setVisibility(this.progressBar, View.VISIBLE);

        // Scan all folders in device
        mediaScanner.loadRecent(16, new ViewFinder()
        {
            @Override
            public final void onMediaLoaded(@Nullable ArrayList<AudioItem> files)
            {
                // Hide progress bar
                setVisibility(MediaPickerActivity.this.progressBar, View.GONE);
                // Get all items and update adapter
                if (ListUtils.isNotEmpty(files))
                {
                    // The camera tile is added only when the grid is still empty, so it ends up at
                    // position 0, ahead of the first batch. Later batches are appended after it.
                    // onActivityResult relies on this when it inserts a new photo at position 1.
                    if (MediaPickerActivity.this.mediaAdapter.getItemCount() == 0 && MediaPickerActivity.this.showCamera)
                    {
                        // Add camera item in to list
                        MediaPickerActivity.this.mediaAdapter.add(new CameraItem(), true);
                    }

                    MediaPickerActivity.this.mediaAdapter.addAll(files, true);
                }
            }

            @Override
            public final void onFoldersLoaded(@Nullable ArrayList<FolderItem> folders)
            {
                // Hide progress bar
                setVisibility(MediaPickerActivity.this.progressBar, View.GONE);
                // Get all folders and update adapter
                final FolderListAdapter adapter = MediaPickerActivity.this.folderAdapter;
                // An empty or null folder list leaves the adapter's previous folders in place
                // instead of clearing them.
                if (ListUtils.isNotEmpty(folders))
                {
                    adapter.clear();
                    adapter.addAll(folders);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Fills the counter text, for example "0/15", before any selection is made.
        this.updateDoneText();
        if (this.showMultiSelected)
        {
            // Reuses the multi-check click branch to start in multi-select mode.
            this.onClick(this.multiCheckView);
        }

        // noinspection all
        final FrameAdLayout adLayout = findViewById(ViewIds3.mp_ad_container);
        showNativeAd(adLayout);
    }

    public void showNativeAd(@Nullable FrameAdLayout adLayout)
    {
        if (adLayout != null)
        {
            displayNativeMediumAdToView(adLayout);
        }
    }

    @Override
    public void onClick(final View view)
    {
        // Each header view shares this one listener, and the view id picks the branch.
        final int id = view.getId();
        if (id == ViewIds3.mp_recently)
        {
            // Open folder that contains media files
            setVisibility(this.folderList, isVisibility(this.folderList) ? View.GONE : View.VISIBLE);
        }
        else if (id == ViewIds3.mp_exit)
        {
            onBackPressed();
        }
        else if (id == ViewIds3.mp_close)
        {
            // With selections pending, the user must confirm unchecking first. With none, a picker
            // started in normal mode returns to single mode, and one started in multi-select mode
            // closes.
            if (this.mediaAdapter.selectedItems.size() > 0)
            {
                showUncheckDialog();
            }
            else
            {
                if (!this.showMultiSelected)
                {
                    exitMultiSelect();
                    return;
                }

                finish();
            }
        }
        else if (id == ViewIds3.mp_multi_check)
        {
            // Enable multi choice
            setVisibility(this.doneText, View.VISIBLE);
            setVisibility(this.closeView, View.VISIBLE);
            setVisibility(this.multiCheckView, View.GONE);
            setVisibility(this.morePickView, View.GONE);
            setVisibility(this.exitView, View.GONE);

            this.mediaAdapter.setMultiSelect(true);
        }
        else if (id == ViewIds3.mp_more_pick)
        {
            // A remembered option skips the "open from" dialog entirely.
            if (this.pickOption == ViewIds3.mp_open_file || this.pickOption == ViewIds3.mp_open_storage)
            {
                openSelectedOption();
                return;
            }

            // Show open with dialog
            final View dialogView = getLayoutInflater().inflate(LayoutRes.mp_dialog_layout_option_picker, null, false);
            // noinspection all
            final View openFile = dialogView.findViewById(ViewIds3.mp_open_file);
            // noinspection all
            final View openStorage = dialogView.findViewById(ViewIds3.mp_open_storage);
            // noinspection all
            final CheckedTextView skipText = dialogView.findViewById(ViewIds3.mp_skip);

            // The dialog is inflated fresh on each click, so the skip box starts unchecked every
            // time.
            skipText.setChecked(false);
            setVisibility(skipText, View.VISIBLE);

            // Create dialog
            final WeakAlertDialog dialog = new WeakAlertDialog.Builder(this)
                                .setTitle(StringRes.mp_text_open_from)
                                .setView(dialogView)
                                .create();

            // The same listener handles both options and the skip box, and it receives the dialog
            // so it can act on it.
            final OptionClickListener clickListener = new OptionClickListener(this, skipText, dialog);
            openFile.setOnClickListener(clickListener);
            openStorage.setOnClickListener(clickListener);
            skipText.setOnClickListener(clickListener);
            dialog.show();
        }
        else if (id == ViewIds3.mp_text_done)
        {
            // Passes the adapter's live selection list rather than a copy. SingleResultAdListener
            // later treats a one-item list as a single pick.
            final ArrayList<String> list = this.mediaAdapter.selectedItems;
            showInterstitialAd(new SingleResultAdListener(this, list), allowShowInterAd(100, 5));
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Only a pending camera capture needs saving. Everything else is rebuilt from the intent
        // extras in onCreate.
        if (this.cameraFile != null)
        {
            outState.putString("camera_file", this.cameraFile.getPath());
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();

        // selectedPosition -1 means nothing is playing.
        if (this.mediaAdapter != null && this.mediaAdapter.selectedPosition > -1)
        {
            // Pause the playing item
            final PlaybackController player = this.mediaAdapter.playbackController;
            // MediaPlayer.isPlaying and pause throw IllegalStateException in some player states,
            // so failures are swallowed to keep onPause from crashing.
            final MediaPlayer mediaPlayer = player.mediaPlayer;
            if (mediaPlayer != null)
            {
                try
                {
                    if (mediaPlayer.isPlaying())
                    {
                        player.mediaPlayer.pause();
                        player.state = 2;
                    }
                }
                catch (final Throwable ignored)
                {
                }
            }
            // Refreshes the playing row with a payload so it can redraw its play state. The
            // refresh runs even when the player was null or not playing.
            this.mediaAdapter.notifyItemChanged(this.mediaAdapter.selectedPosition, Integer.valueOf(2));
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        // onCreate can finish before the adapter is created, when mediaTypes is invalid, so the
        // null check is needed here.
        if (this.mediaAdapter != null)
        {
            // Release resources
            this.mediaAdapter.release();
        }
    }

    @Override
    public final void onBackPressed()
    {
        // The steps run in priority order. An open folder list closes first. Outside multi mode,
        // back leaves normally. Pending selections ask for confirmation. A picker started in
        // normal mode drops back to single mode. Otherwise, or after any exception, the default
        // back handling runs.
        try
        {
            if (isVisibility(this.folderList))
            {
                setVisibility(this.folderList, View.GONE);
                return;
            }

            if (!this.mediaAdapter.multiSelect)
            {
                super.onBackPressed();
                return;
            }

            if (this.mediaAdapter.selectedItems.size() > 0)
            {
                showUncheckDialog();
                return;
            }

            if (!this.showMultiSelected)
            {
                exitMultiSelect();
                return;
            }
        }
        catch (final Throwable ignored)
        {
        }

        super.onBackPressed();
    }

    @Override
    public final void onItemClick(int position)
    {
        // Both adapters report to this one listener. A visible folder list means the click came
        // from a folder row; otherwise it came from the media grid.
        if (isVisibility(this.folderList))
        {
            setVisibility(this.folderList, View.GONE);
            // Check if position is not same with current folder
            // load all old item in to list and update adapter
            if (this.currentFolderIndex != this.folderAdapter.selectedPosition)
            {
                this.currentFolderIndex = this.folderAdapter.selectedPosition;

                final FolderItem folderItem = this.folderAdapter.getItem(position);
                if (folderItem != null)
                {
                    final ArrayList<AudioItem> items = folderItem.files;
                    if (ListUtils.isNotEmpty(items))
                    {
                        this.recentlyView.setText(folderItem.name);
                        if (ListUtils.isNotEmpty(items))
                        {
                            this.mediaAdapter.clear();
                            this.mediaAdapter.addAll(items);
                            this.mediaAdapter.notifyDataSetChanged();
                        }
                        // The grid was cleared, so the camera tile is put back at position 0 to
                        // keep it first.
                        if (this.showCamera)
                        {
                            this.mediaAdapter.add(0, new CameraItem(), true);
                        }
                    }
                }
            }
            return;
        }

        // Checked before the item type, so once the limit is reached even the camera tile only
        // shows the limit toast.
        if (this.mediaAdapter.maxReached)
        {
            // Show maximum items selected
            ToastHelper.showToastText(this, getString(StringRes.mp_max_media_select, this.mediaAdapter.maxCount));
            return;
        }

        final AudioItem item = this.mediaAdapter.getItem(position);
        if (item instanceof CameraItem)
        {
            // Open camera to get result from user and show file when success taken
            try
            {
                final String[] permissions;

                // Android 13 replaced the storage read permission with READ_MEDIA_IMAGES, but only
                // for apps targeting 13 or higher. Older targets on new devices still ask for the
                // storage pair.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                {
                    boolean tiramisuMode = false;
                    try
                    {
                        final int targetVersion = getApplicationInfo().targetSdkVersion;
                        if (targetVersion >= Build.VERSION_CODES.TIRAMISU)
                        {
                            tiramisuMode = true;
                        }
                    }
                    catch (final Throwable ignored)
                    {
                    }

                    if (tiramisuMode)
                    {
                        permissions = new String[] {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};
                    }
                    else
                    {
                        permissions = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                    }
                }
                else
                {
                    permissions = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                }

                // Devices with no camera get a toast. Otherwise the camera opens if permitted, a
                // request with code 1007 is made if one is still possible, or a dialog points to
                // the settings screen.
                if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY))
                {
                    if (PermissionHelper.hasPermissions(this, permissions))
                    {
                        openCamera();
                    }
                    else if (PermissionHelper.canRequest(this, permissions))
                    {
                        ActivityCompat.requestPermissions(this, permissions, 1007);
                    }
                    else
                    {
                        // Open setting page to allow permission.
                        new WeakAlertDialog.Builder(this)
                                   .setTitle(StringRes.mp_dialog_title_permissions)
                                   .setMessage(StringRes.mp_dialog_message_grant_settings)
                                   .setCancelable(false)
                                   .setPositiveButton(StringRes.mp_dialog_button_settings, new PermissionSettingsListener(this))
                                   .show();
                    }
                }
                else
                {
                    ToastHelper.showToast(StringRes.mp_camera_not_supported, this);
                }
            }
            catch(final Throwable ignored)
            {
                ignored.printStackTrace();
            }
            return;
        }

        // In multi mode the adapter handles the selection toggle, and only the counter needs
        // refreshing here.
        if (this.mediaAdapter.multiSelect)
        {
            // Update done text and enable when item size is larger than zero
            this.mediaAdapter.selectedItems.size();
            updateDoneText();
            return;
        }

        if (item == null)
        {
            return;
        }

        // After select single item from list
        finishWithPath(item.path);
    }

    @Override
    public final void onItemLongClick(int pos)
    {
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The callback can arrive after the activity is gone, and touching its views then would
        // fail.
        if (PermissionStateChecker.isDestroyed(this))
        {
            return;
        }

        if (requestCode == 1007)
        {
            // Remember that these permissions were requested
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                // Records that this exact permission set was requested. The key is built from "p"
                // followed by the permission names concatenated in order, then hashed.
                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                // noinspection all
                final StringBuilder append = new StringBuilder("p");
                for (String permission : permissions)
                {
                    append.append(permission);
                }

                preferences.edit().putInt(ObjectUtils.hash(append.toString()), 1).apply();
            }

            // Open camera again
            if (grantResults.length >= 1)
            {
                boolean granted = false;
                for (int grantResult : grantResults)
                {
                    granted = grantResult == PackageManager.PERMISSION_GRANTED;
                    if (!granted)
                    {
                        break;
                    }
                }

                if (granted)
                {
                    openCamera();
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if (this.gridView == null)
        {
            return;
        }

        // The audio list has no columns, so only grid managers get a new span count.
        if (this.mediaTypes != 3)
        {
            final RecyclerView.LayoutManager manager = this.gridView.getLayoutManager();
            if (manager instanceof GridLayoutManager)
            {
                // Get new column count by orientation
                this.columnCount = this.columnHelper.getColumnCount(this, newConfig);
                // change new column count
                ((GridLayoutManager) manager).setSpanCount(this.columnCount);
            }
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Setup file after selection was finished
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                // Picker results from the system picker or the option activity carry a content
                // URI. It is resolved to a file path and treated as a single pick.
                case 1001:
                case 1002:
                case 1003:
                case 1004:
                    if (data != null)
                    {
                        finishWithPath(FilePathResolver.getPath(this, data.getData()));
                    }
                    return;
                case 1005:
                    // The camera can return RESULT_OK without writing the file. Without the
                    // existence check, a missing path would be delivered.
                    if (this.cameraFile == null || !this.cameraFile.exists())
                    {
                        return;
                    }

                    if (!this.mediaAdapter.multiSelect)
                    {
                        finishWithPath(this.cameraFile.getPath());
                        return;
                    }

                    // In multi mode the new photo is added to the selection once, and shown at
                    // position 1, right after the camera tile that was tapped to take it.
                    final String path = this.cameraFile.getPath();
                    final ArrayList<String> items = this.mediaAdapter.selectedItems;
                    if (!items.contains(path))
                    {
                        items.add(path);
                    }

                    final long id_ = this.cameraFile.hashCode();
                    final String path_ = this.cameraFile.getPath();
                    final long size = this.cameraFile.length();
                    this.mediaAdapter.add(1, new AudioItem(id_, 0, size, path_), true);

                    // Add to folder list! Check root folder exits and insert to first position of list
                    updateDoneText();

                    // The photo is also put at the front of the currently selected folder's file
                    // list, so it stays there when that folder is reopened.
                    final FolderItem folderItem = this.folderAdapter.getItem(this.folderAdapter.selectedPosition);
                    if (folderItem != null)
                    {
                        final long contentId = this.cameraFile.hashCode();
                        final String contentPath = this.cameraFile.getPath();
                        final long contentSize = this.cameraFile.length();
                        final ArrayList<AudioItem> files = folderItem.files;

                        if (files != null)
                        {
                            boolean validPath = false;

                            try
                            {
                                if (contentPath != null && contentPath.trim().length() > 0)
                                {
                                    validPath = new File(contentPath).exists();
                                }
                            }
                            catch (final Throwable ignored)
                            {
                            }


                            if (validPath)
                            {
                                files.add(0, new AudioItem(contentId, 0, contentSize, contentPath));
                            }
                        }

                        this.folderAdapter.notifyItemChanged(this.folderAdapter.selectedPosition);
                    }
                    return;
                case 1006:
                    if (data != null)
                    {
                        // Get delivered selected items from second picker and clear after
                        // open second picker this list should be clean
                        final ArrayList<String> selectedItems = data.getStringArrayListExtra("output");
                        if (selectedItems != null)
                        {
                            this.clearCache = false;
                            this.mediaAdapter.selectedItems.clear();
                            // Store get items from the list
                            this.mediaAdapter.setSelectedItems(selectedItems);
                            this.mediaAdapter.notifyDataSetChanged();
                            // Update done text to size
                            updateDoneText();
                        }
                    }
                    return;
                default:
                    // noinspection all
                    return;
            }
        }

        // A target activity can return code 2 to close the whole chain, so it is passed on to this
        // picker's caller.
        if (resultCode == 2)
        {
            // Result code 2 closes this picker too
            setResult(2);
            finish();
        }
    }

    public final void exitMultiSelect()
    {
        // Disable multi choice
        setVisibility(this.morePickView, View.VISIBLE);
        setVisibility(this.exitView, View.VISIBLE);
        setVisibility(this.multiCheckView, View.VISIBLE);
        setVisibility(this.closeView, View.GONE);
        setVisibility(this.doneText, View.GONE);

        // Leaving multi mode drops every selection, and the counter falls back to zero.
        this.mediaAdapter.selectedItems.clear();
        this.mediaAdapter.setMultiSelect(false);
        updateDoneText();
    }

    public final void finishWithPath(final String path)
    {
        // Null or empty paths are ignored. A valid path is wrapped in a one-item list and
        // delivered in single mode once the ad flow ends.
        if (!TextUtils.isEmpty(path))
        {
            final ArrayList<String> items = new ArrayList<>();
            items.add(path);
            showInterstitialAd(new PermissionAdListener(this, items), allowShowInterAd(100, 5));
        }
    }

    public final void deliverResult(final ArrayList<String> items, final boolean isSingleMode)
    {
        // Nothing is sent for an empty selection, so the done button does nothing with zero items.
        if (items == null || items.isEmpty())
        {
            return;
        }

        final Intent intent = new Intent();
        intent.putStringArrayListExtra("output", items);
        intent.putExtra("clear_cache", this.clearCache);

        final boolean luckCheck;
        // The mode chooses which target class is used. With no target, the paths go back as this
        // activity's result and it finishes. With a target, the paths go forward under 1006, and
        // this activity stays open unless FINISH_ACTIVITY was set.
        if (isSingleMode)
        {
            if (this.singleTargetClass == null)
            {
                luckCheck = false;
            }
            else
            {
                luckCheck = true;
                intent.setClass(this, this.singleTargetClass);
            }
        }
        else
        {
            if (this.multiTargetClass == null)
            {
                luckCheck = false;
            }
            else
            {
                luckCheck = true;
                intent.setClass(this, this.multiTargetClass);
            }
        }

        if (luckCheck)
        {
            startActivityForResult(intent, 1006);
            if (this.finishActivity)
            {
                finish();
            }
        }
        else
        {
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public final void updateDoneText()
    {
        final int count = this.mediaAdapter.selectedItems.size();
        final int max = this.mediaAdapter.maxCount;

        try
        {
            // Shows selected versus maximum, for example "3/15".
            this.doneText.setText(getString(StringRes.mp_text_done, count, max));
        }
        catch (Throwable ignored)
        {
        }
    }

    public final void openCamera()
    {
        try
        {
            final File filesDir = getFilesDir();
            // Photos go into a "temp" folder under the app's private files. A timestamp name keeps
            // each capture distinct.
            final File temp = new File(filesDir, "temp");

            try
            {
                if (!temp.exists())
                {
                    temp.mkdirs();
                }
            }
            catch (final Throwable ignored)
            {
            }

            final String name = (System.currentTimeMillis() + ".jpg");
            this.cameraFile = new File(temp, name);

            // The camera app cannot write to a private file path, so it gets a FileProvider
            // content URI with read and write grants. The authority must match the app's provider
            // declaration.
            final Uri uri = FileProvider.getUriForFile(this, (getPackageName() + ".provider"), this.cameraFile);

            final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // Any failure, including a missing provider or no camera app, ends in the "not
            // supported" toast.
            startActivityForResult(intent, 1005);
        }
        catch (Throwable e)
        {
            ToastHelper.showToast(StringRes.mp_camera_not_supported, this);
            e.printStackTrace();
        }
    }

    public final void showUncheckDialog()
    {
        new WeakAlertDialog.Builder(this)
                .setTitle(StringRes.mp_title_uncheck)
                .setMessage(StringRes.mp_message_uncheck)
                .setNegativeButton(StringRes.mp_button_cancel, null)
                .setPositiveButton(StringRes.mp_button_uncheck, new DialogInterface.OnClickListener()
                {
                    @Override
                    public final void onClick(DialogInterface dialog, int which)
                    {
                        // Confirming the uncheck sets clearCache so the next result tells the
                        // receiver to drop earlier data. A picker started in multi mode stays in
                        // multi mode with an empty selection.
                        MediaPickerActivity.this.clearCache = true;

                        if (!MediaPickerActivity.this.showMultiSelected)
                        {
                            exitMultiSelect();
                            return;
                        }

                        MediaPickerActivity.this.mediaAdapter.selectedItems.clear();
                        MediaPickerActivity.this.mediaAdapter.setMultiSelect(true);
                        MediaPickerActivity.this.updateDoneText();
                    }
                })
                .show();
    }

    public final void openSelectedOption()
    {
        if (this.pickOption == ViewIds3.mp_open_file)
        {
            // The option activity gets the same media type, and its result comes back under 1004.
            final Intent intent = new Intent(this, this.optionPickerClass == null ? OptionPickerActivity.class : this.optionPickerClass);
            intent.putExtra("MEDIA_TYPES", this.mediaTypes);
            startActivityForResult(intent, 1004);
            return;
        }

        if (this.pickOption == ViewIds3.mp_open_storage)
        {
            if (this.mediaTypes == 2)
            {
                startPicker(null, "video/*", 1002);
            }
            else if (this.mediaTypes == 3)
            {
                // Audio picks from the audio collection URI. Images and video pick by MIME type
                // alone.
                startPicker(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "audio/*", 1003);
            }
            else
            {
                startPicker(null, "image/*", 1001);
            }
        }
    }

    public final void startPicker(@Nullable final Uri uri, @NonNull final String type, final int requestCode)
    {
        final Intent intent;
        // With a URI, the collection decides what is shown. Without one, the MIME type filters the
        // pick.
        if (uri != null)
        {
            intent = new Intent(Intent.ACTION_PICK, uri);
        }
        else
        {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setType(type);
        }

        try
        {
            startActivityForResult(intent, requestCode);
        }
        catch (Throwable e)
        {
            // When no app handles ACTION_PICK, GET_CONTENT is tried with the same request code. If
            // that fails too, nothing happens.
            try
            {
                final Intent contentIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentIntent.setType(type);
                startActivityForResult(contentIntent, requestCode);
            }
            catch (final Throwable ignored)
            {
            }
        }
    }
}
