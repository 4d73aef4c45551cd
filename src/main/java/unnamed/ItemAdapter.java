/*
 * RecyclerView adapter that shows each ItemModel as a title and a subtitle in a data-bound row,
 * using one typeface loaded when the adapter is built. onCreateViewHolder inflates the row layout
 * with the inflater set in the constructor. onBindViewHolder then fills in the texts and typeface
 * for a position.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemAdapter extends RecyclerView.Adapter {

    public final ArrayList<ItemModel> items;

    public LayoutInflater inflater;
    @Nullable
    public final Typeface typeface;

    public ItemAdapter(Context context, ArrayList<ItemModel> items) {
        this.items = items;

        // The inflater is set only when a context is given.
        if (context != null) {
            this.inflater = (LayoutInflater) context.getSystemService(StringDecryptor.decrypt(-139899389498877L));
        }

        // This constructor always uses the third entry of Constants.FONT_NAMES.
        String fontName = Constants.FONT_NAMES[2];

        // The context must be an Activity here, or the cast throws ClassCastException.
        typeface = AppUtils.loadTypeface((Activity) context, fontName);
    }

    // LostStolenActivity lists its menu entries (labels) in a font it names.
    public ItemAdapter(ArrayList<MenuItem> entries, String fontName, Context context) {
        this.items = new ArrayList<>();
        for (MenuItem entry : entries) {
            // Each entry becomes a row whose title is its label and whose subtitle is empty.
            items.add(new ItemModel(entry.label, ""));
        }
        if (context != null) {
            this.inflater = LayoutInflater.from(context);
        }
        typeface = AppUtils.loadTypeface(context, fontName);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;

        // This cast relies on onCreateViewHolder, which always wraps an ItemBinding in a
        // BindingViewHolder.
        ItemBinding binding = (ItemBinding)viewHolder.binding;

        binding.titleView.setText(items.get(position).title);

        String subtitle = items.get(position).subtitle;
        binding.subtitleView.setText(subtitle);

        // Every row gets the same typeface, set again on each bind of a recycled row.
        binding.titleView.setTypeface(typeface);
        binding.subtitleView.setTypeface(typeface);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        ItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_notificatonadapter, parent, false, bindingComponent);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
