package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.commadpter.CustomConfirmDetailsRecyclerAdapter;

/**
 * Fills a confirmation screen's list with the title/value rows of the given JSON (the rows
 * CustomConfirmDetailsRecyclerAdapter reads).
 */
public final class ListPopulator {
    private ListPopulator() {
    }

    public static CustomConfirmDetailsRecyclerAdapter populate(RecyclerView list, String json, Activity activity) {
        // A key instead of rows (FundsTransferOnceOffConfirmation's list type): the rows a
        // previous step stored under it (ErrorDialogHelper.show).
        if (json != null && !json.trim().startsWith("{")) {
            json = AppUtils.getStoredValue(activity, json);
        }
        CustomConfirmDetailsRecyclerAdapter adapter = new CustomConfirmDetailsRecyclerAdapter(activity, json);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return adapter;
    }
}
