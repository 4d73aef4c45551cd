package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.Map;

/** The details table of a saved favourite (SameBankFavTransfer): one row per field, name and value. */
public final class TableBuilder {
    public void build(TableLayout table, Typeface typeface, RequestParams data, Activity activity) {
        if (table == null || data == null) {
            return;
        }
        table.removeAllViews();
        for (Map.Entry<String, Object> field : data.entrySet()) {
            TableRow row = new TableRow(activity);
            row.addView(cell(field.getKey(), typeface, activity));
            row.addView(cell(StringUtils.asString(field.getValue()), typeface, activity));
            table.addView(row);
        }
    }

    private static TextView cell(String text, Typeface typeface, Activity activity) {
        TextView cell = new TextView(activity);
        cell.setText(text);
        cell.setTypeface(typeface);
        cell.setPadding(8, 8, 8, 8);
        return cell;
    }
}
