/*
 * Hosts the splash and blur editor dialog. onAttach takes the host's FragmentListener, onCreate
 * reads the "arg_blur" flag, onCreateView builds the SplashBinding, and onViewCreated wires the
 * controls, fills the effect strip from asset masks and starts work on the source bitmap. Tab 0
 * shows the effect strip and tab 1 shows the brush tools, and each tab switches the splash view's
 * mode. Bitmap work runs on AppRuntime's executor, and results come back through runOnUi in
 * numbered runnables. The binding is non-null only from onCreateView until onDestroy, so code that
 * can run later must check it, as updateLoadingVisibility does.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.recycler.AdRecyclerView;
import androidx.appcompat.widget.ViewUtil;
import androidx.appcompat.recycler.WrapLinearLayoutManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldezo.photosweet.editor.featurefoto.splash.SplashView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

/**
 * Serves as the click listener for the back, close, undo, redo, done, minus and plus buttons
 * registered in onViewCreated.
 */
public class SplashEditorFragment extends BaseDialogFragment {

    public static final int DEFAULT_VALUE;
    /**
     * Assigned in onAttach. Every bitmap the editor works on comes from its getSourceBitmap(this).
     */
    public FragmentListener listener;
    /**
     * Handed to the splash view in onViewCreated. It is an empty subclass, so touches get the base
     * listener's behavior.
     */
    public final SplashTouchListener touchListener = new SplashTouchListener();
    /**
     * True for blur mode, read from "arg_blur" in onCreate. It stays false, meaning splash mode,
     * when no arguments were given.
     */
    public boolean blurMode;
    /**
     * Set by onCreateView and cleared in onDestroy. The click, tab and slider handlers use it
     * without a null check.
     */
    public SplashBinding binding;
    /**
     * Radius for applyBlurPreview, moved in steps of 1 by the minus and plus buttons and kept
     * within 0 to 10. Starting at 3, seven presses of plus reach 10, and further presses are
     * ignored. Because it only changes by whole steps, the (int) cast shown in tvNumber is exact.
     */
    public float blurRadius = 3.0F;
    /**
     * Adapter of the effect strip for the current mode, created in onViewCreated.
     */
    public EffectAdapter adapter;
    // the finished photo, set on Done (ApplyRunnable 8) and delivered by setupTabs
    public Bitmap value;
    /**
     * Switches the splash view between mode `0` and mode `1` by the selected tab position.
     *
     * @see SplashView#setCurrentSplashMode
     */
    public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public final void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public final void onTabReselected(TabLayout.Tab tab) {
        }

        // Position 0 shows the effect list and hides the brush tools; position 1 does the reverse.
        @Override
        public final void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // A position other than 0 or 1 changes no view and only posts the ProgressRunnable
            // below.
            if (position == 0) {
                setViewVisibility(SplashEditorFragment.this.binding.rvSplashView, View.VISIBLE);
                setViewVisibility(SplashEditorFragment.this.binding.llAction, View.GONE);
                setViewVisibility(SplashEditorFragment.this.binding.brushIntensity, View.GONE);
                // Tab 0 draws the splash view on a hardware layer and tab 1 on a software layer.
                // refreshDrawableState and invalidate then redraw it in the new mode.
                SplashEditorFragment.this.binding.splashView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                SplashEditorFragment.this.binding.splashView.setCurrentSplashMode(0);
                SplashEditorFragment.this.binding.splashView.refreshDrawableState();
                SplashEditorFragment.this.binding.splashView.invalidate();
            } else if (position == 1) {
                // rvSplashView is hidden with INVISIBLE, so it keeps its layout space, while in
                // tab 0 the brush views use GONE and take no space.
                setViewVisibility(SplashEditorFragment.this.binding.rvSplashView, View.INVISIBLE);
                setViewVisibility(SplashEditorFragment.this.binding.llAction, View.VISIBLE);
                setViewVisibility(SplashEditorFragment.this.binding.brushIntensity, View.VISIBLE);
                SplashEditorFragment.this.binding.splashView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                SplashEditorFragment.this.binding.splashView.setCurrentSplashMode(1);
                SplashEditorFragment.this.binding.splashView.refreshDrawableState();
                SplashEditorFragment.this.binding.splashView.invalidate();
            }
            // Runs for every position and passes it to a ProgressRunnable with 1 as the second
            // argument. updateLoadingVisibility uses the same type with 0.
            runOnUi(new ProgressRunnable(position, 1, this));

        }
    };
    public final SeekBarChangeListener seekListener = new SeekBarChangeListener() {
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The raw progress value becomes the brush bitmap size, with no scaling.
            binding.splashView.setBrushBitmapSize(progress);
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
            // When the thumb is released, the brush preview flag is turned off and brushPath is
            // replaced by an empty Path before the redraw.
            SplashView splashView = binding.splashView;
            splashView.showBrushPreview = false;
            splashView.brushPath = new Path();
            splashView.invalidate();
        }
    };

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void setupTabs() {
        // Posts a CompletionRunnable with code 21 through runOnUi.
        runOnUi(new CompletionRunnable(this, 21));
    }

    public final void applyBlurPreview() {
        // Without a source bitmap the method returns before showing the loader, so nothing is left
        // to hide.
        final Bitmap source = this.listener.getSourceBitmap(this);
        if (source == null) {
            return;
        }
        setViewVisibility(this.binding.dotLoader, View.VISIBLE);

        // The blur runs on AppRuntime's executor. blurRadius is read only when run() starts, so
        // two quick presses can both blur with the later radius.
        AppRuntime.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    // Each preview blurs the bitmap getSourceBitmap returned for this call, not
                    // the previous blurred result.
                    Bitmap blurred = BlurUtils.blur(source, blurRadius);
                    // On success the blurred bitmap is posted in a DispatchRunnable2 with code 15.
                    runOnUi(new DispatchRunnable2(15, SplashEditorFragment.this, blurred));
                } catch (Throwable ignored) {
                    // Any Throwable is caught here, including an OutOfMemoryError from a large
                    // bitmap, and a DelayedRunnable with code 29 is posted instead of a result.
                    runOnUi(new DelayedRunnable(SplashEditorFragment.this, 29));
                }

            }
        });
    }

    public final void updateLoadingVisibility(int visibility) {
        // On the main thread the loader is set at once, but only while the binding exists, since
        // it is gone after onDestroy. From other threads the visibility value is posted in a
        // ProgressRunnable with 0 as the second argument.
        if (DeviceUtils.isMainThread()) {
            if (binding != null) {
                this.setViewVisibility(this.binding.dotLoader, visibility);
            }
        } else {
            runOnUi(new ProgressRunnable(visibility, 0, this));
        }

    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentListener. Any other context makes attachment
        // fail with a ClassCastException.
        if (context instanceof FragmentListener) {
            this.listener = (FragmentListener) context;
        } else {
            throw (new ClassCastException(context.toString() + "must be implements OnFragmentListener"));
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Back and close skip every other check and dismiss through dismissAllowingStateLoss,
        // which does not fail if the activity state was already saved.
        if (id != ViewIds3.ivBack && id != ViewIds3.ivClose) {
            if (id == ViewIds3.ivUndo) {
                // Undo moves the newest path from undoStack to redoStack and removes it from
                // drawnPaths. Example: after drawing A then B, undo leaves drawnPaths [A] and
                // redoStack [B].
                if (!this.binding.splashView.undoStack.empty()) {
                    SplashView splashView = this.binding.splashView;
                    Stack<DrawingPath> undoStack = splashView.undoStack;
                    if (!undoStack.empty()) {
                        DrawingPath path = undoStack.pop();
                        splashView.redoStack.push(path);
                        splashView.drawnPaths.remove(path);
                        splashView.invalidate();
                    }
                    splashView.undoStack.empty();
                }
            } else if (id == ViewIds3.ivRedo) {
                // Redo takes the newest undone path back and pushes it onto both drawnPaths and
                // undoStack, so it can be undone again. In the example above, redo restores B to
                // both stacks.
                if (!this.binding.splashView.redoStack.empty()) {
                    SplashView splashView = this.binding.splashView;
                    Stack<DrawingPath> redoStack = splashView.redoStack;
                    if (!redoStack.empty()) {
                        DrawingPath path = redoStack.pop();
                        splashView.drawnPaths.push(path);
                        splashView.undoStack.push(path);
                        splashView.invalidate();
                    }
                    splashView.redoStack.empty();
                }
            } else if (id == ViewIds3.ivDone) {
                // 按下"完成"編輯模式

                Bitmap bitmap = this.listener.getSourceBitmap(this);
                // With a null source, Done does nothing and the loader stays hidden. Otherwise the
                // loader shows before ApplyRunnable with code 8 runs on the executor.
                if (bitmap != null) {
                    updateLoadingVisibility(View.VISIBLE);
                    AppRuntime.getInstance().execute(new ApplyRunnable(8, this, bitmap));
                }
            } else if (id == ViewIds3.btnSub) {
                // 按下"-"減號
                if (blurRadius > 0.0F) {
                    // Each step rewrites the counter and reruns the preview. At 0 the press is
                    // ignored, so the radius never goes negative.
                    --blurRadius;
                    binding.tvNumber.setText(String.valueOf((int) blurRadius));
                    applyBlurPreview();
                }
            } else if (id == ViewIds3.btnPlus) {
                // 按下"+"加號
                if (blurRadius < 10.0F /* 模糊半徑上限為 10 */) {
                    // From 9, one press gives 10. At 10 the press is ignored.
                    ++blurRadius;
                    binding.tvNumber.setText(String.valueOf((int) blurRadius));
                    applyBlurPreview();
                }
            }
        } else {
            // 按下"返回"或"關閉"

            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // Without arguments, blurMode keeps its default false and the dialog opens in splash mode.
        if (arguments == null) {
            return;
        }

        // getBoolean returns false when the key is absent.
        blurMode = arguments.getBoolean("arg_blur");
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        View rootView = inflater.inflate(LayoutIds.fragment_splash_view, container, false);
        // Each lookup first stores its ID in id. If a view is absent, the nested checks fall
        // through with id naming the first absent view, and the exception below reports its
        // resource name. Example: if btnSub is absent, id holds ViewIds3.btnSub when the nesting
        // ends.
        int id = ViewIds3.ad_recycler_view;
        // ad_recycler_view, confirmToolbar, layoutSplash and toolView are only checked for
        // presence; the binding does not keep them.
        if ((AdRecyclerView) ViewFinder.findChildViewById(id, rootView) != null) {
            id = ViewIds3.brushIntensity;
            SeekBar brushIntensity = (SeekBar) ViewFinder.findChildViewById(id, rootView);
            if (brushIntensity != null) {
                id = ViewIds3.btnPlus;
                TextView btnPlus = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (btnPlus != null) {
                    id = ViewIds3.btnSub;
                    TextView btnSub = (TextView) ViewFinder.findChildViewById(id, rootView);
                    if (btnSub != null) {
                        id = ViewIds3.confirmToolbar;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
                        if (constraintLayout != null) {
                            id = ViewIds3.dotLoader;
                            LottieAnimationView dotLoader = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
                            if (dotLoader != null) {
                                id = ViewIds3.ivBack;
                                ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                if (ivBack != null) {
                                    id = ViewIds3.ivBackground;
                                    ImageView ivBackground = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                    if (ivBackground != null) {
                                        id = ViewIds3.ivClose;
                                        ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                        if (ivClose != null) {
                                            id = ViewIds3.ivDone;
                                            ImageView ivDone = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                            if (ivDone != null) {
                                                id = ViewIds3.ivRedo;
                                                ImageView ivRedo = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                if (ivRedo != null) {
                                                    id = ViewIds3.ivUndo;
                                                    ImageView ivUndo = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                    if (ivUndo != null) {
                                                        id = ViewIds3.layoutSplash;
                                                        ConstraintLayout layoutSplash = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
                                                        if (layoutSplash != null) {
                                                            id = ViewIds3.llAction;
                                                            LinearLayout llAction = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                            if (llAction != null) {
                                                                id = ViewIds3.llNumber;
                                                                LinearLayout llNumber = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                                if (llNumber != null) {
                                                                    id = ViewIds3.rvSplashView;
                                                                    RecyclerView rvSplashView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                                                                    if (rvSplashView != null) {
                                                                        id = ViewIds3.splashView;
                                                                        SplashView splashView = (SplashView) ViewFinder.findChildViewById(id, rootView);
                                                                        if (splashView != null) {
                                                                            id = ViewIds3.tabLayout;
                                                                            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
                                                                            if (tabLayout != null) {
                                                                                id = ViewIds3.toolView;
                                                                                LinearLayout toolView = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                if (toolView != null) {
                                                                                    id = ViewIds3.tvNumber;
                                                                                    TextView tvNumber = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                    if (tvNumber != null) {
                                                                                        id = ViewIds3.tvTitle;
                                                                                        TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                        if (tvTitle != null) {
                                                                                            // The layout root must be a RelativeLayout, or this
                                                                                            // cast throws ClassCastException.
                                                                                            RelativeLayout root = (RelativeLayout) rootView;
                                                                                            binding = new SplashBinding(root,
                                                                                                    brushIntensity, btnPlus, btnSub, dotLoader, ivBack, ivBackground,
                                                                                                    ivClose, ivDone, ivRedo, ivUndo, llAction, llNumber, rvSplashView,
                                                                                                    splashView, tabLayout, tvNumber, tvTitle);
                                                                                            return root;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the ID into a readable
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw (new NullPointerException("Missing required view with ID: " + resourceName));
    }

    @Override
    public final void onDestroy() {
        // Callbacks that arrive after this point must check the binding before touching views.
        this.binding = null;
        super.onDestroy();
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        // cleanup runs before the superclass handles the dismiss.
        cleanup();
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title, the effect list and the number row all follow blurMode as read in onCreate.
        binding.tvTitle.setText(blurMode ? StringIds.tool_blur : StringIds.tool_splash);
        // Undo and redo are registered through ViewUtil with 0.95F, while the other buttons use
        // plain click listeners.
        ViewUtil.setOnClickListener(this.binding.ivUndo, this, 0.95F);
        ViewUtil.setOnClickListener(this.binding.ivRedo, this, 0.95F);
        this.binding.ivBack.setOnClickListener(this);
        this.binding.ivClose.setOnClickListener(this);
        this.binding.ivDone.setOnClickListener(this);
        this.binding.btnSub.setOnClickListener(this);
        this.binding.btnPlus.setOnClickListener(this);
        this.binding.brushIntensity.setOnSeekBarChangeListener(this.seekListener);
        this.binding.tabLayout.addOnTabSelectedListener(this.tabListener);
        this.binding.splashView.setOnTouchEventListener(this.touchListener);
        EffectAdapter effectAdapter;
        int numberVisibility;
        if (blurMode) {
            // Each EffectItem pairs a mask with a shadow image and a drawable ID. Both images are
            // loaded synchronously from assets on the calling thread.
            FragmentActivity host = activity;
            SplashMask mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "blur/icons/blur_1_mask.png"),
                    BitmapUtils.loadAsset(host, "blur/icons/blur_1_shadow.png"));

            EffectItem blur1 = new EffectItem(mask, DrawableIds.blur_1);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "blur/icons/blur_2_mask.png"),
                    BitmapUtils.loadAsset(host, "blur/icons/blur_2_shadow.png"));

            EffectItem blur2 = new EffectItem(mask, DrawableIds.blur_2);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "blur/icons/blur_3_mask.png"),
                    BitmapUtils.loadAsset(host, "blur/icons/blur_3_shadow.png"));

            EffectItem blur3 = new EffectItem(mask, DrawableIds.blur_3);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "blur/icons/blur_4_mask.png"),
                    BitmapUtils.loadAsset(host, "blur/icons/blur_4_shadow.png"));

            EffectItem blur4 = new EffectItem(mask, DrawableIds.blur_4);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "blur/icons/blur_5_mask.png"),
                    BitmapUtils.loadAsset(host, "blur/icons/blur_5_shadow.png"));

            EffectItem blur5 = new EffectItem(mask, DrawableIds.blur_5);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "blur/icons/blur_7_mask.png"),
                    BitmapUtils.loadAsset(host, "blur/icons/blur_7_shadow.png"));

            EffectItem blur7 = new EffectItem(mask, DrawableIds.blur_7);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "blur/icons/blur_8_mask.png"),
                    BitmapUtils.loadAsset(host, "blur/icons/blur_8_shadow.png"));

            EffectItem blur8 = new EffectItem(mask, DrawableIds.blur_8);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "blur/icons/blur_9_mask.png"),
                    BitmapUtils.loadAsset(host, "blur/icons/blur_9_shadow.png"));

            EffectItem blur9 = new EffectItem(mask, DrawableIds.blur_9);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "blur/icons/blur_10_mask.png"),
                    BitmapUtils.loadAsset(host, "blur/icons/blur_10_shadow.png"));

            EffectItem blur10 = new EffectItem(mask, DrawableIds.blur_10);
            // List order is display order. There are nine blur items, and none has the number 6.
            // Wrapping the list in an ArrayList gives the adapter a resizable copy, since
            // Arrays.asList is fixed-size.
            List<EffectItem> items = Arrays.asList(blur1, blur2, blur3, blur4, blur5, blur7, blur8, blur9, blur10);
            effectAdapter = new EffectAdapter(host, new ArrayList<>(items));
            numberVisibility = View.GONE;
        } else {
            // Splash items pair a mask with a frame image instead of a shadow.
            FragmentActivity host = activity;
            SplashMask mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "splash/icons/mask1.png"),
                    BitmapUtils.loadAsset(host, "splash/icons/frame1.png"));

            EffectItem splash1 = new EffectItem(mask, DrawableIds.splash01);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "splash/icons/mask2.png"),
                    BitmapUtils.loadAsset(host, "splash/icons/frame2.png"));

            EffectItem splash2 = new EffectItem(mask, DrawableIds.splash02);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "splash/icons/mask3.png"),
                    BitmapUtils.loadAsset(host, "splash/icons/frame3.png"));

            EffectItem splash3 = new EffectItem(mask, DrawableIds.splash03);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "splash/icons/mask4.png"),
                    BitmapUtils.loadAsset(host, "splash/icons/frame4.png"));

            EffectItem splash4 = new EffectItem(mask, DrawableIds.splash04);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "splash/icons/mask5.png"),
                    BitmapUtils.loadAsset(host, "splash/icons/frame5.png"));

            EffectItem splash5 = new EffectItem(mask, DrawableIds.splash05);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "splash/icons/mask6.png"),
                    BitmapUtils.loadAsset(host, "splash/icons/frame6.png"));

            EffectItem splash6 = new EffectItem(mask, DrawableIds.splash06);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "splash/icons/mask7.png"),
                    BitmapUtils.loadAsset(host, "splash/icons/frame7.png"));

            EffectItem splash7 = new EffectItem(mask, DrawableIds.splash07);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "splash/icons/mask8.png"),
                    BitmapUtils.loadAsset(host, "splash/icons/frame8.png"));

            EffectItem splash8 = new EffectItem(mask, DrawableIds.splash08);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "splash/icons/mask9.png"),
                    BitmapUtils.loadAsset(host, "splash/icons/frame9.png"));

            EffectItem splash9 = new EffectItem(mask, DrawableIds.splash09);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "splash/icons/mask11.png"),
                    BitmapUtils.loadAsset(host, "splash/icons/frame11.png"));

            EffectItem splash11 = new EffectItem(mask, DrawableIds.splash11);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "splash/icons/mask12.png"),
                    BitmapUtils.loadAsset(host, "splash/icons/frame12.png"));

            EffectItem splash12 = new EffectItem(mask, DrawableIds.splash12);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "splash/icons/mask14.png"),
                    BitmapUtils.loadAsset(host, "splash/icons/frame14.png"));

            EffectItem splash14 = new EffectItem(mask, DrawableIds.splash14);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "splash/icons/mask17.png"),
                    BitmapUtils.loadAsset(host, "splash/icons/frame17.png"));

            EffectItem splash17 = new EffectItem(mask, DrawableIds.splash17);
            mask = new SplashMask(
                    BitmapUtils.loadAsset(host, "splash/icons/mask18.png"),
                    BitmapUtils.loadAsset(host, "splash/icons/frame18.png"));

            EffectItem splash18 = new EffectItem(mask, DrawableIds.splash18);
            // There are fourteen splash items in this order; numbers 10, 13, 15 and 16 have no
            // item.
            List<EffectItem> items = Arrays.asList(splash1, splash2, splash3, splash4, splash5, splash6, splash7, splash8, splash9, splash11, splash12, splash14, splash17, splash18);
            effectAdapter = new EffectAdapter(host, new ArrayList<>(items));
            numberVisibility = View.GONE;
        }
        this.adapter = effectAdapter;
        // Item events from the adapter go to an EventDispatcher with code 5.
        this.adapter.listener = new EventDispatcher(this, 5);
        // The effect strip scrolls horizontally. setHasFixedSize tells RecyclerView that item
        // changes won't change its size.
        this.binding.rvSplashView.setLayoutManager(WrapLinearLayoutManager.newHorizontalLinearLayoutManager(activity));
        this.binding.rvSplashView.setHasFixedSize(true);
        this.binding.rvSplashView.setAdapter(this.adapter);
        // numberVisibility is GONE in both branches, so the radius row shows only in blur mode.
        setViewVisibility(this.binding.llNumber, blurMode ? View.VISIBLE : numberVisibility);
        // Calls the tab handler directly so the tab-0 layout is applied at start. getTabAt(0) must
        // return a tab, or the handler fails on a null tab.
        this.tabListener.onTabSelected(this.binding.tabLayout.getTabAt(0));
        final Bitmap loadedPreview = this.listener.getSourceBitmap(this);
        // With no source bitmap the dialog closes at once.
        if (loadedPreview == null) {
            dismissAllowingStateLoss();
        } else {
            setViewVisibility(this.binding.dotLoader, View.VISIBLE);
            // The unedited source shows as the background right away, while LoadRunnable works on
            // it on the executor with the loader visible.
            this.binding.ivBackground.setImageBitmap(loadedPreview);
            AppRuntime.getInstance().execute(new LoadRunnable(this, loadedPreview));
        }
    }
}
