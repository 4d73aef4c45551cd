package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.myacc.AccountModel;

import java.util.ArrayList;

/**
 * LoansActivity's list: each loan's product and number, its due date and instalment, and the
 * outstanding amount.
 */
public class LoansAdapter extends RecyclerView.Adapter<AccountsRowHolder> {
    private final ArrayList<AccountModel> loans;
    private final Typeface titleFont;
    private final Typeface bodyFont;

    public LoansAdapter(Context context, ArrayList<AccountModel> loans, Typeface titleFont, Typeface bodyFont) {
        this.loans = loans;
        this.titleFont = titleFont;
        this.bodyFont = bodyFont;
    }

    @NonNull
    @Override
    public AccountsRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AccountsRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountsRowHolder holder, int position) {
        AccountModel loan = loans.get(position);
        holder.show(loan.getProductName() + " " + loan.getAccountNumber(),
                loan.getDueDate() + " " + loan.getInstallmentAmount(),
                loan.getCurrency() + " " + loan.getOutstandingAmount(), titleFont, bodyFont);
    }

    @Override
    public int getItemCount() {
        return loans.size();
    }
}
