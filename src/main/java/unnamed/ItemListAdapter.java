/*
 * Shows menu items in a RecyclerView, one row per list entry, each with a label and, when icons
 * were enabled at construction, an icon. The constructor loads a typeface once, each holder made
 * in onCreateViewHolder applies it to its title, and onBindViewHolder then fills the label and
 * icon for a position. Exceptions thrown while loading the font, inflating a row or binding it are
 * caught and not rethrown.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemListAdapter extends RecyclerView.Adapter
{
    @Nullable
    public final boolean showIcons;
    
    @Nullable
    public final ArrayList<MenuItem> items;
    
    @Nullable
    public final Typeface typeface;
    @Nullable
    public ItemListAdapter.ItemViewHolder holder;
    
    public ItemListAdapter(final ArrayList<MenuItem> list, final boolean showIcons, final FragmentActivity fragmentActivity) {
        this.showIcons = showIcons;
        this.items = list;
        // If either font load throws, the typeface stays null, and that null is what every title
        // is given.
        Typeface loaded = null;
        try {
            final String[] fonts = Constants.FONT_NAMES;
            AppUtils.loadTypeface(fragmentActivity, fonts[1]);
            loaded = AppUtils.loadTypeface(fragmentActivity, fonts[2]);
        }
        catch (Exception ex) {}
        this.typeface = loaded;
    }
    
    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int n) {
        // A failing bind, such as a position past the end of the list, is caught, so the row may
        // keep whatever content it had before.
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        try {
            holder.title.setText(this.items.get(n).label);
            if (this.showIcons) {
                // GONE also frees the icon's space.
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(this.items.get(n).icon);
            }
            else {
                holder.icon.setVisibility(View.GONE);
            }
        }
        catch (Exception ex) {
            String tag = AppUtils.TAG;
        }
    }
    
    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int n) {
        try {
            // Inflating against viewGroup without attaching keeps the root layout params.
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558686, viewGroup, false);
            // The new holder is also kept in the holder field, which the catch branch returns if a
            // later inflation throws.
            return (this.holder = new ItemViewHolder(inflate));
        }
        catch (Exception ex) {
            return this.holder;
        }
    }
    
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public final int getItemViewType(final int n) {
        // Using the position as the view type gives every row its own type, so RecyclerView reuses
        // a holder only for the same position.
        return n;
    }
    
    public final class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView icon;
        public final TextView title;
        
        public ItemViewHolder(@NonNull final View view) {
            super(view);
            // Looks up the icon and title views in the inflated row; the title receives the
            // adapter's typeface once, here at creation, not on each bind.
            this.icon = (ImageView) view.findViewById(2131362455);
            (this.title = (TextView) view.findViewById(2131362456)).setTypeface(ItemListAdapter.this.typeface);
        }
    }
}
