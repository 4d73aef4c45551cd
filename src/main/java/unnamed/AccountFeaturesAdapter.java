package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** AccountFeatureDetailsActivity's list: one row per feature of the product, as the reply gives it. */
public class AccountFeaturesAdapter extends RecyclerView.Adapter<AccountsRowHolder> {
    private final ConfigList features;

    public AccountFeaturesAdapter(Context context, ConfigList features) {
        this.features = features;
    }

    @NonNull
    @Override
    public AccountsRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AccountsRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountsRowHolder holder, int position) {
        holder.show(String.valueOf(features.get(position)), "", "", null, null);
    }

    @Override
    public int getItemCount() {
        return features.size();
    }
}
