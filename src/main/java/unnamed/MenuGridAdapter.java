package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The grid of menu entries FundsTransferMenus shows under its tiles (a GridView): one cell
 * per entry with its label, and its icon above it when showIcons is set.
 */
public class MenuGridAdapter extends BaseAdapter {
    public final ArrayList<MenuItem> items;
    public final boolean showIcons;
    public final Activity activity;

    public MenuGridAdapter(ArrayList<MenuItem> items, boolean showIcons, Activity activity) {
        this.items = items == null ? new ArrayList<>() : items;
        this.showIcons = showIcons;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        MenuItem item = items.get(position);
        cell.setText(item.label);
        cell.setCompoundDrawablesWithIntrinsicBounds(0, showIcons ? item.icon : 0, 0, 0);
        return cell;
    }
}
