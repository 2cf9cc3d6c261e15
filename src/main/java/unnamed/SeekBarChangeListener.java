package unnamed;

import android.widget.SeekBar;

/**
 * A SeekBar listener where only the progress change needs writing.
 */
public abstract class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
