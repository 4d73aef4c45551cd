package com.mellenex.postlogin.mb.deposits;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import org.json.JSONArray;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.StringDecryptor;

/**
 * DepositsActivity's three pickers, each a list dialog of "code separator label" entries: the
 * source account (the customer's accounts stored at login; a pick asks for its balance,
 * SourceAccountClickListener), the period and the maturity instruction (the lists of the bank's
 * new-request reply; PeriodClickListener, MaturityInstructionClickListener). They are the deposits
 * cases of the shared click listeners the screen named (DialogActionListener2 case 1,
 * AccountSpinClickListener case 1, ButtonClickListener case 0), which name every feature's screens.
 */
public final class DepositPickerClickListener implements View.OnClickListener {
    public static final int SOURCE_ACCOUNT = 0;
    public static final int PERIOD = 1;
    public static final int MATURITY = 2;

    public final DepositsActivity owner;
    public final int kind;

    public DepositPickerClickListener(DepositsActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            JSONArray entries;
            String separator;
            if (kind == SOURCE_ACCOUNT) {
                entries = new JSONArray(AppUtils.getStoredValue(owner, Constants.ACCOUNT_LIST_KEY));
                separator = StringDecryptor.decrypt(-67082513962493L);
            } else {
                entries = kind == PERIOD ? owner.periodArray : owner.maturityArray;
                separator = StringDecryptor.decrypt(-67073924027901L);
            }
            String[] codes = new String[entries.length()];
            String[] labels = new String[entries.length()];
            for (int i = 0; i < entries.length(); i++) {
                String[] parts = entries.getString(i).split(java.util.regex.Pattern.quote(separator));
                codes[i] = parts[0];
                labels[i] = parts.length > 1 ? parts[1] : parts[0];
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(owner);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(owner, android.R.layout.simple_list_item_1, labels);
            if (kind == SOURCE_ACCOUNT) {
                builder.setAdapter(adapter, new SourceAccountClickListener(owner, labels, codes));
            } else if (kind == PERIOD) {
                builder.setAdapter(adapter, new PeriodClickListener(owner, labels, codes));
            } else {
                builder.setAdapter(adapter, new MaturityInstructionClickListener(owner, labels, codes));
            }
            builder.show();
        } catch (Exception e) {
            String tag = AppUtils.TAG;
            Log.e(tag, "Unable to open deposit picker", e);
        }
    }
}
