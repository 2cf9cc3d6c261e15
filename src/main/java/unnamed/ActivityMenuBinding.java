/*
 * Keeps the menu layout's views in final fields, filled once by the constructor. The class only
 * holds references and has no lookup of its own.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.AdIconView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of activity_menu_new, looked up by MenuActivity.
 */
public final class ActivityMenuBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AdIconView banner1;
    @NonNull
    public final AdIconView banner2;
    @NonNull
    public final AdIconView banner3;
    @NonNull
    public final LinearLayout btnCollage;
    @NonNull
    public final MaterialCardView btnEdit;
    @NonNull
    public final LinearLayout btnMyPhoto;
    @NonNull
    public final ImageView btnPremium;
    @NonNull
    public final ImageView btnSetting;
    @NonNull
    public final FrameAdLayout parentAdView;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Parameters follow field order. The three AdIconView, the three LinearLayout including root,
     * and the two ImageView arguments share types, so swapping them still compiles and binds the
     * wrong view.
     */
    public ActivityMenuBinding(@NonNull LinearLayout root, @NonNull AdIconView banner1, @NonNull AdIconView banner2,
                               @NonNull AdIconView banner3, @NonNull LinearLayout btnCollage, @NonNull MaterialCardView btnEdit,
                               @NonNull LinearLayout btnMyPhoto, @NonNull ImageView btnPremium, @NonNull ImageView btnSetting,
                               @NonNull FrameAdLayout parentAdView, @NonNull NestedScrollView scrollView) {
        this.root = root;
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.banner3 = banner3;
        this.btnCollage = btnCollage;
        this.btnEdit = btnEdit;
        this.btnMyPhoto = btnMyPhoto;
        this.btnPremium = btnPremium;
        this.btnSetting = btnSetting;
        this.parentAdView = parentAdView;
        this.scrollView = scrollView;
    }
}
