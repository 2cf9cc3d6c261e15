/*
 * A frameless, translucent dialog that edits one string. The host is captured in onAttach, the
 * views are found in onCreateView, and the text is filled and the two posts are made in
 * onViewCreated. That order is what lets onViewCreated and onClick rely on editText.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

/**
 * Full-screen dialog to edit a text sticker's text. It opens with the "editor_text_arg" text, the
 * cursor at its end and the keyboard up; done hands the text to the host.
 */
public class EditTextSelection extends DialogFragment implements View.OnClickListener {
    public View view;
    public AppCompatEditText editText;
    public OnTextListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a host that implements OnTextListener is kept. With any other host the listener
        // stays null, and done just closes the dialog.
        if (context instanceof OnTextListener) {
            listener = (OnTextListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.dialog_text_editor, container, false);
        editText = (AppCompatEditText) ViewFinder.findChildViewById(ViewIds3.edit_text_view, rootView);
        // view and editText refer to the same widget.
        view = editText;
        ImageView ivDone = (ImageView) ViewFinder.findChildViewById(ViewIds3.ivDone, rootView);
        ivDone.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        Bundle args = getArguments();
        // A missing bundle or a missing key both give an empty string, so setText never gets null.
        String text = args != null ? args.getString("editor_text_arg", "") : "";
        editText.setText(text);
        // Cursor to the end, then the keyboard.
        editText.post(new DispatchRunnable(this, 21));
        editText.post(new TaskRunnable(this, 9));
    }

    @Override
    public void onClick(View clicked) {
        if (clicked.getId() == ViewIds3.ivDone) {
            Editable text = editText.getText();
            if (listener != null) {
                // A null Editable is sent on as an empty string, which keeps the @NonNull promise
                // of onTextConfirmed.
                listener.onTextConfirmed(text != null ? text.toString() : "");
            }
            // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
            // where a plain dismiss would throw.
            dismissAllowingStateLoss();
        }
    }

    /**
     * Implemented by the host: receives the edited text.
     */
    public interface OnTextListener {
        void onTextConfirmed(@NonNull String text);
    }
}
