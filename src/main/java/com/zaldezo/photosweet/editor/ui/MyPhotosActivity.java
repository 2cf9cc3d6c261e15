/*
 * Shows the images saved by the app in a three-column grid, with a native ad, pull-to-refresh and
 * a try-now button. onCreate binds the required views, wires the adapter and listeners, and checks
 * storage permission straight away. A granted result either loads the photos or, after a try-now
 * tap, opens the image picker for the editor and finishes this screen. loadPhotos lists and sorts
 * the saved files off the main thread, then posts either the path list or an empty-result step
 * back. Photos are reloaded whenever a launched screen returns RESULT_OK, through the registered
 * launcher or request code 5006.
 */
package com.zaldezo.photosweet.editor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.recycler.AdRecyclerView;
import androidx.appcompat.recycler.WrapGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import unnamed.ActivityMyPhotosBinding;
import unnamed.AppRuntime;
import unnamed.ApplyRunnable;
import unnamed.ColorResources;
import unnamed.CompletionRunnable;
import unnamed.EventDispatcher;
import unnamed.FileNameComparator;
import unnamed.FileUtils;
import unnamed.ImagePickerConfig;
import unnamed.IncludeAdBinding;
import unnamed.LayoutIds;
import unnamed.MagicBrushSelectListener;
import unnamed.PhotoAdapter;
import unnamed.PhotoFileFilter;
import unnamed.PickerConfig;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.StoragePaths;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

public class MyPhotosActivity extends PermissionActivity implements View.OnClickListener {
    public static final int NO_REQUEST = 0;
    /**
     * Created in onCreate, and its item clicks go to adCallback.
     */
    public PhotoAdapter photoAdapter;
    public ActivityMyPhotosBinding binding;
    /**
     * Unlike the menu screen, this id is reset only when permission is granted, so after a denial
     * the old id stays until the next click.
     */
    public int pendingViewId = -1;
    /**
     * Only a RESULT_OK result reloads the grid, and any other result code is ignored.
     */
    public final ResultLauncher<Intent> activityLauncher = registerForAppActivityResult(new ResultContract(), new ResultCallback() {
        @Override
        public final void onResult(Object output) {
            ActivityResult result = (ActivityResult) output;
            if (result.getResultCode() == RESULT_OK) {
                loadPhotos();
            }
        }
    });
    public final MagicBrushSelectListener adCallback = new MagicBrushSelectListener(this, 6);

    @Override
    public final void onStoragePermissionResult(boolean isGranted) {
        // A denied result does nothing here.
        if (isGranted) {
            if (pendingViewId == ViewIds3.btnTryNow) {
                PickerConfig pickerConfig = new ImagePickerConfig();
                Bundle extras = pickerConfig.extras;
                extras.putInt("COLUMN_COUNT", 3);
                extras.putInt("MAX_COUNT", 1);
                // Inside this branch the expression is always true, so the camera entry is always
                // offered.
                extras.putBoolean("SHOW_CAMERA", pendingViewId == ViewIds3.btnTryNow);
                extras.putSerializable("FINISH_ACTIVITY", Boolean.FALSE);
                pickerConfig.mediaPickerClass = CustomMediaPickerActivity.class;
                extras.putSerializable("CLASS_NAME_3", CustomOptionPickerActivity.class);
                pickerConfig.startPicker(MyPhotosActivity.this, PhotoEditorActivity.class, PhotoEditorActivity.class);
                // Finishing after launching the picker removes this screen, so the editor does not
                // return to it.
                finish();
            } else {
                // Any other id reloads the grid, including -1 from the startup check, where no
                // click is pending.
                loadPhotos();
            }
            pendingViewId = -1;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(LayoutIds.activity_my_photos, null, false);
        ActivityMyPhotosBinding photosBinding = null;
        // Same lookup chain as the menu screen: viewId names the view being checked, and the first
        // missing one ends up in the exception. ad_recycler_view only has to exist.
        int viewId = ViewIds3.ad_recycler_view;
        if ((AdRecyclerView) ViewFinder.findChildViewById(viewId, root) != null) {
            viewId = ViewIds3.adView;
            FrameLayout adView = (FrameLayout) ViewFinder.findChildViewById(viewId, root);
            if (adView != null) {
                viewId = ViewIds3.btnTryNow;
                LinearLayout btnTryNow = (LinearLayout) ViewFinder.findChildViewById(viewId, root);
                if (btnTryNow != null) {
                    viewId = ViewIds3.dotLoader;
                    LottieAnimationView dotLoader = (LottieAnimationView) ViewFinder.findChildViewById(viewId, root);
                    if (dotLoader != null) {
                        viewId = ViewIds3.frNoData;
                        LinearLayout frNoData = (LinearLayout) ViewFinder.findChildViewById(viewId, root);
                        if (frNoData != null) {
                            viewId = ViewIds3.includeAd;
                            View includeAdView = ViewFinder.findChildViewById(viewId, root);
                            if (includeAdView != null) {
                                // The included ad layout gets its own binding, whose adView
                                // receives the medium native ad below.
                                IncludeAdBinding includeAd = IncludeAdBinding.bind(includeAdView);
                                viewId = ViewIds3.ivBack;
                                ImageView ivBack = (ImageView) ViewFinder.findChildViewById(viewId, root);
                                if (ivBack != null) {
                                    viewId = ViewIds3.rvPhoto;
                                    RecyclerView rvPhoto = (RecyclerView) ViewFinder.findChildViewById(viewId, root);
                                    if (rvPhoto != null) {
                                        viewId = ViewIds3.swipeRefresh;
                                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(viewId, root);
                                        if (swipeRefresh != null) {
                                            // The root is cast to LinearLayout, so the layout's
                                            // root must be one.
                                            photosBinding = new ActivityMyPhotosBinding((LinearLayout) root, adView, btnTryNow,
                                                    dotLoader, frNoData, includeAd, ivBack, rvPhoto, swipeRefresh);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (photosBinding == null) {
            // Reports the resource name of the first required view that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        binding = photosBinding;
        setContentView(root);
        binding.ivBack.setOnClickListener(this);
        binding.btnTryNow.setOnClickListener(this);
        binding.swipeRefresh.setColorSchemeResources(ColorResources.colorPrimary);
        binding.swipeRefresh.setOnRefreshListener(new EventDispatcher(this, 8));
        photoAdapter = new PhotoAdapter(this);
        photoAdapter.onItemClickListener = adCallback;
        binding.rvPhoto.setHasFixedSize(true);
        // With no item animator, swapping in a new path list shows no change animations.
        binding.rvPhoto.setItemAnimator(null);
        binding.rvPhoto.setLayoutManager(new WrapGridLayoutManager(this, 3));
        binding.rvPhoto.setAdapter(photoAdapter);
        displayNativeMediumAdToView(binding.includeAd.adView);
        // Runs with pendingViewId still -1, so a grant at startup leads straight to loadPhotos.
        checkStoragePermission();
    }

    public final void loadPhotos() {
        // During pull-to-refresh the swipe layout shows its own indicator, so the dot loader is
        // shown only for other loads.
        if (!binding.swipeRefresh.isRefreshing()) {
            setVisibility(binding.dotLoader, View.VISIBLE);
        }
        // Listing the directory runs on the AppRuntime executor, and results return through posted
        // runnables.
        AppRuntime.getInstance().execute(new RefreshCallback(this) {
            @Override
            public final void run() {
                try {
                    // listFiles returns null when the directory cannot be read, which is handled
                    // like an empty directory.
                    File[] files = FileUtils.getDirectory(MyPhotosActivity.this, StoragePaths.SAVED_DIR).listFiles(new PhotoFileFilter(this));
                    if (files != null && files.length > 0) {
                        ArrayList<File> list = new ArrayList<File>(Arrays.asList(files));
                        try {
                            // FileNameComparator(1) decides the order, and any exception from the
                            // sort is swallowed.
                            Collections.sort(list, new FileNameComparator(1));
                        } catch (Throwable ignored) {
                            // keep the unsorted order
                        }
                        // Only the paths are posted back, and ApplyRunnable receives them together
                        // with this callback.
                        ArrayList<String> paths = new ArrayList<>();
                        for (File file : list) {
                            paths.add(file.getPath());
                        }
                        post(new ApplyRunnable(12, this, paths), true);
                        // Returning here skips the empty-result step below.
                        return;
                    }
                } catch (Throwable ignored) {
                }
                // Reached when there are no files or when listing failed.
                post(new CompletionRunnable(this, 29), true);
            }
        });
    }

    /**
     * The background load of loadPhotos; the posted result steps reach the screen through activity.
     */
    public abstract static class RefreshCallback implements Runnable {
        public final MyPhotosActivity activity;

        public RefreshCallback(MyPhotosActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 5006 is the only code that triggers a reload, and only with RESULT_OK.
            if (requestCode == 5006) {
                loadPhotos();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The back tap is stored too, but it never reaches the permission routing.
        pendingViewId = v.getId();
        if (v.getId() == ViewIds3.ivBack) {
            finishActivityOnBackButton();
        } else if (v.getId() == ViewIds3.btnTryNow) {
            checkStoragePermission();
        }
    }

    @Override
    public final void onDestroy() {
        // The binding is dropped before the base destruction runs.
        binding = null;
        super.onDestroy();
    }

}
