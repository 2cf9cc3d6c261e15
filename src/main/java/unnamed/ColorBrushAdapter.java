/*
 * Backs a RecyclerView of colour swatches: each item is a plain 36dp square view whose background
 * is an oval GradientDrawable in its colour with a light grey outline, and a click passes the
 * position and colour to listener.h. removeItem drops a colour from the list and notifies the
 * adapter so positions stay aligned with the data.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The brush colours as a row of round swatches; a tap hands the colour to the listener.
 */
public final class ColorBrushAdapter extends RecyclerView.Adapter<ColorBrushAdapter.SwatchHolder> {
    public final Context context;
    public final ArrayList<Integer> colors;
    public EventDispatcher listener;

    public ColorBrushAdapter(Context context, ArrayList<Integer> colors) {
        this.context = context;
        this.colors = colors;
    }

    /** The palette; the first entry is transparent (no colour). */
    public static ColorBrushAdapter create(Context context) {
        return new ColorBrushAdapter(context, new ArrayList<>(Arrays.asList(
                Color.TRANSPARENT, Color.WHITE, Color.BLACK, Color.RED, Color.parseColor("#FF9800"),
                Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.parseColor("#9C27B0"),
                Color.MAGENTA, Color.GRAY)));
    }

    /**
     * position is an int, so this removes by index and returns the colour; an out-of-range
     * position throws IndexOutOfBoundsException.
     */
    public Integer removeItem(int position) {
        Integer removed = colors.remove(position);
        notifyItemRemoved(position);
        return removed;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @NonNull
    @Override
    public SwatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Size and margins are converted from dp, so each swatch is 36dp across with 4dp on every
        // side, 44dp per item along the row.
        int size = (int) MathUtil.dpToPx(parent.getContext(), 36);
        View view = new View(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        int margin = (int) MathUtil.dpToPx(parent.getContext(), 4);
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
        return new SwatchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SwatchHolder holder, int position) {
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(colors.get(position));
        // The outline width 2 is in pixels, not dp.
        swatch.setStroke(2, Color.LTGRAY);
        holder.itemView.setBackground(swatch);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so it stays
                // correct after removeItem shifts items; NO_POSITION means the holder is leaving
                // the list and the click is ignored.
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.h(pos, colors.get(pos));
                }
            }
        });
    }

    public static final class SwatchHolder extends RecyclerView.ViewHolder {
        public SwatchHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
