/*
 * Builds a photo collage from the image paths passed in the launching intent, then lets the user
 * edit it and save it. onCreate binds the views, picks the layouts that fit the number of photos
 * and wires the tool bar, piece list and sticker layer. Each tool item opens one bottom panel
 * fragment, which calls back into this activity through the listener interfaces it implements. The
 * panels share toolType, which says which panel is open, and the committed layout state
 * (currentLayout, currentRatio, piecePadding, pieceRadian). A panel's Close restores that state
 * and its Done overwrites it. Slow work (filters, blur, saving) runs on AppRuntime's executor
 * while dotLoader is shown, and handleBack ignores back presses until the loader is hidden.
 */
package com.zaldezo.photosweet.editor.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.recycler.WrapLinearLayoutManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldezo.photosweet.editor.fragment.DrawableStickerFragmentManager;
import com.zaldezo.photosweet.editor.fragment.TextStickerFragment;
import com.zaldezo.photosweet.editor.puzzle.PuzzleLayout;
import com.zaldezo.photosweet.editor.puzzle.PuzzleLayoutFactory;
import com.zaldezo.photosweet.editor.puzzle.PuzzleView;
import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleBackgroundFragment;
import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleFilterFragment;
import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleLayoutFragment;
import com.zaldezo.photosweet.editor.sticker.StickerView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.wysaid.nativePort.CGENativeLibrary;

import unnamed.ActivityPuzzleBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import unnamed.AppRuntime;
import unnamed.ApplyRunnable;
import unnamed.BackgroundItem;
import unnamed.BannerAdConfig;
import unnamed.BaseItemAdapter;
import unnamed.ConditionalRunner;
import unnamed.BitmapLoadTarget;
import unnamed.BitmapTarget;
import unnamed.BitmapUtils;
import unnamed.BlurUtils;
import unnamed.CallbackDispatcher;
import unnamed.ColorIds;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import unnamed.DrawableIds;
import unnamed.DrawableSticker;
import unnamed.EditTextSelection;
import unnamed.EightPieceGridLayout;
import unnamed.EventDispatcher;
import unnamed.FallbackRunnable;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import unnamed.FivePieceGridLayout;
import unnamed.FourPieceGridLayout;
import unnamed.FourPieceLayout;
import unnamed.FragmentListener;
import unnamed.ImageLoader;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageSizeCalculator;
import com.bumptech.glide.request.target.CustomTarget;
import unnamed.IncludeAdBinding;
import unnamed.LayoutIds;
import unnamed.ListUtils;
import unnamed.CgeImageLoader;
import unnamed.MagicBrushSelectListener;
import unnamed.NinePieceGridLayout;
import unnamed.ObjectUtils;
import unnamed.OnePieceGridLayout;
import unnamed.OnePieceLayout;
import unnamed.PermissionUtils;
import unnamed.PieceAdapter;
import unnamed.PostRunnable;
import unnamed.PuzzleFilterTask;
import unnamed.PuzzlePiece;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.transition.Transition;
import unnamed.SaveRunnable;
import unnamed.SevenPieceGridLayout;
import unnamed.SevenPieceLayout;
import unnamed.SixPieceGridLayout;
import unnamed.SixPieceLayout;
import unnamed.Sticker;
import unnamed.StickerEditCallback;
import unnamed.StringIds;
import unnamed.SwitchRunnable;
import unnamed.TaskRunnable2;
import unnamed.TextSticker;
import unnamed.ThemeUtils;
import unnamed.ThreePieceGridLayout;
import unnamed.ThreePieceLayout;
import unnamed.ToolAdapter;
import unnamed.ToolItem;
import unnamed.ToolTypes;
import unnamed.TwoPieceGridLayout;
import unnamed.TwoPieceLayout;
import unnamed.ViewFinder;
import unnamed.ViewIds3;
import unnamed.ViewTransitions;

/**
 * Each listener interface here matches one panel fragment or dialog. Those fragments find the
 * activity through these interfaces, so a callback renamed or removed here cuts that panel off
 * from the collage.
 */
public class PuzzleActivity extends PermissionActivity implements View.OnClickListener, FragmentListener,
        PuzzleFilterFragment.PuzzleFilterListener, PuzzleLayoutFragment.PuzzleLayoutListener,
        PuzzleBackgroundFragment.PuzzleBackgroundListener, DrawableStickerFragmentManager.StickerFragmentListener,
        TextStickerFragment.OnTextStickerListener, EditTextSelection.OnTextListener {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Assigned only in onCreate, after every required child view has been found, so it stays null
     * if onCreate finished early or threw.
     */
    public ActivityPuzzleBinding binding;
    /**
     * Raw list holding the free-form layouts for the photo count followed by the grid layouts.
     * onCreate uses the first entry as the starting layout, and getLayoutList hands the list to
     * the layout panel.
     */
    public ArrayList layoutList;
    /**
     * Comes from the "_data" intent extra. onCreate has already finished the activity if the list
     * is missing or empty, so later code can rely on at least one path.
     */
    public ArrayList<String> imagePaths;

    /**
     * onResume consumes this flag by clearing it and running the storage permission check again.
     * Starting a save clears it too.
     */
    public boolean resumePending;
    /**
     * Set when the edit icon is tapped on a drawable sticker. It is cleared for text stickers and
     * whenever a sticker is released.
     */
    public boolean stickerEditing;
    // Currently opened tool, 1 when no tool panel is open
    public int toolType = 1;

    /**
     * This and the next three fields hold the committed layout state. The layout panel applies
     * changes live to puzzleView, onBackgroundDone copies them back here on Done, and reapplies
     * these values on Close.
     */
    public PuzzleLayout currentLayout;
    public ImageSizeCalculator currentRatio;
    public float piecePadding;
    public float pieceRadian;

    /**
     * Routes a tapped tool to its panel. Each branch shows the panel fragment, hides the tool
     * strip, disables touch on the collage and prepares the panel's state. If the panel fragment
     * cannot be found, nothing becomes visible, but toolType still holds the new value.
     */
    public final BaseItemAdapter.OnItemClickListener<ToolItem> toolItemListener = new BaseItemAdapter.OnItemClickListener<ToolItem>() {
        @Override
        public final void onItemClick(int position, ToolItem toolItem) {
            // A null item yields 0, which skips everything, including the analytics event.
            int c = toolItem != null ? toolItem.type : 0;
            if (c != 0) {
                Bundle bundle = new Bundle();
                bundle.putString("type", ToolTypes.toName(c));
                bundle.putString("cate", "puzzle");
                logEvent("tool_item", bundle);

                // toolType is set before dispatching because resetToolbar and handleBack read it
                // later to decide which panel to hide and how Back behaves.
                toolType = c;
                // The switch works on the category from ToolTypes.toIndex, not on the raw type.
                // Several raw types can therefore share one branch: raw types 15 to 17 all open
                // the layout panel.
                int category = ToolTypes.toIndex(c);
                if (category != 2) {
                    if (category != 4) {
                        if (category == 7) {
                            // The sticker panel reloads its sticker list every time it opens.
                            DrawableStickerFragmentManager stickerFragment = findFragment(ViewIds3.drawable_sticker_fragment);
                            if (stickerFragment != null) {
                                ViewTransitions.show(binding.drawableStickerFragment);
                                ViewTransitions.hide(binding.rvTools, null);
                                setTouchEnabled(false);
                                stickerFragment.loadStickers();
                            }
                        } else if (category == 15 || category == 16 || category == 17) {
                            PuzzleLayoutFragment layoutFragment = findFragment(ViewIds3.layout_fragment);
                            if (layoutFragment != null) {
                                ViewTransitions.show(binding.layoutFragment);
                                ViewTransitions.hide(binding.rvTools, null);
                                setTouchEnabled(false);
                                // Locking the sticker layer keeps stickers from reacting to
                                // touches while the layout panel is open.
                                binding.stickerView.setLocked(true);
                                // The panel starts from what is committed, so a Done with no tap
                                // keeps it and a Close after an earlier tap restores it.
                                layoutFragment.puzzleLayout = currentLayout;
                                layoutFragment.selectedRatio = currentRatio;

                                float score = piecePadding;
                                float localScore = pieceRadian;
                                // Only these raw types seed the border and radius seekbars and
                                // choose a tab. Tracing it: 16 selects tab 0, 17 selects tab 1 and
                                // 18 selects tab 2. A type outside the list keeps whatever the
                                // seekbars and tab already show.
                                if (c == 16 || c == 17 || c == 18) {
                                    // The committed float padding and radian are truncated to int
                                    // for the seekbars. For example, a padding of 6.7 shows as 6.
                                    layoutFragment.borderProgress = (int) score;
                                    layoutFragment.radiusProgress = (int) localScore;
                                    layoutFragment.binding.seekBorder.setProgress(layoutFragment.borderProgress);
                                    layoutFragment.binding.seekRadius.setProgress(layoutFragment.radiusProgress);

                                    int tabIndex = 0;
                                    if (c == 17) {
                                        tabIndex = 1;
                                    } else if (c == 18) {
                                        tabIndex = 2;
                                    }
                                    TabLayout.Tab tab = layoutFragment.binding.tabLayout.getTabAt(tabIndex);
                                    if (tab != null) {
                                        tab.select();
                                    }
                                }
                            }
                        } else if (category != 18) {
                            return;
                        } else {
                            PuzzleBackgroundFragment backgroundFragment = findFragment(ViewIds3.background_fragment);
                            if (backgroundFragment != null) {
                                ViewTransitions.show(binding.backgroundFragment);
                                ViewTransitions.hide(binding.rvTools, null);
                                setTouchEnabled(false);

                                // Builds one background item per piece, in the same order as
                                // getPuzzlePieces(), from each piece's current drawable.
                                // onColorSelected later blurs the drawable of the item the user
                                // picks.
                                ArrayList<BackgroundItem> pieces = new ArrayList<>();
                                for (PuzzlePiece piece : binding.puzzleView.getPuzzlePieces()) {
                                    Drawable drawable = piece.drawable;
                                    pieces.add(new BackgroundItem(drawable, 0, 1));
                                }
                                backgroundFragment.updateImageList(pieces);
                                binding.stickerView.setLocked(true);
                            }
                        }
                    } else {
                        PuzzleFilterFragment filterFragment = findFragment(ViewIds3.filter_fragment);
                        if (filterFragment != null) {
                            // Locking the fragment keeps the result reset and the queuing of
                            // PuzzleFilterTask together, so another thread synchronized on the
                            // fragment cannot run between the two.
                            synchronized (filterFragment) {
                                filterFragment.notifyFilterResult(false);
                                AppRuntime.getInstance().execute(new PuzzleFilterTask(filterFragment, 0));
                            }

                            ViewTransitions.show(binding.filterFragment);
                            ViewTransitions.hide(binding.rvTools, null);
                            setTouchEnabled(false);

                            // Takes a snapshot of every piece's drawable before filtering so that
                            // closing the filter panel can put them back. onAction("close")
                            // depends on this list matching the pieces in count and order.
                            originalDrawables.clear();
                            for (PuzzlePiece piece : binding.puzzleView.getPuzzlePieces()) {
                                originalDrawables.add(piece.drawable);
                            }
                            binding.stickerView.setLocked(true);
                        }
                    }
                } else {
                    // This category adds a fresh text sticker at once. It shows only its hint text
                    // until the user types, and the save step removes it if it is still empty.
                    TextSticker textSticker = new TextSticker(PuzzleActivity.this);
                    textSticker.hint = textSticker.context.getText(StringIds.label_hint_text);
                    textSticker.refresh();
                    // The sticker border is turned on so the new, still-empty sticker can be seen
                    // and dragged. resetToolbar turns the border off again.
                    binding.stickerView.addSticker(textSticker, 2);
                    binding.stickerView.setShowStickerBorder(true);
                    TextStickerFragment textStickerFragment = findFragment(ViewIds3.text_sticker_fragment);
                    if (textStickerFragment != null) {
                        ViewTransitions.show(binding.textStickerFragment);
                        ViewTransitions.hide(binding.rvTools, null);
                        setTouchEnabled(false);
                        textStickerFragment.updateControls(true);
                    }
                }
            }
        }
    };
    /**
     * Handed to the piece adapter in onCreate as its item click listener.
     */
    public final CallbackDispatcher pieceAdapterListener = new CallbackDispatcher(this, 13);
    /**
     * The next two dispatchers are registered with puzzleView in onCreate as its piece selection
     * and deselection listeners.
     */
    public final EventDispatcher onPieceSelectedListener = new EventDispatcher(this, 9);
    public final MagicBrushSelectListener onPieceUnSelectedListener = new MagicBrushSelectListener(this, 9);
    /**
     * Filled only when the filter panel opens. onAction("close") copies it back onto the pieces by
     * index.
     */
    public final ArrayList<Drawable> originalDrawables = new ArrayList<>();

    /**
     * Keeps the open panel in step with the sticker layer: removing a sticker closes its panel,
     * and clicking a sticker opens the panel that matches its kind.
     */
    public final StickerView.OnStickerOperationListener stickerListener = new StickerView.OnStickerOperationListener() {
        @Override
        public final void onStickerRemoved(@Nullable Sticker sticker) {
            // Removing a drawable sticker goes through resetIfNoSticker, so the panel stays open
            // if another sticker is still selected or one of its sub-panels had to be closed
            // first.
            if (sticker instanceof DrawableSticker) {
                resetIfNoSticker();
            } else if (sticker instanceof TextSticker) {
                resetToolbar();
            }
        }

        @Override
        public final void onStickerClicked(@Nullable Sticker sticker) {
            if (sticker instanceof TextSticker) {
                TextStickerFragment textFragment = findFragment(ViewIds3.text_sticker_fragment);
                if (textFragment != null) {
                    // Closing the piece list and clearing the chosen piece first means a piece and
                    // a sticker are never edited at the same time.
                    if (isVisibility(binding.rvPieces)) {
                        binding.puzzleView.clearHandlingPiece();
                        setVisibility(binding.rvPieces, View.GONE);
                    }
                    // If the drawable sticker panel is open, it is the one hidden. The two sticker
                    // panels swap in place, without flashing the tool strip.
                    if (!isVisibility(binding.textStickerFragment)) {
                        // toolType is forced to the text panel's value so that resetToolbar later
                        // hides the text panel.
                        toolType = 3;
                        ViewTransitions.show(binding.textStickerFragment);
                        ViewTransitions.hide(isVisibility(binding.drawableStickerFragment) ? binding.drawableStickerFragment : binding.rvTools, null);
                    }
                    setTouchEnabled(false);
                    textFragment.updateControls(true);
                }
            } else if (sticker instanceof DrawableSticker) {
                DrawableStickerFragmentManager stickerFragment = findFragment(ViewIds3.drawable_sticker_fragment);
                if (stickerFragment != null) {
                    if (isVisibility(binding.rvPieces)) {
                        binding.puzzleView.clearHandlingPiece();
                        setVisibility(binding.rvPieces, View.GONE);
                    }
                    if (!isVisibility(binding.drawableStickerFragment)) {
                        // toolType is forced to the drawable panel's value so that resetToolbar
                        // later hides the drawable panel.
                        toolType = 8;
                        ViewTransitions.show(binding.drawableStickerFragment);
                        ViewTransitions.hide(isVisibility(binding.textStickerFragment) ? binding.textStickerFragment : binding.rvTools, null);
                        setTouchEnabled(false);
                    }
                    // Opacity is read before the panel is touched. The slider then shows the
                    // clicked sticker's current value instead of the last sticker's.
                    int opacity = sticker.getOpacity();
                    if (stickerFragment.binding != null) {
                        // Closes any open sub-panel before the slider is synced. The binding check
                        // skips this when the fragment's view has not been created yet.
                        stickerFragment.hidePanel();
                        stickerFragment.binding.seekbarAlpha.setProgress(opacity);
                    }
                }
            }
        }

        @Override
        public final void onStickerReleased() {
            stickerEditing = false;
        }
    };

    /**
     * Handles the edit icon on a selected sticker. A drawable sticker reopens the sticker chooser,
     * and a text sticker opens the text entry dialog.
     */
    public final StickerEditCallback stickerEditListener = new StickerEditCallback() {
        @Override
        public final void onEditIcon(Sticker sticker) {
            if (sticker instanceof DrawableSticker) {
                stickerEditing = true;
                DrawableStickerFragmentManager stickerFragment = findFragment(ViewIds3.drawable_sticker_fragment);
                if (stickerFragment != null) {
                    if (!isVisibility(binding.drawableStickerFragment)) {
                        ViewTransitions.show(binding.drawableStickerFragment);
                        ViewTransitions.hide(binding.rvTools, null);
                        setTouchEnabled(false);
                    }
                    stickerFragment.loadStickers();
                }
            } else if (sticker instanceof TextSticker) {
                stickerEditing = false;
                try {
                    TextSticker textSticker = (TextSticker) sticker;
                    // A null or empty text is sent as "", so the dialog never receives a null
                    // argument.
                    String text = TextUtils.isEmpty(textSticker.text) ? "" : textSticker.text;

                    // The activity implements the dialog's OnTextListener, and onTextConfirmed
                    // writes the confirmed text into the selected text sticker.
                    EditTextSelection dialog = new EditTextSelection();
                    Bundle bundle = new Bundle();
                    bundle.putString("editor_text_arg", text);
                    dialog.setArguments(bundle);
                    // Any failure here, for example FragmentManager refusing to show a dialog
                    // after state has been saved, is swallowed and the dialog does not appear.
                    dialog.show(getSupportFragmentManager(), EditTextSelection.class.getName());
                } catch (Throwable ignored) {
                }
            }
        }
    };

    /**
     * Created the first time a sticker image is added, then reused for later ones.
     */
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without an intent or any image path there is nothing to assemble, so the activity closes
        // before inflating anything.
        if (intent == null) {
            finish();
            return;
        }
        imagePaths = intent.getStringArrayListExtra("_data");
        if (ListUtils.isEmpty(imagePaths)) {
            finish();
            return;
        }
        View root = getLayoutInflater().inflate(LayoutIds.activity_puzzle, null, false);
        // Each required child view is looked up; a missing one ends up in the exception below
        int id;
        // Each failed lookup breaks out of this block with id still naming the missing view. The
        // code then falls through to the throw at the end of the method, which reports that view's
        // resource name.
        bindViews:
        {
            id = ViewIds3.adView;
            FrameLayout adView = (FrameLayout) ViewFinder.findChildView(id, root);
            if (adView == null) {
                break bindViews;
            }
            id = ViewIds3.background_fragment;
            FragmentContainerView backgroundFragment = (FragmentContainerView) ViewFinder.findChildView(id, root);
            if (backgroundFragment == null) {
                break bindViews;
            }
            id = ViewIds3.btnSave;
            TextView btnSave = (TextView) ViewFinder.findChildView(id, root);
            if (btnSave == null) {
                break bindViews;
            }
            id = ViewIds3.dotLoader;
            LottieAnimationView dotLoader = (LottieAnimationView) ViewFinder.findChildView(id, root);
            if (dotLoader == null) {
                break bindViews;
            }
            id = ViewIds3.drawable_sticker_fragment;
            FragmentContainerView drawableStickerFragment = (FragmentContainerView) ViewFinder.findChildView(id, root);
            if (drawableStickerFragment == null) {
                break bindViews;
            }
            id = ViewIds3.filter_fragment;
            FragmentContainerView filterFragment = (FragmentContainerView) ViewFinder.findChildView(id, root);
            if (filterFragment == null) {
                break bindViews;
            }
            id = ViewIds3.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildView(id, root);
            if (fragmentContainer == null) {
                break bindViews;
            }
            id = ViewIds3.includeAd;
            View includeAdView = ViewFinder.findChildView(id, root);
            if (includeAdView == null) {
                break bindViews;
            }
            // The included ad layout is bound through its own binding class. Its adView is used
            // below to show the banner.
            IncludeAdBinding includeAd = IncludeAdBinding.bind(includeAdView);
            id = ViewIds3.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildView(id, root);
            if (ivBack == null) {
                break bindViews;
            }
            id = ViewIds3.layout_fragment;
            FragmentContainerView layoutFragment = (FragmentContainerView) ViewFinder.findChildView(id, root);
            if (layoutFragment == null) {
                break bindViews;
            }
            id = ViewIds3.parentPuzzleView;
            FrameLayout parentPuzzleView = (FrameLayout) ViewFinder.findChildView(id, root);
            if (parentPuzzleView == null) {
                break bindViews;
            }
            id = ViewIds3.puzzleView;
            PuzzleView puzzleView = (PuzzleView) ViewFinder.findChildView(id, root);
            if (puzzleView == null) {
                break bindViews;
            }
            id = ViewIds3.rvPieces;
            RecyclerView rvPieces = (RecyclerView) ViewFinder.findChildView(id, root);
            if (rvPieces == null) {
                break bindViews;
            }
            id = ViewIds3.rvTools;
            RecyclerView rvTools = (RecyclerView) ViewFinder.findChildView(id, root);
            if (rvTools == null) {
                break bindViews;
            }
            id = ViewIds3.stickerView;
            StickerView stickerView = (StickerView) ViewFinder.findChildView(id, root);
            if (stickerView == null) {
                break bindViews;
            }
            id = ViewIds3.text_sticker_fragment;
            FragmentContainerView textStickerFragment = (FragmentContainerView) ViewFinder.findChildView(id, root);
            if (textStickerFragment == null) {
                break bindViews;
            }
            id = ViewIds3.toolView;
            FrameLayout toolView = (FrameLayout) ViewFinder.findChildView(id, root);
            if (toolView == null) {
                break bindViews;
            }
            id = ViewIds3.wrapPuzzleView;
            FrameLayout wrapPuzzleView = (FrameLayout) ViewFinder.findChildView(id, root);
            if (wrapPuzzleView == null) {
                break bindViews;
            }
            // The layout's root must be a RelativeLayout; any other root fails this cast with
            // ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new ActivityPuzzleBinding(rootLayout, adView, backgroundFragment, btnSave, dotLoader,
                    drawableStickerFragment, filterFragment, fragmentContainer, includeAd, ivBack, layoutFragment,
                    parentPuzzleView, puzzleView, rvPieces, rvTools, stickerView,
                    textStickerFragment, toolView, wrapPuzzleView);
            setContentView(rootLayout);
            binding.ivBack.setOnClickListener(this);
            binding.btnSave.setOnClickListener(this);

            // The photo count picks both layout families. For example, 3 paths give 6
            // ThreePieceLayout plus 6 ThreePieceGridLayout, 12 entries in all. A count of 5, 8 or
            // 9 has no free-form layouts, only grids.
            int size = imagePaths.size();
            final ArrayList<Object> pieceLayouts = new ArrayList<>();
            ArrayList<Object> twoLayout = new ArrayList<>();
            switch (size) {
                case 1:
                    for (int i = 0; i < 4; i++) {
                        twoLayout.add(new OnePieceLayout(i));
                    }
                    break;
                case 2:
                    for (int i = 0; i < 2; i++) {
                        twoLayout.add(new TwoPieceLayout(i));
                    }
                    break;
                case 3:
                    for (int i = 0; i < 6; i++) {
                        twoLayout.add(new ThreePieceLayout(i));
                    }
                    break;
                case 4:
                    for (int i = 0; i < 7; i++) {
                        twoLayout.add(new FourPieceLayout(i));
                    }
                    break;
                case 6:
                    for (int i = 0; i < 2; i++) {
                        twoLayout.add(new SixPieceLayout(i));
                    }
                    break;
                case 7:
                    twoLayout.add(new SevenPieceLayout());
                    break;
                // Counts with no case add nothing to this family; the grid switch below still
                // runs.
                default:
                    break;
            }
            pieceLayouts.addAll(twoLayout);

            ArrayList<Object> listPieceLayout = new ArrayList<>();
            switch (size) {
                case 1:
                    for (int i = 0; i < 6; i++) {
                        listPieceLayout.add(new OnePieceGridLayout(i));
                    }
                    break;
                case 2:
                    for (int i = 0; i < 6; i++) {
                        listPieceLayout.add(new TwoPieceGridLayout(i));
                    }
                    break;
                case 3:
                    for (int i = 0; i < 6; i++) {
                        listPieceLayout.add(new ThreePieceGridLayout(i));
                    }
                    break;
                case 4:
                    for (int i = 0; i < 8; i++) {
                        listPieceLayout.add(new FourPieceGridLayout(i));
                    }
                    break;
                case 5:
                    for (int i = 0; i < 17; i++) {
                        listPieceLayout.add(new FivePieceGridLayout(i));
                    }
                    break;
                case 6:
                    for (int i = 0; i < 12; i++) {
                        listPieceLayout.add(new SixPieceGridLayout(i));
                    }
                    break;
                case 7:
                    for (int i = 0; i < 9; i++) {
                        listPieceLayout.add(new SevenPieceGridLayout(i));
                    }
                    break;
                case 8:
                    for (int i = 0; i < 11; i++) {
                        listPieceLayout.add(new EightPieceGridLayout(i));
                    }
                    break;
                case 9:
                    for (int i = 0; i < 8; i++) {
                        listPieceLayout.add(new NinePieceGridLayout(i));
                    }
                    break;
                // With more than nine paths neither switch adds anything, so pieceLayouts stays
                // empty and get(0) below throws IndexOutOfBoundsException.
                default:
                    break;
            }
            pieceLayouts.addAll(listPieceLayout);
            this.layoutList = pieceLayouts;

            // The committed state starts as the first layout, a 1:1 ratio, padding 6 and radian
            // 15. These are the values a Close restores if no Done has happened yet.
            currentLayout = (PuzzleLayout) pieceLayouts.get(0);
            currentRatio = new ImageSizeCalculator(1, 1);
            piecePadding = 6;
            pieceRadian = 15;

            // Lines and outer lines are off, so the pieces are separated only by the padding and
            // rounded by the radian set here. The same colour marks both the selected line and the
            // handle bar.
            binding.puzzleView.setPuzzleLayout(currentLayout);
            binding.puzzleView.setTouchEnable(true);
            binding.puzzleView.setNeedDrawLine(false);
            binding.puzzleView.setNeedDrawOuterLine(false);
            binding.puzzleView.setLineSize(4);
            binding.puzzleView.setPiecePadding(piecePadding);
            binding.puzzleView.setPieceRadian(pieceRadian);
            binding.puzzleView.setLineColor(Color.WHITE);
            binding.puzzleView.setSelectedLineColor(ThemeUtils.getColor(this, ColorIds.colorPrimary));
            binding.puzzleView.setHandleBarColor(ThemeUtils.getColor(this, ColorIds.colorPrimary));
            binding.puzzleView.setAnimateDuration(250);
            binding.puzzleView.setOnPieceSelectedListener(onPieceSelectedListener);
            binding.puzzleView.setOnPieceUnSelectedListener(onPieceUnSelectedListener);

            // A collapsible banner gets an adaptive, self-reloading config. Otherwise the default
            // banner call is used.
            if (isCollapsibleBanner()) {
                FrameAdLayout banner = binding.includeAd.adView;
                BannerAdConfig bannerAdConfig = new BannerAdConfig();
                bannerAdConfig.collapsible = true;
                bannerAdConfig.adaptive = true;
                bannerAdConfig.autoReload = true;
                bannerAdConfig.collapseGravity = 2;
                displayBannerAdToView(banner, bannerAdConfig);
            } else {
                displayBannerAdToView(binding.includeAd.adView);
            }

            // Registers CgeImageLoader for the native filter library's image loading, before any
            // filter can run.
            CGENativeLibrary.setLoadImageCallback(new CgeImageLoader(this), null);
            // Both strips use horizontal linear layouts, a fixed size and no item animator, so
            // refreshing their items does not animate.
            BaseItemAdapter toolAdapter = new ToolAdapter(this);
            toolAdapter.onItemClickListener = toolItemListener;
            binding.rvTools.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(this));
            binding.rvTools.setHasFixedSize(true);
            binding.rvTools.setItemAnimator(null);
            binding.rvTools.setAdapter(toolAdapter);

            BaseItemAdapter pieceAdapter = new PieceAdapter(this);
            pieceAdapter.onItemClickListener = pieceAdapterListener;
            binding.rvPieces.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(this));
            binding.rvPieces.setHasFixedSize(true);
            binding.rvPieces.setItemAnimator(null);
            binding.rvPieces.setAdapter(pieceAdapter);
            binding.stickerView.setShowBorder(true);
            binding.stickerView.setShowIcons(true);
            binding.stickerView.setBorderColor(ThemeUtils.getColor(this, ColorIds.colorPrimary));
            StickerView stickers = binding.stickerView;
            // Removal and click events reach stickerListener, and edit-icon taps reach
            // stickerEditListener.
            stickers.onStickerOperationListener = stickerListener;
            stickers.setOnEditIconEvent(stickerEditListener);
            // The permission flow starts only now, once the binding and every listener exist.
            checkStoragePermission();
            return;
        }
        // Reached only through a break in bindViews, with id naming the view that could not be
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // Clears the pieces and resets the layout so they do not outlive the screen. The whole
        // step is guarded because binding is null if onCreate ended early.
        try {
            PuzzleView puzzleView = binding.puzzleView;
            puzzleView.clearPieces();
            PuzzleLayout puzzleLayout = puzzleView.puzzleLayout;
            if (puzzleLayout != null) {
                puzzleLayout.reset();
            }
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Passing true means a back press at the top level simply finishes, while the back icon
        // goes through finishActivityOnBackButton.
        handleBack(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs the permission check again once after returning, then clears the flag so later
        // resumes do not repeat it.
        if (resumePending) {
            resumePending = false;
            checkStoragePermission();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first path of a successful request 123 is used. It is decoded to fit inside a
        // widthPixels square: on a 1080-pixel-wide screen, a 4000x3000 photo fits to about
        // 1080x810. The memory cache is skipped and the error placeholder is ic_icon_default.
        if (resultCode == RESULT_OK && requestCode == 123) {
            ArrayList<String> paths;
            if (data != null) {
                paths = data.getStringArrayListExtra("output");
            } else {
                paths = null;
            }
            if (ListUtils.isNotEmpty(paths)) {
                String sPath = paths.get(0);
                // The loader goes up before the request starts, so back presses are ignored while
                // BitmapLoadTarget receives the bitmap.
                setVisibility(binding.dotLoader, View.VISIBLE);
                int widthPixels = getResources().getDisplayMetrics().widthPixels;
                RequestBuilder<Bitmap> options = ImageLoader.with(this).asBitmap().override(widthPixels, widthPixels);
                RequestBuilder<Bitmap> imageRequestBuilder = options.downsample(DownsampleStrategy.FIT_CENTER).transform(new FitCenter())
                        .load(sPath).skipMemoryCache(true).error(DrawableIds.ic_icon_default).dontAnimate();
                imageRequestBuilder.into(new BitmapLoadTarget(this, sPath));
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds3.ivBack) {
            handleBack(false);
        } else if (id == ViewIds3.btnSave) {
            // Saving needs storage permission; without it the permission dialog is shown and
            // nothing is saved.
            if (PermissionUtils.hasPermissions(this, PermissionActivity.getStoragePermissions())) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "puzzle");
                logEvent("save_image", bundle);
                resumePending = false;
                // The selected piece index is read before clearHandlingPiece clears it, so
                // SaveRunnable still receives it. It is -1 or lower when no piece is selected.
                int selectedIndex = binding.puzzleView.getSelectedIndex();
                if (selectedIndex >= 0) {
                    binding.puzzleView.clearHandlingPiece();
                }
                // The sticker borders are hidden before the save job starts.
                binding.stickerView.setShowStickerBorder(false);
                // A text never typed in only shows its hint; it is not saved.
                binding.stickerView.getStickers().removeIf(item -> item instanceof TextSticker && TextUtils.isEmpty(((TextSticker) item).text));
                // The loader blocks handleBack until the save job hides it.
                setVisibility(binding.dotLoader, View.VISIBLE);
                AppRuntime.getInstance().execute(new SaveRunnable(this, selectedIndex));
            } else {
                showStoragePermissionDialog();
            }
        }
    }

    /**
     * Back is handled by priority: ignored while loading, then the fragment back stack, then the
     * open piece list, then the open panel for toolType, and finally leaving the screen.
     */
    public final void handleBack(boolean byPressed) {
        if (isVisibility(binding.dotLoader)) {
            return;
        }
        // getBackStackEntryCount is never negative, so only a positive count pops the stack
        // through the superclass.
        int backStackEntryCount = 0;
        int backStack = getSupportFragmentManager().getBackStackEntryCount();
        if (backStack > 0) {
            backStackEntryCount = backStack;
        }
        if (backStackEntryCount > 0) {
            super.onBackPressed();
        } else if (isVisibility(binding.rvPieces)) {
            ViewTransitions.hide(binding.rvPieces, null);
            ViewTransitions.show(binding.rvTools);
            binding.puzzleView.clearHandlingPiece();
            binding.stickerView.setLocked(false);
            toolType = 1;
        } else if (toolType != 0) {
            // Category 0 means no panel applies. byPressed then chooses between a plain finish and
            // the back-button exit.
            int category = ToolTypes.toIndex(toolType);
            if (category != 0) {
                if (category != 2) {
                    if (category == 4) {
                        findFragment(ViewIds3.filter_fragment);
                        // Back on the filter panel acts as Close, putting back the drawables saved
                        // when the panel opened.
                        onAction("close");
                    } else if (category == 7) {
                        onClose(findFragment(ViewIds3.drawable_sticker_fragment));
                    } else if (category == 15 || category == 16 || category == 17) {
                        PuzzleLayoutFragment layoutFragment = findFragment(ViewIds3.layout_fragment);
                        if (layoutFragment != null) {
                            int ivClose = ViewIds3.ivClose;
                            layoutFragment.commitSelection(ivClose);
                            onBackgroundDone(layoutFragment, ivClose);
                        }
                    } else if (category != 18) {
                        super.onBackPressed();
                    } else {
                        // For the background panel, onBackgroundDone only resets the toolbar,
                        // because its restore branch handles the layout panel alone.
                        onBackgroundDone(findFragment(ViewIds3.background_fragment), ViewIds3.ivClose);
                    }
                } else {
                    onClose(findFragment(ViewIds3.text_sticker_fragment));
                }
            } else if (byPressed) {
                finish();
            } else {
                finishActivityOnBackButton();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onStickerAdded(String path) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(null);
            progressDialog.setProgressStyle(1);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        // show() is guarded because it can throw when the activity's window is no longer valid; in
        // that case the image still loads without the dialog.
        if (progressDialog != null && !progressDialog.isShowing()) {
            try {
                progressDialog.show();
            } catch (Throwable ignored) {
            }
        }

        Context applicationContext = getApplicationContext();
        RequestBuilder<Drawable> imageRequestBuilder = Glide.with(applicationContext)
                .load(path).dontAnimate().centerCrop().dontTransform().skipMemoryCache(true);
        imageRequestBuilder.into(new BitmapTarget(this));
    }

    @Override
    public final void onFilterCancelled() {
        try {
            setVisibility(binding.dotLoader, View.VISIBLE);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onFilterApplied() {
        try {
            setVisibility(binding.dotLoader, View.GONE);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onStoragePermissionResult(boolean initial) {
        if (initial) {
            try {
                binding.puzzleView.post(new PostRunnable(this, 0));
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final ArrayList getLayoutList() {
        return layoutList;
    }

    @Override
    public final void onBackgroundDone(Fragment fragment, int viewId) {
        resetToolbar();
        if (fragment instanceof PuzzleLayoutFragment) {
            if (viewId == ViewIds3.ivClose) {
                // The restore reapplies every committed value, including the canvas size, undoing
                // any live previews from onLayoutSelected, onProgressChanged2 and onRatioSelected.
                binding.puzzleView.switchLayout(currentLayout);
                binding.puzzleView.setPiecePadding(piecePadding);
                binding.puzzleView.setPieceRadian(pieceRadian);
                adjustCanvasSize(currentRatio);
            } else if (viewId == ViewIds3.ivDone) {
                PuzzleLayoutFragment layoutFragment = (PuzzleLayoutFragment) fragment;
                // Padding and radian are read from puzzleView rather than from the seekbars,
                // because the seekbars have already been applied live.
                currentLayout = layoutFragment.puzzleLayout;
                currentRatio = layoutFragment.selectedRatio;
                piecePadding = binding.puzzleView.getPiecePadding();
                pieceRadian = binding.puzzleView.getPieceRadian();
            }
        }
    }

    @Override
    public final void onClose(Fragment fragment) {
        if (fragment instanceof DrawableStickerFragmentManager) {
            // Closing the drawable sticker panel may only close one of its sub-panels, as
            // resetIfNoSticker decides.
            resetIfNoSticker();
        } else if (fragment instanceof TextStickerFragment) {
            resetToolbar();
        }
    }

    @Override
    public final void onColorSelected(BackgroundItem backgroundItem) {
        int type = backgroundItem.type;
        boolean isImage = type == 2;
        int b = backgroundItem.value;
        if (isImage) {
            binding.puzzleView.setBackgroundResource(b);
            return;
        }
        boolean isColor = type == 3;
        if (isColor) {
            binding.puzzleView.setBackgroundColor(b);
            return;
        }
        setVisibility(binding.dotLoader, View.VISIBLE);
        AppRuntime.getInstance().execute(new BackgroundLoader() {
            @Override
            public final void run() {
                try {
                    // A drawable that is not a BitmapDrawable, or a failed blur, is caught, and
                    // FallbackRunnable is posted in place of the result.
                    Bitmap bitmap = BlurUtils.blur(((BitmapDrawable) backgroundItem.drawable).getBitmap(), 5.0F);
                    BitmapDrawable base = new BitmapDrawable(getResources(), bitmap);
                    PuzzleActivity.this.post(new SwitchRunnable(11, this, base), true);
                } catch (Throwable ignored) {
                    PuzzleActivity.this.post(new FallbackRunnable(this, 4), true);
                }
            }
        });
    }

    @Override
    public final void onDone(Fragment fragment) {
        if (fragment instanceof DrawableStickerFragmentManager) {
            resetToolbar();
        } else if (fragment instanceof TextStickerFragment) {
            resetToolbar();
        }
    }

    @Override
    public final void onAction(String action) {
        if (ObjectUtils.areEqual(action, "close")) {
            List<PuzzlePiece> puzzlePieces = binding.puzzleView.getPuzzlePieces();
            ArrayList<Drawable> drawables = originalDrawables;
            int size = drawables.size();
            // If the piece count changed since the snapshot, nothing is restored, but the toolbar
            // still closes.
            if (size == puzzlePieces.size()) {
                for (int i = 0; i < size; i++) {
                    puzzlePieces.get(i).setDrawable(drawables.get(i));
                }
                binding.puzzleView.invalidate();
            }
            resetToolbar();
        } else if (ObjectUtils.areEqual(action, "done")) {
            resetToolbar();
        } else {
            setVisibility(binding.dotLoader, View.VISIBLE);
            AppRuntime.getInstance().execute(new ApplyRunnable(14, this, action));
        }
    }

    @Override
    public final void onLayoutSelected(PuzzleLayout puzzleLayout) {
        // The layout is rebuilt from its info through the factory, so puzzleView gets a fresh
        // instance rather than the entry held in layoutList.
        PuzzleLayout selectLayout = PuzzleLayoutFactory.create(puzzleLayout.getInfo());
        puzzleLayout.setRadian(binding.puzzleView.getPieceRadian());
        puzzleLayout.setPadding(binding.puzzleView.getPiecePadding());
        binding.puzzleView.switchLayout(selectLayout);
    }

    @Override
    public final void onPatternSelected(String path) {
        // The pattern is tiled to fill the collage background. The loader stays up until the
        // bitmap arrives or the load is cleared.
        setVisibility(binding.dotLoader, View.VISIBLE);
        RequestBuilder<Bitmap> imageRequestBuilder = ImageLoader.with(this).asBitmap().load(path).dontAnimate().centerCrop()
                .dontTransform().skipMemoryCache(true);
        TaskCallback bitmapTarget = new TaskCallback() {
            @Override
            public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = (Bitmap) resource;
                PuzzleActivity activity = PuzzleActivity.this;
                try {
                    activity.setVisibility(activity.binding.dotLoader, View.GONE);
                    BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
                    // REPEAT tiling on both axes fills the view. For example, a 300x300 tile
                    // repeats 3.6 times each way over a 1080x1080 view.
                    drawable.setTileModeX(Shader.TileMode.REPEAT);
                    drawable.setTileModeY(Shader.TileMode.REPEAT);
                    // Before layout these sizes are 0, and createBitmap throws; the catch ignores
                    // it, leaving the loader hidden and the background unchanged.
                    int width = activity.binding.puzzleView.getWidth();
                    int height = activity.binding.puzzleView.getHeight();
                    Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bm);
                    drawable.setBounds(0, 0, width, height);
                    drawable.draw(canvas);
                    activity.binding.puzzleView.setBackground(new BitmapDrawable(activity.getResources(), bm));
                    // Asks the runtime for a collection after the large bitmaps are created.
                    System.gc();
                } catch (Throwable ignored) {
                }
            }

            @Override
            public final void onLoadCleared(@Nullable Drawable errorDrawable) {
                TaskRunnable2 runnable = new TaskRunnable2(this, 6);
                PuzzleActivity.this.post(runnable);
            }
        };
        imageRequestBuilder.into(bitmapTarget);
    }

    @Override
    public final void onProgressChanged2(ConditionalRunner fragment, SeekBar seekBar, int progress, boolean fromUser) {
        if (fragment instanceof PuzzleLayoutFragment) {
            int id = seekBar.getId();
            if (id == ViewIds3.seekBorder) {
                binding.puzzleView.setPiecePadding(progress);
            } else if (id == ViewIds3.seekRadius) {
                binding.puzzleView.setPieceRadian(progress);
            }
        } else if ((fragment instanceof TextStickerFragment) || (fragment instanceof DrawableStickerFragmentManager)) {
            Sticker handlingStickerWithShowIconBorder = binding.stickerView.getHandlingStickerWithShowIconBorder();
            if (handlingStickerWithShowIconBorder != null) {
                handlingStickerWithShowIconBorder.setOpacity(progress);
                binding.stickerView.postInvalidate();
            }
        }
    }

    @Override
    public final void onRatioSelected(ImageSizeCalculator ratio) {
        adjustCanvasSize(ratio);
    }

    @Override
    public final void onTextConfirmed(@NonNull String sInput) {
        Sticker handlingStickerWithShowIconBorder = binding.stickerView.getHandlingStickerWithShowIconBorder();
        if (handlingStickerWithShowIconBorder instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) handlingStickerWithShowIconBorder;
            textSticker.text = sInput;
            textSticker.refresh();
            binding.stickerView.postInvalidate();
        }
    }

    @Override
    public final void onTextChanged() {
        binding.stickerView.postInvalidate();
    }

    @Nullable
    public final <T extends Fragment> T findFragment(int layoutResId) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(layoutResId);
        if (fragment != null) {
            return (T) fragment;
        }
        return null;
    }

    /**
     * When a sticker is selected, the fragment first closes any open sub-panel. The toolbar comes
     * back only when hidePanel() returns false. If the fragment is missing, nothing happens.
     */
    public final void resetIfNoSticker() {
        // With no selected sticker the toolbar returns at once. With one selected, it returns only
        // if the fragment exists and had no sub-panel to close.
        if (binding.stickerView.getHandlingStickerWithShowIconBorder() != null) {
            DrawableStickerFragmentManager fragmentManager = findFragment(ViewIds3.drawable_sticker_fragment);
            if (fragmentManager != null && !fragmentManager.hidePanel()) {
                resetToolbar();
            }
        } else {
            resetToolbar();
        }
    }

    /**
     * Shows the tool strip and hides the panel for toolType: 16 to 18 hide the layout panel, 8 the
     * drawable sticker panel, 3 the text panel, 5 the filter panel and 19 the background panel.
     * Any other value hides nothing. Touch is then enabled, sticker borders are hidden, the
     * sticker layer is unlocked and toolType goes back to 1.
     */
    public final void resetToolbar() {
        ViewTransitions.show(binding.rvTools);
        ViewTransitions.hide(
                toolType != 16 && toolType != 17 && toolType != 18 ?
                        toolType == 8 ? binding.drawableStickerFragment :
                        toolType == 3 ? binding.textStickerFragment :
                        toolType == 5 ? binding.filterFragment :
                        toolType == 19 ? binding.backgroundFragment : null
                        : binding.layoutFragment,
                null
        );
        setTouchEnabled(true);
        binding.stickerView.setShowStickerBorder(false);
        binding.stickerView.setLocked(false);
        toolType = 1;
    }

    /**
     * Fits the collage inside the screen width and the parent's height for the given ratio. The
     * maths treats ratio() as width over height. For 0.5625 with a parent of 1600 and a screen of
     * 1080, the width is 900, which is under 1080, so the result is 900x1600.
     */
    public final void adjustCanvasSize(ImageSizeCalculator calculator) {
        int[] sizes;
        // A null ratio leaves the current size untouched.
        if (calculator != null) {
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getSize(point);
            // The parent height is 0 before layout, which would give 0 in the sizes below.
            int height = binding.parentPuzzleView.getHeight();
            if (calculator.height > calculator.width) {
                float ratio = calculator.ratio();
                int width = (int) (ratio * (float) height);
                if (width < point.x) {
                    sizes = new int[]{width, height};
                } else {
                    float newHeight = (float) point.x / calculator.ratio();
                    sizes = new int[]{point.x, (int) newHeight};
                }
            } else {
                // In the branch where the width is not below the height, the full screen width is
                // used first. For ratio 1.7778 on a 1080-pixel screen, the height is 607; if that
                // exceeds the parent height, the height is kept and the width is scaled instead.
                int newHeight = (int) (point.x / calculator.ratio());
                if (newHeight > height) {
                    sizes = new int[]{(int) (calculator.ratio() * height), height};
                } else {
                    sizes = new int[]{point.x, newHeight};
                }
            }
            // Only wrapPuzzleView is resized, centred in its parent.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(sizes[0], sizes[1], Gravity.CENTER);
            binding.wrapPuzzleView.setLayoutParams(layoutParams);
        }
    }

    public final void setTouchEnabled(boolean enabled) {
        binding.puzzleView.setTouchEnable(enabled);
    }

    @Override
    public final TextSticker getSticker() {
        // Returns null when nothing is selected. A selected drawable sticker fails the cast with
        // ClassCastException.
        return (TextSticker) binding.stickerView.getHandlingStickerWithShowIconBorder();
    }

    @Override
    public final void onBitmapChanged(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            PuzzlePiece handlingPiece = binding.puzzleView.getHandlingPiece();
            if (handlingPiece != null) {
                binding.puzzleView.replace(BitmapUtils.toDrawable(bitmap), handlingPiece.position);
            }
        }
    }

    @Override
    public final Bitmap getSourceBitmap(Fragment fragment) {
        try {
            if (fragment instanceof PuzzleFilterFragment) {
                return ThumbnailUtils.extractThumbnail(ViewTransitions.capture(binding.puzzleView), 150, 150);
            }
            Drawable drawable = binding.puzzleView.getHandlingPiece().drawable;
            return ((BitmapDrawable) drawable).getBitmap();
        } catch (Throwable ignored) {
        }
        return null;
    }

    /** The background blur job; SwitchRunnable 11 hands its result to owner. */
    public abstract class BackgroundLoader implements Runnable {
        /**
         * Holds the activity that created the job.
         */
        public final PuzzleActivity owner = PuzzleActivity.this;
    }

    /** The pattern bitmap target; TaskRunnable2 6 hides outer's loader when it is cleared. */
    public abstract class TaskCallback extends CustomTarget<Bitmap> {
        /**
         * Holds the activity whose loader and background the target updates.
         */
        public final PuzzleActivity outer = PuzzleActivity.this;
    }
}
