package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Shows a transfer receipt's rows (CommonSuccessScreen): each label in the body font above its value in the title font. */
public final class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<ResultItem> items;
    public final Typeface labelTypeface;
    public final Typeface valueTypeface;

    public ResultAdapter(Context context, ArrayList<ResultItem> items, Typeface labelTypeface, Typeface valueTypeface) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : items;
        this.labelTypeface = labelTypeface;
        this.valueTypeface = valueTypeface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ListPopulator.rowView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        TextView label = (TextView) row.getChildAt(0);
        TextView value = (TextView) row.getChildAt(1);
        label.setText(items.get(position).label);
        value.setText(items.get(position).value);
        label.setTypeface(labelTypeface);
        value.setTypeface(valueTypeface);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
