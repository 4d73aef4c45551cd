package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;

/**
 * The recent transactions of a kind (InternationalBankOnceOffTransfer's form foot): the rows
 * stored under the kind's key (a JSON array of texts), one line each; none stored, none shown.
 */
public final class RecentTransactionsLoader {
    public void load(LinearLayout layout, String kind, Activity activity) {
        if (layout == null) {
            return;
        }
        layout.removeAllViews();
        try {
            JSONArray rows = new JSONArray(AppUtils.getStoredValue(activity, kind));
            for (int i = 0; i < rows.length(); i++) {
                TextView line = new TextView(activity);
                line.setText(rows.getString(i));
                layout.addView(line);
            }
        } catch (Exception e) {
            // nothing stored for this kind
        }
    }
}
