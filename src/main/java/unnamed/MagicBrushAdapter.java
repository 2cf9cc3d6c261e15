/*
 * RecyclerView adapter listing brush presets, each a thumbnail drawable plus the drawables it
 * draws with. The presets live in a static list that is filled on first construction, and each
 * adapter works on its own copy of that list. Tapping an item records its position and rebinds
 * every row, and binding draws a full border only on the recorded row. View holders inflate the
 * item layout and fail at once if the required image view is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MagicBrushAdapter extends BaseItemAdapter<BrushPreset> {

	/**
	 * Shared by every adapter instance; initPresets fills it while it is empty, and its order sets
	 * the adapter positions.
	 */
	public static final ArrayList presets = new ArrayList();

	/**
	 * Position whose border is shown; starts at the first preset.
	 */
	public int selectedPosition = 0;

	public static final class BrushViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

		public final ItemMagicBrushBinding binding;

		public BrushViewHolder(View view) {
			super(view);

			int civBrush = ViewIds3.civBrush;
			// The item layout must contain the civBrush view; if it does not, construction throws
			// with that view's resource name.
			View viewById = ViewFinder.findChildViewById(civBrush, view);

			if (viewById == null) {
				String resourceName = view.getResources().getResourceName(civBrush);

				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}

			RoundedImageView roundedImageView = (RoundedImageView)viewById;
			// The inflated root must itself be a FrameLayout, or this cast throws.
			FrameLayout frameLayout = (FrameLayout)view;

			binding = new ItemMagicBrushBinding(frameLayout, roundedImageView);
		}
	}

	// Fills the shared preset list on first use.
	private static ArrayList initPresets() {
		// Runs only while the list is empty, so later adapters reuse the 13 presets added below
		// instead of appending them again.
		if (!ListUtils.isNotEmpty(presets)) {
			List list;

			int thumb1 = DrawableIds.bear_icon;
			list = Arrays.asList(DrawableIds.bear_1, DrawableIds.bear_2, DrawableIds.bear_3, DrawableIds.bear_4, DrawableIds.bear_5);

			presets.add(new BrushPreset(thumb1, list));

			int thumb2 = DrawableIds.love_icon;
			list = Arrays.asList(DrawableIds.love_1, DrawableIds.love_2, DrawableIds.love_3, DrawableIds.love_4);

			presets.add(new BrushPreset(thumb2, list));

			int thumb3 = DrawableIds.smile_icon;
			// Some presets repeat one drawable twice in their list.
			list = Arrays.asList(DrawableIds.smile, DrawableIds.smile);

			presets.add(new BrushPreset(thumb3, list));

			int thumb4 = DrawableIds.heart_icon;
			list = Arrays.asList(DrawableIds.heart, DrawableIds.heart);

			presets.add(new BrushPreset(thumb4, list));

			int thumb5 = DrawableIds.icon_angry;
			list = Arrays.asList(DrawableIds.angry, DrawableIds.angry);

			presets.add(new BrushPreset(thumb5, list));

			int thumb6 = DrawableIds.cry_icon;
			list = Arrays.asList(DrawableIds.cry, DrawableIds.cry);

			presets.add(new BrushPreset(thumb6, list));

			int thumb7 = DrawableIds.bb_icon;
			list = Arrays.asList(DrawableIds.bb_1, DrawableIds.bb_2, DrawableIds.bb_3, DrawableIds.bb_4);
				presets.add(new BrushPreset(thumb7, list));

			int thumb8 = DrawableIds.flower_icon;
			list = Arrays.asList(DrawableIds.flower_1, DrawableIds.flower_2, DrawableIds.flower_3, DrawableIds.flower_4, DrawableIds.flower_5);
				presets.add(new BrushPreset(thumb8, list));

			int thumb9 = DrawableIds.b1_icon;
			list = Arrays.asList(DrawableIds.b1, DrawableIds.b2, DrawableIds.b3);
				presets.add(new BrushPreset(thumb9, list));

			int thumb10 = DrawableIds.bird_icon;
			list = Arrays.asList(DrawableIds.bird_1, DrawableIds.bird_2, DrawableIds.bird_3, DrawableIds.bird_4, DrawableIds.bird_5, DrawableIds.bird_6, DrawableIds.bird_7, DrawableIds.bird_8);
				presets.add(new BrushPreset(thumb10, list));

			int thumb11 = DrawableIds.bb2_icon;
			list = Arrays.asList(DrawableIds.m1, DrawableIds.m2, DrawableIds.m3, DrawableIds.m4);
				presets.add(new BrushPreset(thumb11, list));

			int thumb12 = DrawableIds.gift_icon;
			list = Arrays.asList(DrawableIds.gift_1, DrawableIds.gift_2, DrawableIds.gift_3, DrawableIds.gift_4, DrawableIds.gift_5, DrawableIds.gift_6, DrawableIds.gift_7, DrawableIds.gift_8);
				presets.add(new BrushPreset(thumb12, list));

			int thumb13 = DrawableIds.noel_icon;
			list = Arrays.asList(DrawableIds.noel_1, DrawableIds.noel_2, DrawableIds.noel_3, DrawableIds.noel_4, DrawableIds.noel_5, DrawableIds.noel_6, DrawableIds.noel_7, DrawableIds.noel_8, DrawableIds.noel_9, DrawableIds.noel_10, DrawableIds.noel_11);
			presets.add(new BrushPreset(thumb13, list));
		}
		return presets;
	}

	public MagicBrushAdapter(@NonNull final FragmentActivity fragment) {
		// The adapter gets a new list, so changes to its items leave the shared presets unchanged.
		super(fragment, new ArrayList(initPresets()));

		// Declares item ids stable across data-set changes.
		setHasStableIds(true);
	}

	@Override
	public final void onInternalItemClicked(final RecyclerView.ViewHolder viewHolder, View view, int position) {
		super.onInternalItemClicked(viewHolder, view, position);
		// notifyDataSetChanged rebinds every row, so the previously selected row loses its border
		// and the tapped row gains it.
		selectedPosition = position;
		notifyDataSetChanged();
	}

	@Override
	public final void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
		BrushPreset item = getItem(position);
		// Null items and holders of any other type are skipped.
		if (item != null && (viewHolder instanceof BrushViewHolder)) {
			BrushViewHolder holder = (BrushViewHolder)viewHolder;
			boolean selected = selectedPosition == position;
			ItemMagicBrushBinding binding = holder.binding;

			binding.civBrush.setImageResource(item.icon);

			float alpha;
			// Alpha 1 shows the border and 0 hides it; e.g. with selectedPosition 2, only position
			// 2 gets alpha 1.
			if (selected) {
				alpha = 1.0f;
			} else {
				alpha = 0.0f;
			}

			binding.civBrush.setBorderAlpha(alpha);
		}
	}

	@Override
	@NonNull
	public final BaseRecyclerAdapter.BaseViewHolder onItemViewHolder(@NonNull ViewGroup parent, final int viewType) {
		// Inflates without attaching to the parent, as RecyclerView attaches the view itself.
		return new BrushViewHolder(LayoutInflater.from(context()).inflate(LayoutIds.item_magic_brush, parent, false));
	}
}
