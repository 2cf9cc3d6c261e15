/*
 * Runs the text-sticker editing panel. Every action reads the current TextSticker from the host
 * listener, changes its flags or its Paint, and then passes it to commitEdit. commitEdit refreshes
 * the sticker, re-syncs the controls and notifies the listener. onCreateView checks every required
 * child view before building the binding, and onViewCreated then wires clicks and the opacity
 * seekbar to this fragment. The font and size spinners are filled lazily by the first
 * updateControls call. Colour edits go through a ColorPickerDialog, and onDestroy empties and
 * drops the font loader.
 */
package com.zaldezo.photosweet.editor.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ViewUtil;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;

import com.zaldezo.photosweet.editor.colorpicker.ColorPickerDialog;

import unnamed.ColorSelectListener;
import unnamed.ConditionalRunner;
import unnamed.FontLoader;
import unnamed.FragmentTextStickerBinding;
import unnamed.LayoutIds;
import unnamed.SeekBarChangeListener;
import unnamed.StringIds;
import unnamed.TextSticker;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

public class TextStickerFragment extends ConditionalRunner {

  @Nullable
  public OnTextStickerListener listener;
  @Nullable
  public FontLoader fontManager;
  /**
   * Guards setupSpinners so adapters and listeners are installed only once per instance.
   */
  public boolean adapterReady;
  public static final int defaultPosition = Color.TRANSPARENT;
  /**
   * Tint for toggle and alignment icons that are on; unselectedTint is used for those that are
   * off.
   */
  public final ColorStateList selectedTint = ColorStateList.valueOf(0xff4c84ff);
  public final ColorStateList unselectedTint = ColorStateList.valueOf(0xdeffffff);
  public FragmentTextStickerBinding binding;


  /**
   * Forwards every change unaltered, including fromUser. Programmatic setProgress calls from
   * updateControls also arrive here with fromUser false, so the listener must tell them apart.
   */
  public final SeekBarChangeListener seekBarListener = new SeekBarChangeListener() {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      if (listener != null) {
        listener.onProgressChanged2(TextStickerFragment.this, seekBar, progress, fromUser);
      }
    }
  };

  public final AdapterView.OnItemSelectedListener itemSelectedListener =
      new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

          // Selections are ignored when there is no current sticker or the item is not a String.
          final Object item = parent.getItemAtPosition(position);
          final TextSticker sticker = listener != null ? listener.getSticker() : null;
          if (sticker == null || !(item instanceof String)) {
            return;
          }
          final String selected = (String) item;
          if (parent.getId() == ViewIds3.spinFont) {
            // fontManager is created in setupSpinners before this listener is attached to either
            // spinner.
            sticker.paint.setTypeface(fontManager.loadTypeface(selected));
            sticker.fontName = selected;

            commitEdit(sticker, true);
          } else if (parent.getId() == ViewIds3.spinTextSize) {
            // "36" parses to 36. A blank or unparsable entry leaves 0, so the size is kept but the
            // sticker is still committed. The Paint size is scaled, e.g. 40 × scale 1.5 = 60.
            float val = 0F;
            if (selected != null && selected.length() > 0) {
              try {
                val = Float.parseFloat(selected.trim());
              } catch (Throwable t) {
                t.printStackTrace();
              }
            }
            if (val > 0F) {
              sticker.textSize = val;
              sticker.paint.setTextSize(val * sticker.scale);
            }
            commitEdit(sticker, true);
          }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
          // left blank
        }
      };

  /**
   * Fills both spinners from a newly created FontLoader. Listeners are set before the selections,
   * so the initial selections can reach itemSelectedListener and be applied to the current
   * sticker. The text size starts at the entry found for 40.
   */
  public final void setupSpinners() {

    if (adapterReady) {
      return;
    }

    fontManager = new FontLoader(getResources());
    // each font entry in the drop-down is drawn with its own typeface
    binding.spinFont.setAdapter(
        new ArrayAdapter<String>(activity, LayoutIds.simple_spinner_dropdown_item,
            fontManager.fontNames) {
          @NonNull
          @Override
          public View getDropDownView(int position, @Nullable View convertView,
              @NonNull ViewGroup parent) {
            // Reuses the normal row view and draws each font name in its own typeface. A load
            // failure is swallowed, leaving the default typeface.
            final View view = getView(position, convertView, parent);
            try {
              final String name = getItem(position);
              ((TextView) view.findViewById(android.R.id.text1))
                  .setTypeface(fontManager.loadTypeface(name));
            } catch (Throwable ignored) {
            }
            return view;
          }
        });
    binding.spinFont.setOnItemSelectedListener(itemSelectedListener);
    binding.spinFont.setSelection(0);

    final ArrayAdapter<String> adapter1 =
        new ArrayAdapter<>(activity, LayoutIds.simple_spinner_dropdown_item,
            fontManager.sizes);
    binding.spinTextSize.setAdapter(adapter1);
    binding.spinTextSize.setOnItemSelectedListener(itemSelectedListener);
    binding.spinTextSize.setSelection(fontManager.indexOfSize(40));

    adapterReady = true;
  }

  /**
   * Does nothing when update is false or there is no sticker. onClick uses this for the picker
   * buttons, because the dialog commits later, and for close and done. updateControls(false)
   * leaves the spinners alone, so a change that came from a spinner does not set the spinners
   * again.
   */
  public final void commitEdit(TextSticker sticker, boolean update) {
    if (!update || sticker == null) {
      return;
    }
    sticker.refresh();
    updateControls(false);
    if (listener != null) {
      listener.onTextChanged();
    }
  }

  /**
   * Mirrors the current sticker's state into the controls and calls setupSpinners first. Spinner
   * positions are set only when all is true.
   */
  public final synchronized void updateControls(boolean all) {

    final TextSticker sticker = listener != null ? listener.getSticker() : null;
    if (sticker == null) {
      return;
    }

    setupSpinners();
    int color = sticker.fillColor;
    // A fully transparent colour is shown as white so the swatch icon stays visible.
    if (Color.alpha(color) == 0) {
      color = Color.WHITE;
    }
    ImageViewCompat.setImageTintList(binding.ivFillColor, ColorStateList.valueOf(color));

    color = sticker.paint.getColor();
    if (Color.alpha(color) == 0) {
      color = Color.WHITE;
    }
    ImageViewCompat.setImageTintList(binding.ivTextColor, ColorStateList.valueOf(color));
    ImageViewCompat.setImageTintList(binding.ivTextBold, sticker.bold ? selectedTint : unselectedTint);
    ImageViewCompat.setImageTintList(binding.ivTextItalic, sticker.italic ? selectedTint : unselectedTint);
    ImageViewCompat.setImageTintList(binding.ivTextUnderlined,
        sticker.underline ? selectedTint : unselectedTint);
    ImageViewCompat.setImageTintList(binding.ivTextStrikethrough,
        sticker.strikethrough ? selectedTint : unselectedTint);
    binding.seekbarAlpha.setProgress(
        sticker.getOpacity());

    if (all) {
      binding.spinTextSize.setSelection(
          fontManager != null ? fontManager.indexOfSize((int) sticker.textSize) : 0);
      int fontPosition = 0;
      if (fontManager != null && fontManager.fontNames != null && sticker.fontName != null) {
        // Finds the sticker's font in the loader's list; stays at position 0 when the loader, its
        // list or the sticker's font name is missing.
        fontPosition = fontManager.fontNames.indexOf(sticker.fontName);
      }
      binding.spinFont.setSelection(fontPosition);
    }

    // Any alignment other than LEFT or RIGHT, including null, highlights the centre button.
    final Paint.Align align = sticker.align;
    if (align == Paint.Align.LEFT) {
      ImageViewCompat.setImageTintList(binding.ivAlignLeft, selectedTint);
      ImageViewCompat.setImageTintList(binding.ivAlignCenter, unselectedTint);
      ImageViewCompat.setImageTintList(binding.ivAlignRight, unselectedTint);
    } else if (align == Paint.Align.RIGHT) {
      ImageViewCompat.setImageTintList(binding.ivAlignLeft, unselectedTint);
      ImageViewCompat.setImageTintList(binding.ivAlignCenter, unselectedTint);
      ImageViewCompat.setImageTintList(binding.ivAlignRight, selectedTint);
    } else {
      ImageViewCompat.setImageTintList(binding.ivAlignLeft, unselectedTint);
      ImageViewCompat.setImageTintList(binding.ivAlignCenter, selectedTint);
      ImageViewCompat.setImageTintList(binding.ivAlignRight, unselectedTint);
    }

  }

  /**
   * Opens the picker seeded with the sticker's current fill or text colour, with transparent shown
   * as white. The dialog id routes the result back: 8 for fill and 9 for text.
   */
  public final void showColorPicker(boolean fillColor) {

    final TextSticker sticker = listener != null ? listener.getSticker() : null;

    if (sticker == null) {
      return;
    }

    int color;

    if (fillColor) {
      color = sticker.fillColor;
      if (Color.alpha(color) == 0) {
        color = Color.WHITE;
      }
    } else {
      color = sticker.paint.getColor();
      if (Color.alpha(color) == 0) {
        color = Color.WHITE;
      }
    }

    ColorPickerDialog dialog = new ColorPickerDialog();
    Bundle args = new Bundle();
    args.putInt("id", fillColor ? 8 : 9);
    args.putInt("dialogType", 0);
    args.putInt("color", color);
    args.putInt("defaultColor", fillColor ? 0 : Color.WHITE);
    args.putIntArray("presets", ColorPickerDialog.t);
    args.putBoolean("alpha", true);
    args.putBoolean("allowCustom", true);
    args.putBoolean("allowPresets", false);
    args.putInt("dialogTitle", StringIds.cpv_default_title);
    args.putBoolean("showColorShades", true);
    args.putInt("colorShape", 1);
    args.putInt("presetsButtonText", StringIds.cpv_presets);
    args.putInt("customButtonText", StringIds.cpv_custom);
    args.putInt("selectedButtonText", StringIds.cpv_select);
    args.putInt("negativeButtonText", StringIds.cpv_default);
    dialog.setArguments(args);
    // The listener keeps the sticker that was current when the dialog opened, so the result goes
    // to that sticker even if the host's current one changes.
    final TextSticker edit = sticker;
    dialog.a = new ColorSelectListener() {
      @Override
      public void onColorSelected(int id, int color) {
        if (id == 8) {
          edit.fillColor = color;

        } else if (id == 9) {
          // Text colour never stays fully transparent and becomes white. Fill colour is stored as
          // chosen, transparency included.
          if (Color.alpha(color) == 0) {
            color = Color.WHITE;
          }
          edit.paint.setColor(color);
        }
        commitEdit(edit, true);
      }
    };
    dialog.show(this.activity.getFragmentManager(), "color-picker-dialog");
  }

  /**
   * Only the host context is accepted here; a parent fragment is not checked.
   */
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (context instanceof OnTextStickerListener) {
      listener = (OnTextStickerListener) context;
    } else {
      throw new ClassCastException(
          context.toString() + "must be implements OnTextStickerFragmentListener");
    }
  }

  /**
   * Each toggle flips its flag and applies it to the Paint in one expression. For example, italic
   * sets a skew of -0.3 when on and 0 when off. Alignment and toggles commit immediately, while
   * the colour buttons, close and done skip the commit. With no sticker, only close and done still
   * reach the listener.
   */
  @Override
  public final void onClick(View v) {
    int id = v.getId();
    final TextSticker sticker = listener != null ? listener.getSticker() : null;
    boolean update = sticker != null;
    if (sticker != null) {
      if (id == ViewIds3.btnFillColor) {
        update = false;
        showColorPicker(true);
      } else if (id == ViewIds3.btnTextColor) {
        update = false;
        showColorPicker(false);
      } else if (id == ViewIds3.ivTextBold) {
        sticker.paint.setFakeBoldText(sticker.bold = !sticker.bold);
      } else if (id == ViewIds3.ivTextItalic) {
        sticker.paint.setTextSkewX((sticker.italic = !sticker.italic) ? -0.3f : 0f);
      } else if (id == ViewIds3.ivTextUnderlined) {
        sticker.paint.setUnderlineText(sticker.underline = !sticker.underline);
      } else if (id == ViewIds3.ivTextStrikethrough) {
        sticker.paint.setStrikeThruText(sticker.strikethrough = !sticker.strikethrough);
      } else if (id == ViewIds3.ivAlignLeft) {
        sticker.align = Paint.Align.LEFT;
      } else if (id == ViewIds3.ivAlignCenter) {
        sticker.align = Paint.Align.CENTER;
      } else if (id == ViewIds3.ivAlignRight) {
        sticker.align = Paint.Align.RIGHT;
      } else {
        update = false;
        if (listener != null) {
          if (id == ViewIds3.ivBack || id == ViewIds3.ivClose) {
            listener.onClose(this);
          } else if (id == ViewIds3.ivDone) {
            listener.onDone(this);
          }
        }
      }
      commitEdit(sticker, update);
    } else if (listener != null) {
      if (id == ViewIds3.ivBack || id == ViewIds3.ivClose) {
        listener.onClose(TextStickerFragment.this);
      } else if (id == ViewIds3.ivDone) {
        listener.onDone(TextStickerFragment.this);
      }
    }

  }


  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Each required child is looked up in a fixed order, and id tracks the current lookup, so the
    // exception names the first missing view. stickerControl and wrapStickerList must exist but
    // are not kept in the binding.
    final View source = inflater.inflate(LayoutIds.fragment_text_sticker, container, false);
    int id = ViewIds3.btnFillColor;
    FrameLayout btnFillColor = ((FrameLayout) ViewFinder.findChildViewById(id, source));
    if (btnFillColor != null) {
      id = ViewIds3.btnTextColor;
      FrameLayout btnTextColor = ((FrameLayout) ViewFinder.findChildViewById(id, source));
      if (btnTextColor != null) {
        id = ViewIds3.ivAlignCenter;
        ImageView ivAlignCenter = ((ImageView) ViewFinder.findChildViewById(id, source));
        if (ivAlignCenter != null) {
          id = ViewIds3.ivAlignLeft;
          ImageView ivAlignLeft = ((ImageView) ViewFinder.findChildViewById(id, source));
          if (ivAlignLeft != null) {
            id = ViewIds3.ivAlignRight;
            ImageView ivAlignRight = ((ImageView) ViewFinder.findChildViewById(id, source));
            if (ivAlignRight != null) {
              id = ViewIds3.ivClose;
              ImageView ivClose = ((ImageView) ViewFinder.findChildViewById(id, source));
              if (ivClose != null) {
                id = ViewIds3.ivDone;
                ImageView ivDone = ((ImageView) ViewFinder.findChildViewById(id, source));
                if (ivDone != null) {
                  id = ViewIds3.ivFillColor;
                  ImageView ivFillColor = ((ImageView) ViewFinder.findChildViewById(id, source));
                  if (ivFillColor != null) {
                    id = ViewIds3.ivTextBold;
                    ImageView ivTextBold = ((ImageView) ViewFinder.findChildViewById(id, source));
                    if (ivTextBold != null) {
                      id = ViewIds3.ivTextColor;
                      ImageView ivTextColor = ((ImageView) ViewFinder.findChildViewById(id, source));
                      if (ivTextColor != null) {
                        id = ViewIds3.ivTextItalic;
                        ImageView ivTextItalic = ((ImageView) ViewFinder.findChildViewById(id, source));
                        if (ivTextItalic != null) {
                          id = ViewIds3.ivTextStrikethrough;
                          ImageView ivTextStrikethrough = ((ImageView) ViewFinder.findChildViewById(id, source));
                          if (ivTextStrikethrough != null) {
                            id = ViewIds3.ivTextUnderlined;
                            ImageView ivTextUnderlined = ((ImageView) ViewFinder.findChildViewById(id, source));
                            if (ivTextUnderlined != null) {
                              id = ViewIds3.seekbarAlpha;
                              SeekBar seekbarAlpha = ((SeekBar) ViewFinder.findChildViewById(id, source));
                              if (seekbarAlpha != null) {
                                id = ViewIds3.spinFont;
                                Spinner spinFont = ((Spinner) ViewFinder.findChildViewById(id, source));
                                if (spinFont != null) {
                                  id = ViewIds3.spinTextSize;
                                  Spinner spinTextSize = ((Spinner) ViewFinder.findChildViewById(id, source));
                                  if (spinTextSize != null) {
                                    id = ViewIds3.stickerControl;
                                    ConstraintLayout stickerControl = ((ConstraintLayout) ViewFinder.findChildViewById(id, source));
                                    if (stickerControl != null) {
                                      id = ViewIds3.wrapStickerList;
                                      LinearLayout wrapStickerList = ((LinearLayout) ViewFinder.findChildViewById(id, source));
                                      if (wrapStickerList != null) {
                                        binding = new FragmentTextStickerBinding(((ConstraintLayout) source), btnFillColor, btnTextColor, ivAlignCenter, ivAlignLeft, ivAlignRight, ivClose, ivDone, ivFillColor, ivTextBold, ivTextColor, ivTextItalic, ivTextStrikethrough, ivTextUnderlined, seekbarAlpha, spinFont, spinTextSize);

                                        return source;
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

    throw new NullPointerException(
        "Missing required view with ID: ".concat(source.getResources().getResourceName(id)));
  }

  /**
   * Clicks on every editing control, close and done go to onClick, and the opacity bar goes to
   * seekBarListener; binding is non-null here because onCreateView either set it or threw.
   */
  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ViewUtil.setOnClickListener(binding.btnFillColor, this);
    ViewUtil.setOnClickListener(binding.btnTextColor, this);
    ViewUtil.setOnClickListener(binding.ivTextBold, this);
    ViewUtil.setOnClickListener(binding.ivTextItalic, this);
    ViewUtil.setOnClickListener(binding.ivTextUnderlined, this);
    ViewUtil.setOnClickListener(binding.ivTextStrikethrough, this);
    ViewUtil.setOnClickListener(binding.ivAlignLeft, this);
    ViewUtil.setOnClickListener(binding.ivAlignCenter, this);
    ViewUtil.setOnClickListener(binding.ivAlignRight, this);
    binding.ivClose.setOnClickListener(this);
    binding.ivDone.setOnClickListener(this);
    binding.seekbarAlpha.setOnSeekBarChangeListener(seekBarListener);
  }

  @Override
  public final void onDestroy() {
    binding = null;
    if (fontManager != null) {
      if (fontManager.typefaceCache != null) {
        fontManager.typefaceCache.clear();
      }
      if (fontManager.fontFileNames != null) {
        fontManager.fontFileNames.clear();
      }
      if (fontManager.fontNames != null) {
        fontManager.fontNames.clear();
      }
      fontManager.sizes.clear();
      fontManager = null;
    }
    super.onDestroy();
  }

  public interface OnTextStickerListener {

    @Nullable
    TextSticker getSticker();

    void onProgressChanged2(
        ConditionalRunner edtTextFragment,
        SeekBar seekBar,
        int progress,
        boolean fromUser);

    void onTextChanged();

    void onClose(Fragment sticker);

    void onDone(Fragment sticker);
  }
}
