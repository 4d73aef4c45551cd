package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.myacc.AccountModel;

import java.util.ArrayList;

/**
 * The overview's accounts (AccountsActivity): name, number and balance of each; a tap hands the
 * account to AccountItemClickListener, which opens it.
 */
public class AccountListAdapter extends RecyclerView.Adapter<AccountsRowHolder> {
    private final ArrayList<AccountModel> accounts;
    private final Typeface typeface;
    private final AccountItemClickListener listener;

    public AccountListAdapter(ArrayList<AccountModel> accounts, Context context, Typeface typeface, AccountItemClickListener listener) {
        this.accounts = accounts;
        this.typeface = typeface;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AccountsRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AccountsRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountsRowHolder holder, int position) {
        AccountModel account = accounts.get(position);
        holder.show(account.accountName, account.accountNumber, account.currency + " " + account.balance, typeface, null);
        holder.itemView.setOnClickListener(v -> listener.onAccountSelected(accounts.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }
}
