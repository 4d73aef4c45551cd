package com.mellenex.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mellenex.R;

/**
 * A drop-down in a dialog: a title over a list of options; choosing one reports its position to
 * the listener and closes the dialog.
 */
public class CommonDropdownDialog extends Dialog {
    /** Receives the position of the chosen option. */
    public interface OnOptionSelected {
        void onOptionSelected(int position);
    }

    public TextView comDialogTitle;

    public CommonDropdownDialog(Activity activity, String title, String[] options, OnOptionSelected listener) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dropdown_dialog);
        ButterKnife.bind(this);
        comDialogTitle.setText(title);
        ListView list = findViewById(R.id.comRecyList);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, options));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onOptionSelected(position);
            }
        });
    }
}
