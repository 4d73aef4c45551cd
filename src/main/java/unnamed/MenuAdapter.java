package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A menu list (MyAccounts' account menu): one row per entry with its icon when showIcons is set,
 * and its label. Taps are read by a RecyclerTouchListener on the list.
 */
public class MenuAdapter extends RecyclerView.Adapter<AccountsRowHolder> {
    public final ArrayList<MenuItem> items;
    public final boolean showIcons;
    public final Activity activity;

    public MenuAdapter(ArrayList<MenuItem> items, boolean showIcons, Activity activity) {
        this.items = items == null ? new ArrayList<>() : items;
        this.showIcons = showIcons;
        this.activity = activity;
    }

    @NonNull
    @Override
    public AccountsRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AccountsRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountsRowHolder holder, int position) {
        MenuItem item = items.get(position);
        holder.show(item.label, "", "", null, null);
        holder.title.setCompoundDrawablesWithIntrinsicBounds(showIcons ? item.icon : 0, 0, 0, 0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
