package com.mellenex.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mellenex.R;

/**
 * A transfer confirmation: a title and the transfer's details with Cancel and Confirm; Confirm runs
 * the given action, both close the dialog.
 */
public class FTConfirmDialog extends Dialog {
    public TextView comDialogTitle;

    public FTConfirmDialog(Activity activity, String title, String details, Runnable onConfirm) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ft_confirm_dialog);
        ButterKnife.bind(this);
        comDialogTitle.setText(title);
        ((TextView) findViewById(R.id.confrm_value)).setText(details);
        findViewById(R.id.denyBtn).setOnClickListener(v -> dismiss());
        findViewById(R.id.acceptBtn).setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
    }
}
