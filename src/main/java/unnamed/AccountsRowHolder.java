package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.mayfair.ui.R;

/**
 * The row of the accounts, loans, statement, history and feature lists (layout row_accounts_item):
 * a title, a detail line and an amount.
 */
public final class AccountsRowHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView detail;
    public final TextView amount;

    public AccountsRowHolder(View row) {
        super(row);
        title = row.findViewById(R.id.acc_row_title);
        detail = row.findViewById(R.id.acc_row_detail);
        amount = row.findViewById(R.id.acc_row_amount);
    }

    /** Inflates a row into the list. */
    public static AccountsRowHolder create(ViewGroup parent) {
        return new AccountsRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_accounts_item, parent, false));
    }

    /** Fills the row; the title takes the first typeface, the other lines the second. */
    public void show(String titleText, String detailText, String amountText, Typeface titleFont, Typeface bodyFont) {
        title.setText(titleText);
        detail.setText(detailText);
        amount.setText(amountText);
        if (titleFont != null) {
            title.setTypeface(titleFont);
        }
        if (bodyFont != null) {
            detail.setTypeface(bodyFont);
            amount.setTypeface(bodyFont);
        }
        detail.setVisibility(detailText == null || detailText.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
