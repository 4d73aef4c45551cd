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
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(16, 8, 16, 8);
        row.addView(new TextView(parent.getContext()));
        TextView value = new TextView(parent.getContext());
        value.setTextSize(16);
        row.addView(value);
        return new RecyclerView.ViewHolder(row) { };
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
