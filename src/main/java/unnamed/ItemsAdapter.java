/*
 * Shows each string of an array as the title of a horizontally sized card in a RecyclerView. The
 * constructor preloads five typefaces, then each created row is sized from the parent's width and
 * each bound row gets the string at its position. Any failure while loading fonts or binding text
 * is swallowed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemsAdapter extends RecyclerView.Adapter {
    public final String[] items;

    public ItemsAdapter(FragmentActivity activity, String[] items) {
        this.items = items;
        // A failed font load is ignored, so the adapter is still built and rows keep their default
        // typeface.
        try {
            AppUtils.loadTypeface(activity, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(activity, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(activity, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(activity, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(activity, Constants.FONT_NAMES[6]);
        } catch (Exception e) {
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final static int viewType = 0;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the view the parent's layout
        // params, which the resize below needs; RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_affordable_product, parent, false);

        RecyclerView.ViewHolder holder = new ItemViewHolder(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Rows take the parent width divided by 1.2: a 1080 px parent gives 900 px. A parent that
        // has not been measured yet reports 0, which gives 0-wide rows.
        layoutParams.width = (int) (parent.getWidth() / 1.2);
        view.setLayoutParams(layoutParams);

        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder userHolder, @SuppressLint("RecyclerView") int position) {
        ItemViewHolder holder = (ItemViewHolder) userHolder;
        // An out-of-range position or a missing title view is swallowed, and a recycled row then
        // keeps its old text.
        try {
            String item = items[position];
            ((TextView) holder.itemView.findViewById(R.id.titleView)).setText(item);
        } catch (Exception e) {
        }

    }

    @Override
    public final int getItemCount() {
        // The count comes straight from the array passed in, so a null array throws here.
        return items.length;
    }

    @Override
    public final int getItemViewType(int position) {
        // The default implementation returns 0, so every row shares one view type.
        return super.getItemViewType(position);
    }

}
