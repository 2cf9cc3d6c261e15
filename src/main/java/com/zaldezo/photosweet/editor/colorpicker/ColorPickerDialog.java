/*
 * Builds the dialog's view in code on each onCreateDialog: a preview strip, a seven-column swatch
 * grid and, when asked, an opacity SeekBar, all of which edit the one color field through
 * setColor. The positive button reports that field at click time, and the negative button reports
 * the defaultColor argument. Both go through report to the listener a, and nothing is reported
 * when a is null.
 */
package com.zaldezo.photosweet.editor.colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import unnamed.ColorSelectListener;

/**
 * Colour picker dialog. Arguments: "id" (handed back with the colour), "color" (the starting
 * colour), "defaultColor" (what the negative button picks), "presets" (the swatches), "alpha"
 * (shows an opacity bar), "dialogTitle", "selectedButtonText" and "negativeButtonText" (string ids).
 * A swatch tap previews the colour; the select button reports it to the listener.
 */
@SuppressWarnings("deprecation")
public class ColorPickerDialog extends DialogFragment {
    /** Preset swatches. */
    public static final int[] t = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3,
            0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E,
            0xFF607D8B, 0xFF000000, 0xFFFFFFFF
    };
    /** The listener that gets the picked colour. */
    public ColorSelectListener a;
    /**
     * Current ARGB colour; it starts from the "color" argument, or white when that is absent, and
     * every swatch tap or opacity change rewrites it.
     */
    public int color;
    public View preview;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be set before the dialog is shown; an int key that is missing reads as 0.
        final Bundle args = getArguments();
        final int id = args.getInt("id");
        color = args.getInt("color", Color.WHITE);
        int[] presets = args.getIntArray("presets");
        // Without caller swatches the built-in table t is used.
        if (presets == null) {
            presets = t;
        }
        // The swatch size is 40 dp in pixels, so at density 2.0 it is 80 px; it sets both the
        // preview's height and each swatch's height.
        final float density = getActivity().getResources().getDisplayMetrics().density;
        final int swatch = (int) (40 * density);

        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * density);
        content.setPadding(pad, pad, pad, pad);

        preview = new View(getActivity());
        preview.setBackgroundColor(color);
        content.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, swatch));

        GridLayout grid = new GridLayout(getActivity());
        grid.setColumnCount(7);
        for (final int preset : presets) {
            View view = new View(getActivity());
            view.setBackgroundColor(preset);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A swatch keeps the alpha already chosen.
                    setColor(Color.argb(Color.alpha(color), Color.red(preset), Color.green(preset), Color.blue(preset)));
                }
            });
            // Seven columns share the dialog's width.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            // Width 0 with column weight 1 makes the seven columns split the row evenly; the
            // 2-pixel margins are raw pixels, not scaled by density.
            params.width = 0;
            params.height = swatch;
            params.setMargins(2, 2, 2, 2);
            grid.addView(view, params);
        }
        content.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // A missing "alpha" key reads as false, so no opacity bar is shown.
        if (args.getBoolean("alpha")) {
            SeekBar alphaBar = new SeekBar(getActivity());
            // A maximum of 255 matches the alpha channel's range, so progress maps one-to-one onto
            // alpha.
            alphaBar.setMax(255);
            alphaBar.setProgress(Color.alpha(color));
            alphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags by the user change the colour; progress set from code is ignored.
                    if (fromUser) {
                        // Keeps the RGB and replaces only the alpha, so 0xFF2196F3 at progress 128
                        // becomes 0x802196F3.
                        setColor(Color.argb(progress, Color.red(color), Color.green(color), Color.blue(color)));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            content.addView(alphaBar);
        }

        // Read once here, so the negative button reports the value the arguments held when the
        // dialog was built.
        final int defaultColor = args.getInt("defaultColor");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(content);
        // A title id of 0 means no title resource, so setTitle is skipped.
        if (args.getInt("dialogTitle") != 0) {
            builder.setTitle(args.getInt("dialogTitle"));
        }
        // The lambda reads the field when clicked, so it reports the latest previewed colour
        // rather than the starting one.
        builder.setPositiveButton(args.getInt("selectedButtonText"), (dialog, which) -> report(id, color));
        builder.setNegativeButton(args.getInt("negativeButtonText"), (dialog, which) -> report(id, defaultColor));
        return builder.create();
    }

    /**
     * Updates both the field and the preview; preview is created in onCreateDialog, so calling
     * this earlier fails on a null preview.
     */
    public void setColor(int color) {
        this.color = color;
        preview.setBackgroundColor(color);
    }

    /**
     * The id passes through unchanged so that one listener can tell several pickers apart.
     */
    private void report(int id, int color) {
        if (a != null) {
            a.onColorSelected(id, color);
        }
    }
}
