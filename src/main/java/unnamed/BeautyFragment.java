/*
 * Provides a body-reshaping editor screen. The host supplies a bitmap, which is shown in a GPU
 * image view while an untouched copy sits underneath for comparison. Once the GPU surface holds
 * the image, renderTask builds a mesh deform filter and attaches it to the view's image handler.
 * Each tab sets currentTab, arranges the controls, places marker stickers over the area to reshape
 * and may show an instruction dialog gated by a stored preference. Moving the seek bar queues a
 * DeformTask on the GPU view, the DeformListener routines restore the mesh and re-deform it around
 * every sticker, and onDestroy releases the filter and the GPU view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.mad.recycler.AdRecyclerView;
import androidx.appcompat.widget.OnTouchViewListener;
import androidx.appcompat.widget.ViewUtil;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldezo.photosweet.editor.featurefoto.gpuimage.GPUImageVIew;
import com.zaldezo.photosweet.editor.featurefoto.gpuimage.GPUViewport;
import com.zaldezo.photosweet.editor.puzzle.DegreeSeekBar;
import com.zaldezo.photosweet.editor.sticker.BeautyStickerView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;

import org.wysaid.nativePort.CGEDeformFilterWrapper;
import org.wysaid.nativePort.CGEImageHandler;

public class BeautyFragment extends BaseFragment {
    /**
     * Default tab position, assigned 0 in the static initializer; position 0 is the one that maps
     * to currentTab 1.
     */
    public static final int DEFAULT_TAB;
    /**
     * View holder built in onCreateView; it is null before that and after onDestroy, which is why
     * renderTask checks it before touching any view.
     */
    public BeautyViewBinding binding;
    /**
     * Tool code, always the selected tab position plus one: 1 circles, 2 waist, 3 hip, 4 face. It
     * decides which marker ivAddSticker adds and which instruction dialog appears.
     */
    public int currentTab = 1;
    /**
     * Native mesh deformer; null until renderTask creates it and again after onDestroy releases
     * it, and every deform routine does nothing while it is null.
     */
    public CGEDeformFilterWrapper deformFilter;
    /**
     * Host activity, captured in onAttach; it supplies the source bitmap in onViewCreated.
     */
    public FragmentListener listener;
    /**
     * Unmodified input image; it also sets the mesh size in renderTask.
     */
    public Bitmap sourceBitmap;
    // Creates the deform filter once, scaled down so it fits the render viewport.
    public final Runnable renderTask = new Runnable() {
        // Once true, later runs return at once so the filter is not rebuilt; a run that finds
        // binding null returns before setting it and can be retried.
        public boolean rendered;

        @Override
        public final void run() {
            if (this.rendered) {
                return;
            }
            BeautyViewBinding beautyViewBinding = BeautyFragment.this.binding;
            if (beautyViewBinding == null) {
                return;
            }
            BeautyFragment beautyFragment = BeautyFragment.this;
            // Hands a CompletionRunnable to runOnUi before the filter is built.
            beautyFragment.runOnUi(new CompletionRunnable(beautyFragment, 22));
            // Viewport is the area of the GPU view where the image is drawn; its size caps the
            // mesh size below.
            RenderMetrics.Viewport renderViewport = beautyFragment.binding.gpuImageView.getRenderViewport();
            int viewportWidth = renderViewport.width;
            int viewportHeight = renderViewport.height;
            int width = beautyFragment.sourceBitmap.getWidth();
            int height = beautyFragment.sourceBitmap.getHeight();
            float maxWidth = viewportWidth;
            float bitmapWidth = width;
            float maxHeight = viewportHeight;
            float bitmapHeight = height;
            // Scale factor that fits the bitmap inside the viewport with its aspect kept: a
            // 3000x4000 bitmap in a 1080x1440 viewport gives min(0.36, 0.36) = 0.36, so the filter
            // is created at 1080x1440.
            float min = Math.min(maxWidth / bitmapWidth, maxHeight / bitmapHeight);
            // Only shrinks: a 500x600 bitmap in the same viewport gives a factor above 1 and keeps
            // its own size.
            if (min < 1.0f) {
                width = (int) (bitmapWidth * min);
                height = (int) (bitmapHeight * min);
            }
            // A null result skips the block below, so no filter is attached and the deform
            // routines stay inert.
            beautyFragment.deformFilter = CGEDeformFilterWrapper.create(width, height, 10.0f);
            CGEDeformFilterWrapper filter = beautyFragment.deformFilter;
            if (filter != null) {
                filter.setUndoSteps(200);
                CGEImageHandler imageHandler = beautyFragment.binding.gpuImageView.getImageHandler();
                // Binds the native filter to the image handler by its address, then processFilters
                // renders the image through it.
                imageHandler.setFilterWithAddres(beautyFragment.deformFilter.getNativeAddress());
                imageHandler.processFilters();
            }
            // Set even when create returned null, so a failed creation is not attempted again.
            this.rendered = true;
        }
    };
    // Hides the edited image while pressed so the original underneath is shown.
    public final OnTouchViewListener touchListener = new OnTouchViewListener() {
        @Override
        public final void onTouchCancel(@NonNull View view, @NonNull MotionEvent motionEvent) {
            // Restores full opacity, bringing the edited image back over the original.
            BeautyFragment.this.binding.gpuImageView.setAlpha(1.0f);
        }

        @Override
        public final void onTouchDown(@NonNull View view, @NonNull MotionEvent motionEvent) {
            BeautyFragment.this.binding.gpuImageView.setAlpha(0.0f);
        }

        @Override
        public final void onTouchUp(@NonNull View view, @NonNull MotionEvent motionEvent) {
            // Lifting the finger and cancelling share one path, so either way of ending the touch
            // restores opacity.
            onTouchCancel(view, motionEvent);
        }
    };
    /**
     * Maps tab positions 0 to 3 onto currentTab 1 to 4, sets up the controls and stickers for that
     * tool, then offers its instruction dialog. Unselect and reselect are ignored, so tapping the
     * current tab again adds no stickers.
     */
    public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public final void onTabSelected(@NonNull TabLayout.Tab tab) {
            int position = tab.getPosition();
            if (position == 0) {
                BeautyFragment beautyFragment = BeautyFragment.this;
                // currentTab is set before showInstructionDialog runs, because the dialog picks
                // its image and preference from it.
                beautyFragment.currentTab = 1;
                beautyFragment.showBeautyTab();
                beautyFragment.showInstructionDialog();
                return;
            }
            if (position == 1) {
                BeautyFragment beautyFragment = BeautyFragment.this;
                beautyFragment.currentTab = 2;
                // Waist mode has no seek bar or add button; the reset button is shown instead,
                // because edits here come from touch drawing on the sticker view.
                beautyFragment.setViewVisibility(beautyFragment.binding.intensitySeekBar, View.GONE);
                beautyFragment.setViewVisibility(beautyFragment.binding.ivAddSticker, View.GONE);
                beautyFragment.setViewVisibility(beautyFragment.binding.btnReset, View.VISIBLE);
                BeautyStickerView stickerView = beautyFragment.binding.stickerView;
                // Turns on drawing on the sticker view; the StickerTouchListener set below
                // receives its touch events.
                stickerView.touchDrawEnabled = true;
                stickerView.mode = 0;
                stickerView.refresh();
                beautyFragment.binding.stickerView.setOnTouchEventListener(new StickerTouchListener(beautyFragment));
                beautyFragment.showInstructionDialog();
                return;
            }
            if (position == 2) {
                BeautyFragment beautyFragment = BeautyFragment.this;
                beautyFragment.currentTab = 3;
                beautyFragment.setViewVisibility(beautyFragment.binding.intensitySeekBar, View.VISIBLE);
                beautyFragment.setViewVisibility(beautyFragment.binding.ivAddSticker, View.VISIBLE);
                beautyFragment.setViewVisibility(beautyFragment.binding.btnReset, View.GONE);
                // Hip range is -30 to 30 degrees, starting at 0 so nothing is deformed until the
                // bar moves.
                beautyFragment.binding.intensitySeekBar.setDegreeRange(-30, 30);
                beautyFragment.binding.intensitySeekBar.setCurrentDegrees(0);
                BeautyStickerView stickerView = beautyFragment.binding.stickerView;
                stickerView.touchDrawEnabled = false;
                stickerView.mode = 0;
                stickerView.refresh();
                // Adds one hip marker sticker each time this tab is selected.
                beautyFragment.binding.stickerView.addSticker(StickerFactory.create(beautyFragment.context, DrawableIds.hip_1, 3, 3), 1);
                beautyFragment.showInstructionDialog();
                return;
            }
            if (position == 3) {
                BeautyFragment beautyFragment = BeautyFragment.this;
                beautyFragment.currentTab = 4;
                beautyFragment.setViewVisibility(beautyFragment.binding.intensitySeekBar, View.VISIBLE);
                beautyFragment.setViewVisibility(beautyFragment.binding.ivAddSticker, View.VISIBLE);
                beautyFragment.setViewVisibility(beautyFragment.binding.btnReset, View.GONE);
                // Face uses a narrower -15 to 15 range than hip.
                beautyFragment.binding.intensitySeekBar.setDegreeRange(-15, 15);
                beautyFragment.binding.intensitySeekBar.setCurrentDegrees(0);
                BeautyStickerView stickerView = beautyFragment.binding.stickerView;
                stickerView.touchDrawEnabled = false;
                stickerView.mode = 0;
                stickerView.refresh();
                // Adds one chin marker sticker each time this tab is selected.
                beautyFragment.binding.stickerView.addSticker(StickerFactory.create(beautyFragment.context, DrawableIds.chin, 3, 4), 1);
                beautyFragment.showInstructionDialog();
            }
        }

        @Override
        public final void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public final void onTabReselected(TabLayout.Tab tab) {
        }
    };
    /**
     * Single instance, set on intensitySeekBar in onViewCreated.
     */
    public final DeformListener seekBarListener = new DeformListener();

    /**
     * Turns seek bar movement into queued render work and holds three deform routines. Each one
     * restores the mesh, shifts every sticker into viewport coordinates, then applies |strength|
     * passes, outward for positive values and inward for negative.
     */
    public final class DeformListener implements DegreeSeekBar.ScrollingListener {
        @Override
        public final void onScrollStart() {
        }

        @Override
        public final void onScrollEnd() {
        }

        /**
         * Only onScroll acts; the start and end of a scroll are ignored.
         */
        @Override
        public final void onScroll(int degrees) {
            // The viewport is read here and passed with the degree value into a DeformTask, which
            // goes onto the GPU view's render queue.
            RenderMetrics.Viewport renderViewport = BeautyFragment.this.binding.gpuImageView.getRenderViewport();
            BeautyFragment.this.binding.gpuImageView.queueRenderTask(new DeformTask(BeautyFragment.this, degrees, renderViewport, 2));
        }

        /**
         * Bloats for positive strength and wrinkles for negative, centred on each sticker with
         * radius half its size and intensity 0.03 per pass. Strength 5 gives five bloat passes per
         * sticker, -3 gives three wrinkle passes, and 0 leaves just the restored mesh.
         */
        public final void applyBloatOrWrinkle(int strength, @NonNull RenderMetrics.Viewport viewport) {
            CGEDeformFilterWrapper filter = BeautyFragment.this.deformFilter;
            if (filter != null) {
                // Restoring first rebuilds the deformation from the current strength, so it does
                // not stack on the result of the previous scroll position.
                filter.restore();
                int width = viewport.width;
                int height = viewport.height;
                // Iterates a copy of the sticker list, so the list itself can change while these
                // passes run.
                Iterator it = new ArrayList(BeautyFragment.this.binding.stickerView.getStickers()).iterator();
                while (it.hasNext()) {
                    Sticker sticker = (Sticker) it.next();
                    // Sticker coordinates are relative to the sticker view, and subtracting the
                    // viewport origin maps them onto the image: centre (600, 800) with the
                    // viewport at (40, 100) becomes (560, 700).
                    PointF center = sticker.getCenter();
                    center.x -= viewport.x;
                    center.y -= viewport.y;
                    float radius = sticker.getSize() / 2.0f;
                    for (int step = 0; step < Math.abs(strength); step++) {
                        // The sign picks the direction on every pass, while the loop count is the
                        // magnitude.
                        if (strength > 0) {
                            BeautyFragment.this.deformFilter.bloatDeform(center.x, center.y, width, height, radius, 0.03f);
                        } else {
                            BeautyFragment.this.deformFilter.wrinkleDeform(center.x, center.y, width, height, radius, 0.03f);
                        }
                    }
                }
            }
        }

        // Pushes the left and right edges of each sticker outwards or inwards.
        public final void applyJitterDeform(int strength, @NonNull RenderMetrics.Viewport viewport) {
            CGEDeformFilterWrapper filter = BeautyFragment.this.deformFilter;
            if (filter != null) {
                filter.restore();
                int width = viewport.width;
                int height = viewport.height;
                Iterator it = new ArrayList(BeautyFragment.this.binding.stickerView.getStickers()).iterator();
                while (it.hasNext()) {
                    Sticker sticker = (Sticker) it.next();
                    PointF center = sticker.getCenter();
                    center.x -= viewport.x;
                    center.y -= viewport.y;
                    // Bounds are shifted by the viewport origin too, so the edges and the centre
                    // share the image's coordinate space.
                    RectF bounds = sticker.getBounds();
                    bounds.left -= viewport.x;
                    bounds.right -= viewport.x;
                    bounds.top -= viewport.y;
                    bounds.bottom -= viewport.y;
                    float radius = sticker.getSize() / 2.0f;
                    for (int step = 0; step < Math.abs(strength); step++) {
                        // Drag half-length is 20 dp converted to pixels and recomputed each pass;
                        // at 2 px per dp it is 40 px.
                        float offset = MathUtil.dpToPx(BeautyFragment.this.context, 20.0f);
                        // Positive drags each side point outward across its edge at height
                        // center.y: with bounds 100..300 and a 40 px offset, the right drag runs
                        // 260 to 340 and the left 140 to 60, each at intensity 0.01.
                        if (strength > 0) {
                            CGEDeformFilterWrapper rightDeformer = BeautyFragment.this.deformFilter;
                            float right = bounds.right;
                            float centerY = center.y;
                            rightDeformer.forwardDeform(right - offset, centerY, right + offset, centerY, width, height, radius, 0.01f);
                            CGEDeformFilterWrapper leftDeformer = BeautyFragment.this.deformFilter;
                            float left = bounds.left;
                            leftDeformer.forwardDeform(offset + left, center.y, left - offset, center.y, width, height, radius, 0.01f);
                        } else {
                            CGEDeformFilterWrapper rightDeformer = BeautyFragment.this.deformFilter;
                            float right = bounds.right;
                            float centerY = center.y;
                            // Negative reverses both drags, 340 to 260 and 60 to 140, pulling the
                            // edges toward the centre.
                            rightDeformer.forwardDeform(right + offset, centerY, right - offset, centerY, width, height, radius, 0.01f);
                            CGEDeformFilterWrapper leftDeformer = BeautyFragment.this.deformFilter;
                            float left = bounds.left;
                            leftDeformer.forwardDeform(left - offset, center.y, offset + left, center.y, width, height, radius, 0.01f);
                        }
                    }
                }
            }
        }

        // Stretches each sticker area sideways at its top edge, quarter and middle points.
        public final void applyStretchDeform(int strength, @NonNull RenderMetrics.Viewport viewport) {
            CGEDeformFilterWrapper filter = BeautyFragment.this.deformFilter;
            if (filter != null) {
                filter.restore();
                int width = viewport.width;
                int height = viewport.height;
                Iterator it = new ArrayList(BeautyFragment.this.binding.stickerView.getStickers()).iterator();
                while (it.hasNext()) {
                    Sticker sticker = (Sticker) it.next();
                    PointF center = sticker.getCenter();
                    center.x -= viewport.x;
                    center.y -= viewport.y;
                    RectF bounds = sticker.getBounds();
                    bounds.left -= viewport.x;
                    bounds.right -= viewport.x;
                    bounds.top -= viewport.y;
                    bounds.bottom -= viewport.y;
                    // Here the deform radius is the full sticker size, and each drag is half of
                    // it.
                    float size = sticker.getSize();
                    float halfSize = size / 2.0f;
                    // The mid points lie halfway between each side edge and the centre, at mid
                    // height. The quarter points lie halfway between an edge and its mid point, a
                    // quarter of the way down. A 400 px square at 0..400 with centre (200, 200)
                    // gives left mid (100, 200), left quarter (50, 100), right mid (300, 200) and
                    // right quarter (350, 100).
                    float leftMidX = (bounds.left + center.x) / 2.0f;
                    float leftMidY = (bounds.bottom + bounds.top) / 2.0f;
                    float right = bounds.right;
                    float rightMidX = (center.x + right) / 2.0f;
                    float rightMidY = (bounds.top + bounds.bottom) / 2.0f;
                    float left = bounds.left;
                    float top = bounds.top;
                    float leftQuarterX = ((leftMidX - left) / 2.0f) + left;
                    float leftQuarterY = ((leftMidY - top) / 2.0f) + top;
                    float rightQuarterX = right - ((right - rightMidX) / 2.0f);
                    float rightQuarterY = ((rightMidY - top) / 2.0f) + top;
                    // Intensity rises from 0.002 at the top edge to 0.005 at the quarter points
                    // and 0.007 at the mid points, so the sides widen most at mid height.
                    for (int step = 0; step < Math.abs(strength); step++) {
                        if (strength > 0) {
                            CGEDeformFilterWrapper rightDeformer = BeautyFragment.this.deformFilter;
                            float edgeRight = bounds.right;
                            float rightTop = bounds.top;
                            // Positive drags every right point rightward by halfSize, so for a 400
                            // px sticker the right mid moves from 300 to 500.
                            rightDeformer.forwardDeform(edgeRight, rightTop, edgeRight + halfSize, rightTop, width, height, size, 0.002f);
                            BeautyFragment.this.deformFilter.forwardDeform(rightQuarterX, rightQuarterY, rightQuarterX + halfSize, rightQuarterY, width, height, size, 0.005f);
                            BeautyFragment.this.deformFilter.forwardDeform(rightMidX, rightMidY, rightMidX + halfSize, rightMidY, width, height, size, 0.007f);
                            CGEDeformFilterWrapper leftDeformer = BeautyFragment.this.deformFilter;
                            float leftStartX = bounds.left + halfSize;
                            float leftTop = bounds.top;
                            // The left top drag runs from halfSize inside the left edge out to the
                            // edge itself, and the left quarter and mid points move left by
                            // halfSize.
                            leftDeformer.forwardDeform(leftStartX, leftTop, bounds.left, leftTop, width, height, size, 0.002f);
                            BeautyFragment.this.deformFilter.forwardDeform(leftQuarterX, leftQuarterY, leftQuarterX - halfSize, leftQuarterY, width, height, size, 0.005f);
                            BeautyFragment.this.deformFilter.forwardDeform(leftMidX, leftMidY, leftMidX - halfSize, leftMidY, width, height, size, 0.007f);
                        } else {
                            CGEDeformFilterWrapper rightDeformer = BeautyFragment.this.deformFilter;
                            float edgeRight = bounds.right;
                            float rightTop = bounds.top;
                            // Negative mirrors this on the right, dragging each right point left
                            // by halfSize toward the centre.
                            rightDeformer.forwardDeform(edgeRight, rightTop, edgeRight - halfSize, rightTop, width, height, size, 0.002f);
                            BeautyFragment.this.deformFilter.forwardDeform(rightQuarterX, rightQuarterY, rightQuarterX - halfSize, rightQuarterY, width, height, size, 0.005f);
                            BeautyFragment.this.deformFilter.forwardDeform(rightMidX, rightMidY, rightMidX - halfSize, rightMidY, width, height, size, 0.007f);
                            CGEDeformFilterWrapper leftDeformer = BeautyFragment.this.deformFilter;
                            float edgeLeft = bounds.left;
                            float leftTop = bounds.top;
                            // On the left, the top point moves inward from the edge by halfSize
                            // and the quarter and mid points move right, narrowing the area.
                            leftDeformer.forwardDeform(edgeLeft, leftTop, edgeLeft + halfSize, leftTop, width, height, size, 0.002f);
                            BeautyFragment.this.deformFilter.forwardDeform(leftQuarterX, leftQuarterY, halfSize + leftQuarterX, leftQuarterY, width, height, size, 0.005f);
                            BeautyFragment.this.deformFilter.forwardDeform(leftMidX, leftMidY, halfSize + leftMidX, leftMidY, width, height, size, 0.007f);
                        }
                    }
                }
            }
        }
    }

    static {
        DEFAULT_TAB = 0;
    }

    /**
     * Sets up the first tool: seek bar at -30 to 30 starting at 0, add button shown, reset hidden,
     * drawing off, and two circle marker stickers added. It does not set currentTab; its caller
     * does.
     */
    public final void showBeautyTab() {
        setViewVisibility(this.binding.intensitySeekBar, View.VISIBLE);
        setViewVisibility(this.binding.ivAddSticker, View.VISIBLE);
        setViewVisibility(this.binding.btnReset, View.GONE);
        this.binding.intensitySeekBar.setDegreeRange(-30, 30);
        this.binding.intensitySeekBar.setCurrentDegrees(0);
        BeautyStickerView stickerView = this.binding.stickerView;
        stickerView.touchDrawEnabled = false;
        stickerView.mode = 0;
        stickerView.refresh();
        this.binding.stickerView.addSticker(StickerFactory.create(this.context, DrawableIds.circle, 2, 1), 4);
        this.binding.stickerView.addSticker(StickerFactory.create(this.context, DrawableIds.circle, 3, 1), 8);
    }

    /**
     * Picks an instruction image and a per-tool preference flag, defaulting to true, from
     * currentTab, then inflates and shows the dialog only when the flag is set. A currentTab
     * outside 1 to 4 shows nothing.
     */
    public final void showInstructionDialog() {
        int indicatorVisibility;
        boolean showDialog;
        int imageRes;
        int tab = this.currentTab;
        if (tab == 1) {
            imageRes = DrawableIds.boobs_instruction;
            showDialog = this.context.getSharedPreferences("beauty_cam_pref", Context.MODE_PRIVATE).getBoolean("pref_show_boobs", true);
            indicatorVisibility = View.VISIBLE;
        } else if (tab == 2) {
            imageRes = DrawableIds.waise_instruction;
            showDialog = this.context.getSharedPreferences("beauty_cam_pref", Context.MODE_PRIVATE).getBoolean("pref_show_waist", true);
            // Waist edits by drawing, so its dialog hides the seek bar and hand hints.
            indicatorVisibility = View.GONE;
        } else {
            // The face image is the default and is replaced only for tab 3.
            int instructionRes = DrawableIds.face_instruction;
            if (tab == 3) {
                instructionRes = DrawableIds.hip_instruction;
                showDialog = this.context.getSharedPreferences("beauty_cam_pref", Context.MODE_PRIVATE).getBoolean("pref_show_hip", true);
                indicatorVisibility = View.VISIBLE;
                imageRes = instructionRes;
            } else if (tab == 4) {
                showDialog = this.context.getSharedPreferences("beauty_cam_pref", Context.MODE_PRIVATE).getBoolean("pref_show_face", true);
                indicatorVisibility = View.VISIBLE;
                imageRes = instructionRes;
            } else {
                indicatorVisibility = View.VISIBLE;
                showDialog = false;
                imageRes = 0;
            }
        }
        if (showDialog) {
            // Inflated without a parent; viewId tracks the id being looked up, so the exception
            // below names the first missing child.
            View view = getLayoutInflater().inflate(LayoutIds.dialog_beauty_introduction_view, (ViewGroup) null, false);
            int viewId = ViewIds3.btnOk;
            Button button = (Button) ViewFinder.findChildViewById(viewId, view);
            if (button != null) {
                viewId = ViewIds3.ivHand;
                ImageView ivHand = (ImageView) ViewFinder.findChildViewById(viewId, view);
                if (ivHand != null) {
                    viewId = ViewIds3.ivImage;
                    ImageView ivImage = (ImageView) ViewFinder.findChildViewById(viewId, view);
                    if (ivImage != null) {
                        viewId = ViewIds3.seekbar;
                        DegreeSeekBar degreeSeekBar = (DegreeSeekBar) ViewFinder.findChildViewById(viewId, view);
                        if (degreeSeekBar != null) {
                            FrameLayout frameLayout = (FrameLayout) view;
                            ivImage.setImageResource(imageRes);
                            setViewVisibility(degreeSeekBar, indicatorVisibility);
                            setViewVisibility(ivHand, indicatorVisibility);
                            // Neither the back key nor an outside touch cancels the dialog;
                            // ConfirmClickListener on the button receives both this fragment and
                            // the dialog.
                            WeakAlertDialog dialog = new WeakAlertDialog.Builder(this.context).setView(frameLayout).setCancelable(false).create();
                            button.setOnClickListener(new ConfirmClickListener(this, dialog));
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                            return;
                        }
                    }
                }
            }
            // Reached only when a required child is missing from the dialog layout.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement FragmentListener; any other context fails here with
        // ClassCastException, before any view exists.
        if (context instanceof FragmentListener) {
            this.listener = (FragmentListener) context;
            return;
        }
        throw new ClassCastException(context.toString() + "must be implements OnFragmentListener");
    }

    @Override
    public final void onClick(@NonNull View view) {
        int id = view.getId();
        // Back and close both end in close().
        if (id != ViewIds3.ivBack && id != ViewIds3.ivClose) {
            // The marker added depends on the tool: a circle for 1, hip for 3, chin for 4, and
            // nothing for the waist tool 2.
            if (id == ViewIds3.ivAddSticker) {
                int tab = this.currentTab;
                if (tab == 1) {
                    this.binding.stickerView.addSticker(StickerFactory.create(this.context, DrawableIds.circle, 3, 1), 1);
                    return;
                } else if (tab == 3) {
                    this.binding.stickerView.addSticker(StickerFactory.create(this.context, DrawableIds.hip_1, 3, 3), 1);
                    return;
                } else {
                    if (tab == 4) {
                        this.binding.stickerView.addSticker(StickerFactory.create(this.context, DrawableIds.chin, 3, 4), 1);
                        return;
                    }
                    return;
                }
            }
            if (id != ViewIds3.btnReset) {
                if (id == ViewIds3.ivDone) {
                    // Shows the loader, then runs SaveCallback on AppRuntime's executor.
                    setViewVisibility(this.binding.dotLoader, View.VISIBLE);
                    AppRuntime.getInstance().execute(new SaveCallback(this));
                    return;
                }
                return;
            }
            // Reset goes onto the GPU view's event queue as a QueuedResetTask wrapping a
            // TaskRunnable2; if no renderer is set yet, the tap does nothing.
            GPUImageVIew gpuImageView = this.binding.gpuImageView;
            TaskRunnable2 resetTask = new TaskRunnable2(this, 0);
            if (gpuImageView.renderer != null) {
                gpuImageView.queueEvent(new QueuedResetTask(gpuImageView, resetTask));
                return;
            }
            return;
        }
        close();
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated into the container without attaching. Each required child is looked up in turn,
        // and viewId holds the id being checked so the final exception names the first one
        // missing.
        View view = layoutInflater.inflate(LayoutIds.fragment_beauty_view, viewGroup, false);
        int viewId = ViewIds3.ad_recycler_view;
        // The ad list, bottom bar and llBottomView are only checked for presence; they are not
        // kept in the binding.
        if (((AdRecyclerView) ViewFinder.findChildViewById(viewId, view)) != null) {
            viewId = ViewIds3.bottomBar;
            if (((ConstraintLayout) ViewFinder.findChildViewById(viewId, view)) != null) {
                viewId = ViewIds3.btnReset;
                TextView btnReset = (TextView) ViewFinder.findChildViewById(viewId, view);
                if (btnReset != null) {
                    viewId = ViewIds3.dotLoader;
                    LottieAnimationView dotLoader = (LottieAnimationView) ViewFinder.findChildViewById(viewId, view);
                    if (dotLoader != null) {
                        viewId = ViewIds3.gpuImageView;
                        GPUImageVIew gpuImageView = (GPUImageVIew) ViewFinder.findChildViewById(viewId, view);
                        if (gpuImageView != null) {
                            viewId = ViewIds3.gpuViewport;
                            GPUViewport gpuViewport = (GPUViewport) ViewFinder.findChildViewById(viewId, view);
                            if (gpuViewport != null) {
                                viewId = ViewIds3.intensitySeekBar;
                                DegreeSeekBar intensitySeekBar = (DegreeSeekBar) ViewFinder.findChildViewById(viewId, view);
                                if (intensitySeekBar != null) {
                                    viewId = ViewIds3.ivAddSticker;
                                    ImageView ivAddSticker = (ImageView) ViewFinder.findChildViewById(viewId, view);
                                    if (ivAddSticker != null) {
                                        viewId = ViewIds3.ivBack;
                                        ImageView ivBack = (ImageView) ViewFinder.findChildViewById(viewId, view);
                                        if (ivBack != null) {
                                            viewId = ViewIds3.ivClose;
                                            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(viewId, view);
                                            if (ivClose != null) {
                                                viewId = ViewIds3.ivCompare;
                                                ImageView ivCompare = (ImageView) ViewFinder.findChildViewById(viewId, view);
                                                if (ivCompare != null) {
                                                    viewId = ViewIds3.ivDone;
                                                    ImageView ivDone = (ImageView) ViewFinder.findChildViewById(viewId, view);
                                                    if (ivDone != null) {
                                                        viewId = ViewIds3.ivImage;
                                                        ImageView ivImage = (ImageView) ViewFinder.findChildViewById(viewId, view);
                                                        if (ivImage != null) {
                                                            viewId = ViewIds3.llBottomView;
                                                            if (((LinearLayout) ViewFinder.findChildViewById(viewId, view)) != null) {
                                                                viewId = ViewIds3.stickerView;
                                                                BeautyStickerView beautyStickerView = (BeautyStickerView) ViewFinder.findChildViewById(viewId, view);
                                                                if (beautyStickerView != null) {
                                                                    viewId = ViewIds3.tabLayout;
                                                                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(viewId, view);
                                                                    if (tabLayout != null) {
                                                                        viewId = ViewIds3.toolView;
                                                                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(viewId, view);
                                                                        if (frameLayout != null) {
                                                                            // The root is cast to RelativeLayout, and both the
                                                                            // binding and the return value rely on that.
                                                                            this.binding = new BeautyViewBinding((RelativeLayout) view, btnReset, dotLoader, gpuImageView, gpuViewport, intensitySeekBar, ivAddSticker, ivBack, ivClose, ivCompare, ivDone, ivImage, beautyStickerView, tabLayout, frameLayout);
                                                                            return (RelativeLayout) view;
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroy() {
        // Releases the native filter first; any Throwable from release is swallowed so teardown
        // continues, and the field is cleared either way.
        CGEDeformFilterWrapper filter = this.deformFilter;
        if (filter != null) {
            try {
                filter.release(true);
            } catch (Throwable ignored) {
            }
            this.deformFilter = null;
        }
        BeautyViewBinding beautyViewBinding = this.binding;
        if (beautyViewBinding != null) {
            try {
                GPUImageVIew gpuImageView = beautyViewBinding.gpuImageView;
                // GPU view resources are released on its own event queue, and only when a renderer
                // is set.
                if (gpuImageView.renderer != null) {
                    gpuImageView.queueEvent(new GpuViewReleaseTask(gpuImageView));
                }
            } catch (Throwable ignored) {
            }
            this.binding = null;
        }
        super.onDestroy();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The bitmap comes from the host listener set in onAttach; without one, the fragment
        // closes before any listener is wired.
        Bitmap bitmap = this.listener.getSourceBitmap(this);
        this.sourceBitmap = bitmap;
        if (bitmap == null) {
            close();
            return;
        }
        // Add-sticker and compare go through ViewUtil helpers with a 0.95 factor; the other
        // buttons get plain click listeners, all routed to onClick.
        ViewUtil.setOnClickListener(this.binding.ivAddSticker, this, 0.95f);
        ViewUtil.setOnTouchListener(this.binding.ivCompare, this.touchListener, 0.95f);
        this.binding.ivBack.setOnClickListener(this);
        this.binding.ivClose.setOnClickListener(this);
        this.binding.ivDone.setOnClickListener(this);
        this.binding.btnReset.setOnClickListener(this);
        this.binding.tabLayout.addOnTabSelectedListener(this.tabListener);
        this.binding.intensitySeekBar.setScrollingListener(this.seekBarListener);
        // The original goes into ivImage, which the compare touch reveals when the GPU view drops
        // to alpha 0.
        this.binding.ivImage.setImageBitmap(this.sourceBitmap);
        // If the image handler already exists, the bitmap is loaded now along with renderTask;
        // otherwise loading waits for the surface-created callback.
        if (this.binding.gpuImageView.getImageHandler() != null) {
            this.binding.gpuImageView.setImageBitmap(this.sourceBitmap, this.renderTask);
        } else {
            this.binding.gpuImageView.setSurfaceCreatedCallback(new MagicBrushSelectListener(this, 2));
        }
    }
}
