/*
 * Shows the paths passed in the intent as full-size pages, with a horizontal thumbnail strip. The
 * pager adapter reads the paths list directly, while the strip adapter is filled with addAll and
 * updated on its own through removeItem, so a deletion has to change both. select is the one place
 * that moves the strip's highlight, scrolls the strip and writes the "n/total" title. It runs on
 * every page change, after start-up and after each deletion.
 */
package com.zaldezo.photosweet.editor.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.ActivityPreviewPhotoBinding;
import unnamed.CallbackDispatcher;
import unnamed.LayoutIds;
import unnamed.PhotoPreviewAdapter;
import unnamed.ShareUtil;
import unnamed.StringIds;

/**
 * Saved photos in a pager, opened at "_position" of the "_data" paths, with a thumbnail strip, share
 * and delete. "_read_only" hides delete. A deletion sets RESULT_OK so the caller reloads.
 */
public class PreviewPhotoActivity extends BaseActivity implements View.OnClickListener {
    public ActivityPreviewPhotoBinding binding;
    /**
     * Shared with PhotoPagerAdapter, which reads it on every call; removing an entry shows only
     * once the pager is notified.
     */
    public ArrayList<String> paths;
    public PhotoPreviewAdapter previewAdapter;
    public PhotoPagerAdapter pagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paths = getIntent().getStringArrayListExtra("_data");
        // A missing or empty list closes the screen before any view is set up.
        if (paths == null || paths.isEmpty()) {
            finish();
            return;
        }
        int position = getIntent().getIntExtra("_position", 0);
        binding = ActivityPreviewPhotoBinding.bind(getLayoutInflater().inflate(LayoutIds.activity_preview_photo, null, false));
        setContentView(binding.root);
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.ivDelete.setVisibility(getIntent().getBooleanExtra("_read_only", false) ? View.GONE : View.VISIBLE);

        previewAdapter = new PhotoPreviewAdapter(this, position);
        previewAdapter.addAll(paths);
        previewAdapter.onItemClickListener = new CallbackDispatcher(this, 12);
        binding.rvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPhoto.setAdapter(previewAdapter);

        pagerAdapter = new PhotoPagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                select(page);
            }
        });
        // ViewPager clamps an out-of-range position into the page range, so select reads the page
        // back: position 7 with 3 paths gives page 2 and the title "3/3". The explicit call also
        // covers position 0, where no page change is reported.
        binding.viewPager.setCurrentItem(position, false);
        select(binding.viewPager.getCurrentItem());
    }

    /** Moves the strip's border and the title to the page shown. */
    public final void select(int page) {
        previewAdapter.selectedPosition = page;
        previewAdapter.notifyDataSetChanged();
        binding.rvPhoto.scrollToPosition(page);
        // Pages count from 1 in the title, so page 0 of 4 paths reads "1/4".
        binding.tvTitle.setText((page + 1) + "/" + paths.size());
    }

    @Override
    public void onClick(View view) {
        // The page is read at the tap, and the delete confirmation acts on that index.
        int page = binding.viewPager.getCurrentItem();
        if (view == binding.ivBack) {
            finish();
        } else if (view == binding.ivShare) {
            // Any share failure is swallowed without a message.
            try {
                ShareUtil.shareFiles(this, Collections.singletonList(new File(paths.get(page))), "image/*");
            } catch (Throwable ignored) {
            }
        } else if (view == binding.ivDelete) {
            new AlertDialog.Builder(this)
                    .setMessage(StringIds.dialog_message_delete)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(StringIds.dialog_button_delete, (dialog, which) -> delete(page))
                    .show();
        }
    }

    /** Deletes the file shown; the screen closes when none is left. */
    public final void delete(int page) {
        // The result of File.delete is not checked; the list entry and RESULT_OK follow either
        // way.
        new File(paths.get(page)).delete();
        setResult(RESULT_OK);
        // Removes by index. The list then holds one path fewer than the strip until removeItem
        // runs.
        paths.remove(page);
        if (paths.isEmpty()) {
            finish();
            return;
        }
        previewAdapter.removeItem(page, true);
        // Every page is rebuilt. Deleting page 2 of 3 leaves 2 pages, and ViewPager moves to page
        // 1, which select then shows as "2/2".
        pagerAdapter.notifyDataSetChanged();
        select(binding.viewPager.getCurrentItem());
    }

    /** One full-size image per path. */
    public final class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        /**
         * Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and recreate
         * all pages, so each page shows the path now at its index.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // pages are rebuilt after a deletion
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new ImageView that is also its own key, which isViewFromObject
            // compares and destroyItem removes.
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(image).load(paths.get(position)).into(image);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
