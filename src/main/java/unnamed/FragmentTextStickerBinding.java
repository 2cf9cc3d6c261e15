/*
 * Keeps the text-sticker panel's views in final fields, filled once through the constructor and
 * never reassigned. No lookup happens here; the caller passes every view already found.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for fragment_text_sticker: font and size spinners, fill and text colour buttons, style and
 * alignment toggles, the alpha bar, close and done.
 */
public final class FragmentTextStickerBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The fill and text colour buttons are FrameLayouts, each with its own image view, ivFillColor
     * and ivTextColor.
     */
    @NonNull
    public final FrameLayout btnFillColor;

    @NonNull
    public final FrameLayout btnTextColor;

    /**
     * Alignment uses three separate image views, one for each alignment.
     */
    @NonNull
    public final ImageView ivAlignCenter;

    @NonNull
    public final ImageView ivAlignLeft;

    @NonNull
    public final ImageView ivAlignRight;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final ImageView ivFillColor;

    /**
     * Bold, italic, strikethrough and underline each have their own image view.
     */
    @NonNull
    public final ImageView ivTextBold;

    @NonNull
    public final ImageView ivTextColor;

    @NonNull
    public final ImageView ivTextItalic;

    @NonNull
    public final ImageView ivTextStrikethrough;

    @NonNull
    public final ImageView ivTextUnderlined;

    @NonNull
    public final SeekBar seekbarAlpha;

    /**
     * Both the font and the text size are chosen through Spinner widgets.
     */
    @NonNull
    public final Spinner spinFont;

    @NonNull
    public final Spinner spinTextSize;

    /**
     * After the root, arguments come in alphabetical order. Eleven of them are ImageViews, so a
     * swapped pair would still compile and bind the wrong control.
     */
    public FragmentTextStickerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnFillColor,
            @NonNull FrameLayout btnTextColor, @NonNull ImageView ivAlignCenter, @NonNull ImageView ivAlignLeft,
            @NonNull ImageView ivAlignRight, @NonNull ImageView ivClose, @NonNull ImageView ivDone,
            @NonNull ImageView ivFillColor, @NonNull ImageView ivTextBold, @NonNull ImageView ivTextColor,
            @NonNull ImageView ivTextItalic, @NonNull ImageView ivTextStrikethrough,
            @NonNull ImageView ivTextUnderlined, @NonNull SeekBar seekbarAlpha, @NonNull Spinner spinFont,
            @NonNull Spinner spinTextSize) {
        // These are plain assignments. @NonNull is not enforced at run time, so a null argument is
        // stored as is.
        this.rootView = rootView;
        this.btnFillColor = btnFillColor;
        this.btnTextColor = btnTextColor;
        this.ivAlignCenter = ivAlignCenter;
        this.ivAlignLeft = ivAlignLeft;
        this.ivAlignRight = ivAlignRight;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.ivFillColor = ivFillColor;
        this.ivTextBold = ivTextBold;
        this.ivTextColor = ivTextColor;
        this.ivTextItalic = ivTextItalic;
        this.ivTextStrikethrough = ivTextStrikethrough;
        this.ivTextUnderlined = ivTextUnderlined;
        this.seekbarAlpha = seekbarAlpha;
        this.spinFont = spinFont;
        this.spinTextSize = spinTextSize;
    }
}
