package unnamed;

import android.content.Intent;

import com.zaldezo.photosweet.editor.featurefoto.gpuimage.GPUImageVIew;
import com.zaldezo.photosweet.editor.fragment.StickerListFragment;
import com.zaldezo.photosweet.editor.model.StickerModel;
import com.zaldezo.photosweet.editor.puzzle.PuzzleLayout;
import com.zaldezo.photosweet.editor.puzzle.PuzzleView;
import com.zaldezo.photosweet.editor.puzzle.fragment.PuzzleLayoutFragment;
import com.zaldezo.photosweet.editor.ui.MenuActivity;
import com.zaldezo.photosweet.editor.ui.MyPhotosActivity;
import com.zaldezo.photosweet.editor.ui.PreviewPhotoActivity;
import com.zaldezo.photosweet.editor.ui.PuzzleActivity;

/**
 * R8-merged listener: one object per (target, kind) stands for one of several listener lambdas; each
 * callback runs the body of its kind.
 */
public final class MagicBrushSelectListener implements BaseItemAdapter.OnItemClickListener, PuzzleView.OnPieceUnSelectListener,
        GPUImageVIew.OnSurfaceCreatedCallback, RatingDialog.OnRatingListener {

    public final Object target;
    public final int kind;

    public MagicBrushSelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(int position, Object item) {
        switch (kind) {
            case 0: {
                // BrushFragment: the picked magic brush becomes the view's stamp set
                BrushFragment fragment = (BrushFragment) target;
                fragment.binding.brushView.setCurrentMagicBrush((BrushPreset) item);
                return;
            }
            case 3: {
                // StickerListFragment: the tapped sticker's full image goes to the listener
                StickerListFragment fragment = (StickerListFragment) target;
                fragment.listener.onStickerAdded(((StickerModel) item).path);
                return;
            }
            case 4: {
                // PuzzleLayoutFragment: the picked layout is kept as the pending choice and
                // previewed by the host
                PuzzleLayoutFragment fragment = (PuzzleLayoutFragment) target;
                fragment.pendingLayoutIndex = position;
                fragment.puzzleLayout = (PuzzleLayout) item;
                fragment.listener.onLayoutSelected((PuzzleLayout) item);
                return;
            }
            case 6: {
                // MyPhotosActivity: a tapped photo opens the preview at it; a deletion there
                // comes back as RESULT_OK and reloads the list
                MyPhotosActivity activity = (MyPhotosActivity) target;
                activity.activityLauncher.launch(new Intent(activity, PreviewPhotoActivity.class)
                        .putStringArrayListExtra("_data", activity.photoAdapter.getItemList())
                        .putExtra("_position", position));
                return;
            }
            default:
                break;
        }
    }

    @Override
    public final void surfaceCreated() {
        switch (kind) {
            case 2: {
                // BeautyFragment: the GPU view is ready, show the source and build the deform filter
                BeautyFragment fragment = (BeautyFragment) target;
                if (fragment.binding != null) {
                    fragment.binding.gpuImageView.setImageBitmap(fragment.sourceBitmap, fragment.renderTask);
                }
                return;
            }
            default:
                break;
        }
    }

    @Override
    public final void onRatingEvent(RatingProvider dialog) {
        switch (kind) {
            case 5:
                // MenuActivity: the exit button of the back-press rating dialog leaves the app
                ((MenuActivity) target).finish();
                return;
            default:
                break;
        }
    }

    @Override
    public final void onPieceUnSelected() {
        switch (kind) {
            case 9: {
                // PuzzleActivity: with no piece selected the piece tools give way to the tool bar
                PuzzleActivity activity = (PuzzleActivity) target;
                if (activity.isVisibility(activity.binding.rvPieces)) {
                    ViewTransitions.hide(activity.binding.rvPieces, null);
                    ViewTransitions.show(activity.binding.rvTools);
                    activity.binding.stickerView.setLocked(false);
                    activity.toolType = 1;
                }
                return;
            }
            default:
                break;
        }
    }
}
