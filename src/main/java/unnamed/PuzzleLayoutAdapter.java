/*
 * A RecyclerView adapter over a list of collage layouts that draws each row as a 120-pixel bitmap
 * of its pieces. The list is set from outside through the public layouts field, and a null list
 * shows no rows. Tapping a row stores its position and layout and rebinds every row, so only the
 * selected one gets a light grey background. It then passes the position and layout to
 * onItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldezo.photosweet.editor.puzzle.PuzzleArea;
import com.zaldezo.photosweet.editor.puzzle.PuzzleLayout;
import com.zaldezo.photosweet.editor.puzzle.PuzzleLayoutFactory;

import java.util.ArrayList;

/**
 * The collage layouts to choose from, each drawn as a small preview of its pieces. A tap marks
 * the row and reports (position, layout) to onItemClickListener.
 */
public final class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.LayoutViewHolder> {
    private static final int PREVIEW_SIZE = 120;

    public final Context context;
    /**
     * Raw list; each element is cast to PuzzleLayout when bound or tapped.
     */
    public ArrayList layouts;
    public PuzzleLayout selectedLayout;
    /**
     * NO_POSITION means no row is selected, so at first no row is highlighted.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public BaseItemAdapter.OnItemClickListener onItemClickListener;

    public PuzzleLayoutAdapter(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return layouts != null ? layouts.size() : 0;
    }

    @NonNull
    @Override
    public LayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LayoutViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_puzzle_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final LayoutViewHolder holder, int position) {
        PuzzleLayout layout = (PuzzleLayout) layouts.get(position);
        // The preview bitmap is redrawn on every bind, including the rebind of all rows after each
        // tap.
        holder.preview.setImageBitmap(preview(layout));
        holder.preview.setBackgroundColor(position == selectedPosition ? Color.LTGRAY : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time because rows may have moved since binding;
                // NO_POSITION means the row has no current position, so the tap is ignored.
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = clicked;
                selectedLayout = (PuzzleLayout) layouts.get(clicked);
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(clicked, selectedLayout);
                }
            }
        });
    }

    /** Draws the layout's pieces as grey blocks. A copy is laid out, so the listed layout keeps its own bounds. */
    private static Bitmap preview(PuzzleLayout layout) {
        PuzzleLayout copy = PuzzleLayoutFactory.create(layout.getInfo());
        // Bounds from 0 to 120 on both axes match the bitmap, so area paths fall directly onto its
        // pixels.
        copy.setOuterBounds(new RectF(0, 0, PREVIEW_SIZE, PREVIEW_SIZE));
        copy.layout();
        copy.setPadding(4);
        copy.setRadian(4);
        Bitmap bitmap = Bitmap.createBitmap(PREVIEW_SIZE, PREVIEW_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        // The bitmap starts transparent, so anything outside the area paths shows the row's
        // background colour.
        for (int i = 0; i < copy.getAreaCount(); i++) {
            PuzzleArea area = copy.getArea(i);
            canvas.drawPath(area.getAreaPath(), paint);
        }
        return bitmap;
    }

    public static final class LayoutViewHolder extends RecyclerView.ViewHolder {
        public final ImageView preview;

        public LayoutViewHolder(@NonNull View itemView) {
            super(itemView);
            // The row layout's root view is the ImageView itself, so it is cast directly.
            preview = (ImageView) itemView;
        }
    }
}
