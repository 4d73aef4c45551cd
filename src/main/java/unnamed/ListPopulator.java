package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a confirmation screen's list (FundsTransferConfirmation, FundsTransferOnceOffConfirmation,
 * AddBeneficiaryConfirmation) with label/value rows. The source is the rows' JSON text (an array of
 * objects {label, value}, as the bank's reply gives them), or the preference key a previous step
 * stored them under (ErrorDialogHelper.show stores a once-off transfer's rows).
 */
public final class ListPopulator {
    public static final String LABEL = "label";
    public static final String VALUE = "value";

    private ListPopulator() {
    }

    public static void populate(RecyclerView list, String source, Activity activity) {
        String text = source == null ? "" : source.trim();
        if (!text.startsWith("[")) {
            text = activity.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).getString(source, "");
        }
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RowAdapter(rows(text)));
    }

    /** The label/value pairs of a rows' JSON text (none when it is not one). */
    public static List<String[]> rows(String json) {
        List<String[]> rows = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json == null ? "" : json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject row = array.optJSONObject(i);
                if (row != null) {
                    rows.add(new String[] {row.optString(LABEL), row.optString(VALUE)});
                }
            }
        } catch (JSONException e) {
            // not a list of rows: nothing to show
        }
        return rows;
    }

    /** A row: the label above its value. */
    static LinearLayout rowView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(16, 8, 16, 8);
        row.addView(new TextView(context));
        TextView value = new TextView(context);
        value.setTextSize(16);
        row.addView(value);
        return row;
    }

    /** Shows label/value pairs. */
    static final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String[]> rows;

        RowAdapter(List<String[]> rows) {
            this.rows = rows;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(rowView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(rows.get(position)[0]);
            ((TextView) row.getChildAt(1)).setText(rows.get(position)[1]);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
