package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.myacc.AccountModel;

import java.util.ArrayList;

/**
 * The overview's account types (AccountsActivity): one row per account with its type and category;
 * a tap tells the listener which account's net worth to show.
 */
public class AccountTypeAdapter extends RecyclerView.Adapter<AccountsRowHolder> {
    private final ArrayList<AccountModel> accounts;
    private final Typeface typeface;
    private final NetworthPicker.Listener listener;

    public AccountTypeAdapter(ArrayList<AccountModel> accounts, Context context, Typeface typeface, NetworthPicker.Listener listener) {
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
        holder.show(account.accountType, account.accountCategory, "", typeface, typeface);
        holder.itemView.setOnClickListener(v -> listener.onNetworthSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }
}
