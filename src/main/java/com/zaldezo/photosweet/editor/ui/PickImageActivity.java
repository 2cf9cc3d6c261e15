/*
 * Lets the user browse albums, open one into a three-column image grid, and collect up to nine
 * image paths in a horizontal strip. Pressing Done with at least two paths shows an interstitial
 * ad, and when it closes PuzzleActivity opens with the list. The album list and the image grid
 * share the screen: an album click shows the grid, and back or ivBack returns to the albums. When
 * the user is not ad-free, a native ad item is placed into the grid, and each ad item loads its
 * banner at most once. onCreate must finish binding before any handler runs, because every handler
 * uses binding and the adapters.
 */
package com.zaldezo.photosweet.editor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AdActivity;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.mad.recycler.AdRecyclerView;
import androidx.appcompat.recycler.AdWrapGridLayoutManager;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import unnamed.ActivityPickImageBinding;
import unnamed.ActivityUtils;
import unnamed.AdNetwork;
import unnamed.AlbumAdapter;
import unnamed.FolderItem;
import unnamed.AudioItem;
import unnamed.BaseRecyclerAdapter;
import unnamed.CommonUtils;
import unnamed.ImageAdapter;
import unnamed.ItemClickListener;
import unnamed.LayoutIds;
import unnamed.ImagePickerSource;
import unnamed.NativeAdItem;
import unnamed.NativeAdConfig;
import unnamed.NativeAdListener;
import unnamed.SelectedImageAdapter;
import unnamed.StringIds;
import unnamed.ToastHelper;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

public class PickImageActivity extends PermissionActivity implements View.OnClickListener {

    /**
     * Assigned only in onCreate, and only after every required view is found; otherwise onCreate
     * throws first.
     */
    public ActivityPickImageBinding binding;
    public AlbumAdapter albumAdapter;
    public ImageAdapter imageAdapter;
    /**
     * Holds the chosen paths. Its item count drives the nine-image cap and the images label.
     */
    public SelectedImageAdapter chosenAdapter;

    public final ItemClickListener albumClickListener = new ItemClickListener() {

        @Override
        public final void onItemClick(int position) {
            FolderItem albumItem;
            PickImageActivity pickImageActivity = PickImageActivity.this;
            ArrayList<AudioItem> arrayList = null;
            // albumAdapter is null before onCreate wires it. A null item here leads to the early
            // return below.
            if (pickImageActivity.albumAdapter != null) {
                albumItem = (FolderItem) pickImageActivity.albumAdapter.getItem(position);
            } else {
                albumItem = null;
            }
            if (albumItem != null) {
                arrayList = albumItem.files;
            }
            // A null or empty album returns early, so the album list stays visible and the title
            // is unchanged.
            if (CommonUtils.isEmpty(arrayList)) {
                return;
            }
            pickImageActivity.imageAdapter.refresh(arrayList);
            if (!CommonUtils.isAdFree(pickImageActivity)) {
                // Insert a native ad item into the image grid
                int size = arrayList.size();
                AddPhotoItem addPhotoItem = pickImageActivity.addPhotoItem;
                if (size >= 6) {
                    pickImageActivity.imageAdapter.add(6, addPhotoItem, true);
                } else if (size >= 3) {
                    pickImageActivity.imageAdapter.add(3, addPhotoItem, true);
                }
            }
            String albumName = albumItem.name;
            // A failure while setting the title is swallowed, so the view switch below still
            // happens.
            try {
                pickImageActivity.binding.tvTitle.setText(albumName);
            } catch (Throwable ignored) {
            }
            // Swaps to the grid. onBackPressed and the ivBack click reverse this swap.
            pickImageActivity.setVisibility(pickImageActivity.binding.albumRecyclerView, View.GONE);
            pickImageActivity.setVisibility(pickImageActivity.binding.imageRecyclerView, View.VISIBLE);
        }
    };
    public final ItemClickListener imageClickListener = new ItemClickListener() {

        @Override
        public final void onItemClick(int position) {
            AudioItem audioItem;
            PickImageActivity pickImageActivity = PickImageActivity.this;
            if (pickImageActivity.imageAdapter != null) {
                audioItem = (AudioItem) pickImageActivity.imageAdapter.getItem(position);
            } else {
                audioItem = null;
            }
            if (audioItem != null) {
                String path = audioItem.path;
                // Items with a null or empty path are ignored, with no toast.
                if (!TextUtils.isEmpty(path)) {
                    int itemCount = pickImageActivity.chosenAdapter.getItemCount();
                    // When the strip already holds nine items, the check short-circuits, add is
                    // never called, and the limit toast appears. For example, with 8 selected a
                    // tap adds the ninth and the label shows 9. The toast also shows whenever add
                    // returns false.
                    if (itemCount < 9 && pickImageActivity.chosenAdapter.add(path, true)) {
                        RecyclerView recyclerView = pickImageActivity.binding.chooseRecyclerView;
                        int newCount = itemCount + 1;
                        // newCount serves as both the scroll target and the count in the label.
                        // For example, 2 already chosen gives 3 for both.
                        recyclerView.smoothScrollToPosition(newCount);
                        pickImageActivity.binding.tvTotalImages.setText(pickImageActivity.getString(StringIds.label_images, new Object[]{Integer.valueOf(newCount)}));
                        return;
                    }
                    ToastHelper.showToast(StringIds.toast_limited_9_images, pickImageActivity);
                }
            }
        }
    };

    public final SelectedImageAdapter.Callback selectedImageCallback = new SelectedImageAdapter.Callback() {

    };

    /**
     * Created once per activity. Each carries its own NativeBannerAdLoader, so each can attempt
     * one ad load.
     */
    public final AdAlbumItem adAlbumItem = new AdAlbumItem();
    public final AddPhotoItem addPhotoItem = new AddPhotoItem();

    public final class AdAlbumItem extends FolderItem implements NativeAdItem {
        public final NativeBannerAdLoader adLoader = new NativeBannerAdLoader();

        public AdAlbumItem() {
            // Built with the literal id "__ad__" and the name "Ad".
            super("__ad__", "Ad");
        }

        @Override
        public final void bindAdView(ViewGroup viewGroup, int i) {
            adLoader.showIn(viewGroup);
        }
    }

    public final class AddPhotoItem extends AudioItem implements NativeAdItem {
        public final NativeBannerAdLoader adLoader = new NativeBannerAdLoader();

        public AddPhotoItem() {
            super(0L, "");
        }

        @Override
        public final void bindAdView(ViewGroup viewGroup, int i) {
            adLoader.showIn(viewGroup);
        }
    }

    /**
     * One per ad item. attempted makes a load happen at most once, however many times the item is
     * bound.
     */
    public final class NativeBannerAdLoader {
        public boolean attempted;
        public final NativeAdListener errorListener = new NativeAdListener() {
            @Override
            public final void onNAdError(@NonNull AdNetwork adNetwork, @Nullable ViewGroup viewGroup, @Nullable String str) {
            }
        };

        // Loads a native banner ad into an empty container, at most once.
        public final void showIn(ViewGroup viewGroup) {
            PickImageActivity pickImageActivity = PickImageActivity.this;
            // Skips when the activity is finished, a load was already attempted, the container is
            // null, or the container already has child views. Because of the last check, rebinding
            // a container that still holds the banner does nothing.
            if (ActivityUtils.isFinished(pickImageActivity) || attempted || viewGroup == null || viewGroup.getChildCount() != 0) {
                return;
            }
            // Set before the load starts, so an exception in the try block still counts as the one
            // attempt.
            attempted = true;
            try {
                View inflate = View.inflate(pickImageActivity, LayoutIds.custom_layout_adv_native_banner_view, null);
                FrameAdLayout frameAdLayout = (FrameAdLayout) inflate.findViewById(ViewIds3.parent_ad_view);
                // Gives one layout per ad source (mad, unified, pangle), so the ad code can pick
                // the one that matches whatever it serves.
                NativeAdConfig adLayouts = new NativeAdConfig();
                adLayouts.madLayoutId = LayoutIds.custom_ap_ad_mad_native_banner;
                adLayouts.unifiedLayoutId = LayoutIds.custom_ap_ad_unified_medium;
                adLayouts.pangleLayoutId = LayoutIds.custom_ap_ad_pangle_native_banner;
                pickImageActivity.displayNativeBannerAdToView(frameAdLayout, adLayouts);
                // The banner view is put into the container only after the ad display call returns
                // without throwing.
                viewGroup.removeAllViews();
                viewGroup.addView(inflate);
            } catch (Throwable ignored) {
                // On any failure, falls back to displaying directly in the container.
                // errorListener ignores any error that follows.
                pickImageActivity.displayNativeBannerAdToView(viewGroup, null, errorListener);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // When the grid is showing, back returns to the album list, resets the title and consumes
        // the press. Only from the album list does the default back behaviour run.
        if (isVisibility(binding.imageRecyclerView)) {
            setVisibility(binding.albumRecyclerView, View.VISIBLE);
            setVisibility(binding.imageRecyclerView, View.GONE);
            CharSequence text = getText(StringIds.label_select_photos);
            try {
                binding.tvTitle.setText(text);
                // Both branches return, so a failed setText never falls through to
                // super.onBackPressed.
                return;
            } catch (Throwable ignored) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Matches onBackPressed while the grid is showing. From the album list it calls
        // finishActivityOnBackButton rather than super.onBackPressed.
        if (id == ViewIds3.ivBack) {
            if (isVisibility(binding.imageRecyclerView)) {
                setVisibility(binding.albumRecyclerView, View.VISIBLE);
                setVisibility(binding.imageRecyclerView, View.GONE);
                CharSequence text = getText(StringIds.label_select_photos);
                try {
                    binding.tvTitle.setText(text);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            }
            finishActivityOnBackButton();
        } else if (id == ViewIds3.btnDone) {
            BaseRecyclerAdapter adapter = chosenAdapter;
            if (adapter != null) {
                ArrayList itemList = adapter.getItemList();
                // At least two chosen images are needed; with none or one, a toast is shown
                // instead.
                if (!CommonUtils.isEmpty(itemList) && itemList.size() >= 2) {
                    // PuzzleActivity is started from the ad-closed callback, so navigation waits
                    // on the interstitial flow. itemList is the list captured at the moment of the
                    // click.
                    showRandomInterstitialAd(new AdActivity.AdClosedListener() {
                        @Override
                        public final void onIAdClosed(@NonNull AdNetwork adNetwork) {
                            PickImageActivity pickImageActivity = PickImageActivity.this;
                            Intent intent = new Intent(pickImageActivity, PuzzleActivity.class);
                            intent.putStringArrayListExtra("_data", itemList);
                            pickImageActivity.startActivity(intent);
                        }
                    });
                } else {
                    ToastHelper.showToast(StringIds.toast_select_at_least_2_images, PickImageActivity.this);
                }
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_pick_image, null, false);
        // Bind the layout views; the id is kept for the error if a required view is missing.
        int viewId = ViewIds3.ad_recycler_view;
        if (((AdRecyclerView) ViewFinder.findChildViewById(viewId, inflate)) != null) {
            viewId = ViewIds3.albumRecyclerView;
            RecyclerView albumRecyclerView = (RecyclerView) ViewFinder.findChildViewById(viewId, inflate);
            if (albumRecyclerView != null) {
                viewId = ViewIds3.btnDone;
                TextView btnDone = (TextView) ViewFinder.findChildViewById(viewId, inflate);
                if (btnDone != null) {
                    viewId = ViewIds3.chooseRecyclerView;
                    RecyclerView chooseRecyclerView = (RecyclerView) ViewFinder.findChildViewById(viewId, inflate);
                    if (chooseRecyclerView != null) {
                        viewId = ViewIds3.dotLoader;
                        LottieAnimationView dotLoader = (LottieAnimationView) ViewFinder.findChildViewById(viewId, inflate);
                        if (dotLoader != null) {
                            viewId = ViewIds3.imageRecyclerView;
                            RecyclerView imageRecyclerView = (RecyclerView) ViewFinder.findChildViewById(viewId, inflate);
                            if (imageRecyclerView != null) {
                                viewId = ViewIds3.ivBack;
                                ImageView ivBack = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
                                if (ivBack != null) {
                                    viewId = ViewIds3.tvTitle;
                                    TextView tvTitle = (TextView) ViewFinder.findChildViewById(viewId, inflate);
                                    if (tvTitle != null) {
                                        viewId = ViewIds3.tvTotalImages;
                                        TextView tvTotalImages = (TextView) ViewFinder.findChildViewById(viewId, inflate);
                                        if (tvTotalImages != null) {
                                            LinearLayout linearLayout = (LinearLayout) inflate;
                                            this.binding = new ActivityPickImageBinding(linearLayout, albumRecyclerView, btnDone, chooseRecyclerView, dotLoader, imageRecyclerView, ivBack, tvTitle, tvTotalImages);
                                            setContentView(linearLayout);
                                            // ivBack and btnDone share this activity as their
                                            // listener; onClick tells them apart by view id.
                                            binding.ivBack.setOnClickListener(this);
                                            binding.btnDone.setOnClickListener(this);
                                            TextView totalImagesView = binding.tvTotalImages;
                                            int labelImages = StringIds.label_images;
                                            // The label starts at 0, matching the empty selection
                                            // strip.
                                            totalImagesView.setText(getString(labelImages, Integer.valueOf(0)));
                                            AlbumAdapter newAlbumAdapter = new AlbumAdapter(this);
                                            this.albumAdapter = newAlbumAdapter;
                                            newAlbumAdapter.setOnItemClickListener(albumClickListener);
                                            this.binding.albumRecyclerView.setHasFixedSize(true);
                                            this.binding.albumRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                                            this.binding.albumRecyclerView.setAdapter(this.albumAdapter);
                                            // No item animator is set for the album list or the
                                            // image grid, so calls like refresh redraw without
                                            // animation.
                                            this.binding.albumRecyclerView.setItemAnimator(null);
                                            ImageAdapter newImageAdapter = new ImageAdapter(this);
                                            this.imageAdapter = newImageAdapter;
                                            newImageAdapter.setOnItemClickListener(imageClickListener);
                                            this.binding.imageRecyclerView.setHasFixedSize(true);
                                            this.binding.imageRecyclerView.setItemAnimator(null);
                                            // The grid has three columns. The layout manager also
                                            // gets the adapter, which lets AdWrapGridLayoutManager
                                            // look at the items it lays out.
                                            this.binding.imageRecyclerView.setLayoutManager(new AdWrapGridLayoutManager(this, 3, this.imageAdapter));
                                            this.binding.imageRecyclerView.setAdapter(this.imageAdapter);
                                            SelectedImageAdapter newChosenAdapter = new SelectedImageAdapter(this);
                                            this.chosenAdapter = newChosenAdapter;
                                            newChosenAdapter.callback = this.selectedImageCallback;
                                            this.binding.chooseRecyclerView.setHasFixedSize(true);
                                            // The selection strip scrolls horizontally in normal
                                            // order, which is what smoothScrollToPosition in
                                            // imageClickListener moves along.
                                            this.binding.chooseRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                                            this.binding.chooseRecyclerView.setAdapter(this.chosenAdapter);
                                            // The loader is shown and the grid hidden while images
                                            // load; the album list stays as the layout defines it.
                                            setVisibility(this.binding.dotLoader, View.VISIBLE);
                                            setVisibility(this.binding.imageRecyclerView, View.GONE);
                                            // Starts the load through LoaderManager, with 18 as
                                            // the first argument to loadRecent and a
                                            // PickImageCallback bound to this activity to receive
                                            // the results.
                                            new ImagePickerSource(this, LoaderManager.getInstance(this)).loadRecent(18, new PickImageCallback(this));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, and it throws with the resource name of the
        // view held in viewId.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
