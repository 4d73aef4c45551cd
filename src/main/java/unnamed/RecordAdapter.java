package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A menu list of code/label records (AppUtils.setupMenuList: FundsTransferMenus' account
 * types, OtherBankMenus' transfer kinds): one row per record with its label (and icon when
 * showIcons is set); the row at AppUtils.selectedIndex is shown selected.
 */
public class RecordAdapter extends RecyclerView.Adapter<AccountsRowHolder> {
    public final ArrayList<Record> records;
    public final boolean showIcons;

    public RecordAdapter(ArrayList<Record> records, boolean showIcons) {
        this.records = records == null ? new ArrayList<>() : records;
        this.showIcons = showIcons;
    }

    @NonNull
    @Override
    public AccountsRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AccountsRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountsRowHolder holder, int position) {
        Record record = records.get(position);
        holder.show(record.name, "", "", null, null);
        holder.title.setCompoundDrawablesWithIntrinsicBounds(showIcons ? record.count : 0, 0, 0, 0);
        holder.itemView.setSelected(position == AppUtils.selectedIndex);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
