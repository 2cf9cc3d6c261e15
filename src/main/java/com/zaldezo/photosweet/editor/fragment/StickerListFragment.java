/*
 * Builds a scrolling grid of sticker thumbnails from a parcelled indicator. onAttach finds the
 * listener and reads the indicator and span count from the arguments. onCreateView then makes one
 * StickerModel per index and hands them to a StickerAdapter inside a RecyclerView built in code.
 * onAttach must run first, because it sets the fields that view creation reads. Each cell is sized
 * to an equal share of the screen width.
 */
package com.zaldezo.photosweet.editor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.recycler.WrapGridLayoutManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldezo.photosweet.editor.model.StickerIndicatorItem;
import com.zaldezo.photosweet.editor.model.StickerModel;

import java.util.ArrayList;

import unnamed.BaseItemAdapter;
import unnamed.ConditionalRunner;
import unnamed.MagicBrushSelectListener;
import unnamed.StickerAdapter;

public class StickerListFragment extends ConditionalRunner {

  @Nullable
  public StickerIndicatorItem indicator;
  public OnStickerListener listener;
  public int spanCount;

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // A parent fragment that implements the callback takes priority over the host activity. If
    // neither implements it, attaching fails with ClassCastException.
    final Fragment parentFragment = this.getParentFragment();
    if (parentFragment instanceof OnStickerListener) {
      listener = (OnStickerListener) parentFragment;
    } else if (context instanceof OnStickerListener) {
      listener = (OnStickerListener) context;
    } else {
      throw new ClassCastException(
          context + "must be implements OnStickerListener");
    }
    final Bundle arg = this.getArguments();
    if (arg != null) {
      indicator = arg.getParcelable("arg_indicator");
      spanCount = arg.getInt("arg_span_count");
    }
    // This covers missing arguments or a missing key, since getInt then gives 0. For example, no
    // "arg_span_count" leaves 0, which becomes 4 columns.
    if (spanCount <= 0) {
      spanCount = 4; // default
    }
  }

  public interface OnStickerListener {

    void onStickerAdded(String id);

    default void onStickerViewClicked(View view) {
    }
  }

  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // With no indicator or a zero count, the superclass view is used instead of a grid.
    if (indicator != null && indicator.count > 0) {
      final FragmentActivity appContext = this.activity;
      final ArrayList<StickerModel> models = new ArrayList<>();
      for (int i = 0; i < indicator.count; i++) {
        try {
          // Numbering is 1-based: i = 0 formats index 1, so a count of 3 yields items 1, 2 and 3.
          // A failing format drops only that item, so the list can be shorter than count.
          final String path = String.format(indicator.pathFormat, indicator.folder, i + 1);
          final String thumb = String.format(indicator.thumbFormat, indicator.folder, i + 1);
          models.add(new StickerModel(path, thumb));
        } catch (Throwable t) {
          // an item whose format fails is skipped
        }
      }
      final BaseItemAdapter adapter =
          new StickerAdapter(getItemSize(), appContext, models);
      adapter.onItemClickListener = new MagicBrushSelectListener(
          this,3);

      final RecyclerView recyclerView = new RecyclerView(this.activity);
      ViewGroup.LayoutParams layoutParams =
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT);
      recyclerView.setLayoutParams(layoutParams);
      recyclerView.setHasFixedSize(true);
      recyclerView.setLayoutManager(new WrapGridLayoutManager(this.activity, spanCount));
      recyclerView.setAdapter(adapter);
      return recyclerView;
    }
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  /**
   * Gives the pixel width of one grid cell. For example, a width of 1080 px with 4 spans gives 270
   * px. spanCount is at least 1 once onAttach has run, so there is no division by zero.
   */
  private int getItemSize() {
    DisplayMetrics metrics = new DisplayMetrics();
    this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    return metrics.widthPixels / spanCount;
  }
}
