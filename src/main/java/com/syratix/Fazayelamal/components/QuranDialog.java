package com.syratix.Fazayelamal.components;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.syratix.Fazayelamal.R;

/** A dialog with one field: submit hands its text to the listener, which dismisses it when done. */
public class QuranDialog {
    /** Gets a bookmark's title, or the page to go to. */
    public interface OnBookMarkSubmit {
        void onSubmit(QuranDialog dialog, String pageTitle);
    }

    private final Dialog dialog;

    private QuranDialog(Builder builder) {
        boolean bookmark = builder.type == DialogType.BOOKMARK;
        dialog = new Dialog(builder.context);
        dialog.setContentView(bookmark ? R.layout.dialog_bookmark : R.layout.dialog_search);
        EditText field = dialog.findViewById(bookmark ? R.id.dialog_bookmark_text : R.id.dialog_page);
        dialog.findViewById(R.id.dialog_btn).setOnClickListener(v -> builder.onSubmit.onSubmit(this, field.getText().toString()));
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(v -> dismiss());
    }

    public void show() {
        dialog.show();
    }

    /** Safe from any thread: off the main thread the dismissal is posted to it. */
    public void dismiss() {
        dialog.dismiss();
    }

    /** Closes the window before its activity goes, so that it does not leak. */
    public void clear() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private DialogType type;
        private OnBookMarkSubmit onSubmit;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setType(DialogType type) {
            this.type = type;
            return this;
        }

        public Builder setOnBookMarkSubmit(OnBookMarkSubmit onSubmit) {
            this.onSubmit = onSubmit;
            return this;
        }

        public QuranDialog build() {
            return new QuranDialog(this);
        }
    }
}
