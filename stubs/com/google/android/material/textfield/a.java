/* Stand-in for Material 1.9's EndCompoundLayout under its R8 name (package-private in the published library): the
   end part of a TextInputLayout, which holds the end icon. Written from the end-icon handlers that use it. */
package com.google.android.material.textfield;

import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

public class a extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;

    public a(TextInputLayout textInputLayout) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        endIconView = new CheckableImageButton(getContext());
        addView(endIconView);
    }
}
