/*
 * Loads two parallel resource arrays, language codes and display names, and starts with the row
 * whose code matches the stored language. Each row's flag is taken from FLAGS at the same index.
 * Tapping a row moves the single checked index and rebinds only the row that lost the check and
 * the row that gained it. The done button saves codes[checked] through AppLanguageUtil before
 * calling the subclass hook. The arrays are read in onCreate before the adapter is attached,
 * because getItemCount depends on them.
 */
package androidx.appcompat.app.langsupport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The language picker: a list of languages with their flags; "done" stores the checked one and
 * calls onLanguageSelected. Extras handed to startActivityLanguage are kept for the next screen.
 */
public abstract class AppLanguageActivity extends AppCompatActivity {
    /** Flags in the order of the language_code array. */
    private static final int[] FLAGS = {
            R.drawable.ic_flag_auto, R.drawable.ic_flag_en_gb, R.drawable.ic_flag_ar, R.drawable.ic_flag_cn,
            R.drawable.ic_flag_cn_hk, R.drawable.ic_flag_cn_tw, R.drawable.ic_flag_cs, R.drawable.ic_flag_da,
            R.drawable.ic_flag_de, R.drawable.ic_flag_es, R.drawable.ic_flag_fa, R.drawable.ic_flag_fi,
            R.drawable.ic_flag_fr, R.drawable.ic_flag_hi, R.drawable.ic_flag_hu, R.drawable.ic_flag_id,
            R.drawable.ic_flag_it, R.drawable.ic_flag_ja, R.drawable.ic_flag_ko, R.drawable.ic_flag_nl,
            R.drawable.ic_flag_no, R.drawable.ic_flag_pl, R.drawable.ic_flag_pt, R.drawable.ic_flag_pt_br,
            R.drawable.ic_flag_ro, R.drawable.ic_flag_ru, R.drawable.ic_flag_sv, R.drawable.ic_flag_th,
            R.drawable.ic_flag_tl, R.drawable.ic_flag_tr, R.drawable.ic_flag_uk, R.drawable.ic_flag_vi};

    /**
     * Index i in codes, names and FLAGS describes one row; checked is an index into these arrays.
     */
    private String[] codes;
    private String[] names;
    private int checked;

    /**
     * Extras are copied into the intent only when non-null.
     */
    public static void startActivityLanguage(Activity activity, Class<? extends AppLanguageActivity> cls, @Nullable Bundle extras) {
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    /** Called after the picked language is stored. */
    public abstract void onLanguageSelected(@NonNull String code);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ap_activity_lang_support);
        codes = getResources().getStringArray(R.array.language_code);
        names = getResources().getStringArray(R.array.language_display);
        // indexOf returns -1 when the stored language is not in the list, for example a stored
        // code missing from codes. Math.max turns that -1 into 0, so the first entry is checked.
        checked = Math.max(0, java.util.Arrays.asList(codes).indexOf(AppLanguageUtil.getLanguage(this)));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new LanguageAdapter());
        findViewById(R.id.ivDone).setOnClickListener(v -> {
            // The language is saved before the hook runs, so onLanguageSelected already sees the
            // new setting.
            String code = codes[checked];
            AppLanguageUtil.setLanguage(this, code);
            onLanguageSelected(code);
        });
    }

    /**
     * Each inflated row looks up its icon and check view once.
     */
    private static final class LanguageHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final CheckedTextView name;

        LanguageHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.ivIcon);
            name = view.findViewById(R.id.checkTextView);
        }
    }

    private final class LanguageAdapter extends RecyclerView.Adapter<LanguageHolder> {
        @NonNull
        @Override
        public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LanguageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ap_ad_language_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
            // Rows past the end of FLAGS get resource 0, so they show no flag instead of throwing.
            holder.icon.setImageResource(position < FLAGS.length ? FLAGS[position] : 0);
            holder.name.setText(names[position]);
            holder.name.setChecked(position == checked);
            // The position is read at click time, not captured at bind time, because rows are
            // reused and their positions can shift.
            holder.itemView.setOnClickListener(v -> {
                int old = checked;
                checked = holder.getBindingAdapterPosition();
                // Both rows are notified so the old one unchecks and the new one checks. Tapping
                // the row that is already checked just rebinds that row.
                notifyItemChanged(old);
                notifyItemChanged(checked);
            });
        }

        @Override
        public int getItemCount() {
            // The count is the shorter of the two arrays, so names[position] and codes[checked]
            // stay in range when their lengths differ. FLAGS is left out of this bound, which is
            // why the bind step checks it.
            return Math.min(codes.length, names.length);
        }
    }
}
