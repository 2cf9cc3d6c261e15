package androidx.appcompat.mediapicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three bars that rise and fall while the row's clip plays (the audio picker's "now playing"
 * mark); they stand still when it does not.
 */
public class WaveView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean playing;
    public int step;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF888888);
    }

    public void setPlaying(boolean playing) {
        if (this.playing != playing) {
            this.playing = playing;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float barWidth = width / 5f;
        for (int i = 0; i < 3; i++) {
            // Each bar is 1/4 to 4/4 of the height, shifting one step per frame while playing.
            int level = playing ? (step + i * 2) % 4 + 1 : 2;
            float left = barWidth * (i * 2);
            canvas.drawRect(left, height - height * level / 4f, left + barWidth, height, paint);
        }
        if (playing) {
            step++;
            postInvalidateDelayed(150);
        }
    }
}
