/*
 * Lists items parsed from a JSON string in a RecyclerView. It can also send a request and show the
 * outcome in one row. The constructor parses the list. onCreateViewHolder inflates one of two
 * layouts, chosen by account type. onBindViewHolder reparses each item to fill the title, detail
 * and an amount-based status, then puts the row position in the action view's id and attaches a
 * click listener. submitRequest sends request parameters through an UpdateDownloadTask kept in a
 * static field. onResponse, called back with this adapter as listener, dismisses that task's
 * dialog and then either shows a message or stores a new label and refreshes the rows. context
 * must be an Activity, since every use casts it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultListAdapter extends RecyclerView.Adapter implements ResponseListener {
    /**
     * Static, so the most recent task is shared by all instances; onResponse dismisses this task's
     * progress dialog.
     */
    public static UpdateDownloadTask activeTask;
    public final RequestBuilder messageCache;
    public SettingsStore resultParser;
    @NonNull
    public ConfigList items = null;
    /**
     * Position of the row that shows selectedLabel instead of its amount; -1 means no such row.
     */
    @Nullable
    public int selectedPosition;
    @NonNull
    public String selectedLabel;
    public RequestParams currentResult;
    @Nullable
    public Context context;
    @NonNull
    public final JsonParser jsonCache;
    @Nullable
    public View itemView;
    @Nullable
    public ItemHolder holder;
    @NonNull
    public RequestParams currentItem;
    @NonNull
    public RequestParams pendingItem;
    @NonNull
    public String currentAmount;
    @NonNull
    public String accountType;
    @Nullable
    public Typeface typeface;
    @Nullable
    public Typeface titleTypeface;

    public ResultListAdapter(Context context, String str, String accountType) {
        this.jsonCache = new JsonParser();
        this.currentItem = null;
        this.pendingItem = null;
        this.currentAmount = StringDecryptor.decrypt(-1180535772669L);
        StringDecryptor.decrypt(-1184830739965L);
        this.accountType = Constants.ACCOUNT_TYPES[3];
        this.selectedPosition = -1;
        this.selectedLabel = StringDecryptor.decrypt(-1189125707261L);
        this.messageCache = new RequestBuilder();
        StringDecryptor.decrypt(-1193420674557L);
        try {
            this.context = context;
            this.accountType = accountType;
            // Any parse failure is swallowed, leaving items at its initial value.
            this.items = (ConfigList) this.jsonCache.parse(str);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * str is the request base and str2 is stored under the second request key. The request is sent
     * only when a network is available; otherwise a no-network notice is shown.
     */
    public final void submitRequest(String str, String str2) {
        Context context = this.context;
        try {
            this.currentResult = RequestBuilder.build((Activity) context, str);
            this.currentResult.put(RequestConstants.REQUEST_KEYS[1], str2);
            if (AppUtils.isNetworkAvailable((Activity) context)) {
                UpdateDownloadTask task = new UpdateDownloadTask();
                // Stored before execute so that onResponse can reach this task's progress dialog.
                activeTask = task;
                task.activity = (Activity) context;
                task.listener = this;
                task.execute(RequestParams.encode(this.currentResult));
                return;
            }
            AppUtils.showNoNetwork((Activity) context);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public final void onResponse(String str) {
        Context context = this.context;
        try {
            activeTask.progressDialog.dismiss();
            // An empty response shows a generic error.
            if (str.isEmpty() || str.length() == 0) {
                AppUtils.showGenericError((Activity) context);
                return;
            }
            if (str.equalsIgnoreCase(StringDecryptor.decrypt(-1236370347517L))) {
                AppUtils.handleBlocked((Activity) context);
                return;
            }
            this.resultParser = new SettingsStore((Activity) context, str);
            // The response needs either the first or the third field; when both are empty, a
            // generic error is shown.
            if (StringUtils.nullToEmpty(this.resultParser.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.resultParser.getThirdField()).length() == 0) {
                AppUtils.showGenericError((Activity) context);
                return;
            }
            if (this.resultParser.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-1275025053181L))) {
                AppUtils.showMessage((Activity) context, this.resultParser.getFirstField());
            } else if (this.resultParser.getPreferredValue().length() != 0 && this.resultParser.getSecondField().length() == 0) {
                if (this.resultParser.resolveDefault().length() == 0) {
                    AppUtils.showGenericError((Activity) context);
                    return;
                } else if (!this.resultParser.getPreferredValue().equals(StringDecryptor.decrypt(-1313679758845L))) {
                    AppUtils.showMessage((Activity) context, this.resultParser.resolveDefault());
                    return;
                } else {
                    // This is the only path that changes what the list shows; notifyDataSetChanged
                    // rebinds every row.
                    this.selectedLabel = this.resultParser.lookupValue(Constants.RESULT_KEY);
                    notifyDataSetChanged();
                    return;
                }
            } else if (this.resultParser.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-1300794856957L))) {
                AppUtils.showMessage((Activity) context, this.resultParser.getFirstField());
            } else {
                AppUtils.showMessage((Activity) context, this.resultParser.getFirstField());
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError((Activity) context);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        ItemHolder itemHolder = (ItemHolder) viewHolder;
        try {
            // Each bind reparses the item into a fresh object, so currentItem and currentAmount
            // reflect only the last row bound.
            this.currentItem = (RequestParams) this.jsonCache.parse(this.items.get(i).toString());
            String amount = StringUtils.asString(this.currentItem.get(Constants.AMOUNT_KEY));
            this.currentAmount = amount;
            if (amount.isEmpty()) {
                // An empty amount is replaced with a string resource before the suffix is appended
                // below.
                this.currentAmount = ((Activity) this.context).getResources().getString(2131820973);
            }
            itemHolder.titleView.setText(StringUtils.asString(this.currentItem.get(Constants.TITLE_KEY)));
            itemHolder.detailView.setText(StringUtils.asString(this.currentItem.get(Constants.DETAIL_KEY)));
            if (i == this.selectedPosition) {
                itemHolder.statusView.setText(this.selectedLabel);
            } else {
                itemHolder.statusView.setText(StringUtils.nullToEmpty(this.currentAmount).concat(StringDecryptor.decrypt(-1197715641853L)));
            }
            // The row position travels on the view's id. The listener receives only the adapter,
            // so it has no other record of the row.
            itemHolder.actionView.setId(i);
            itemHolder.actionView.setOnClickListener(new ResultItemClickListener(this));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @NonNull
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        try {
            // Account type index 4 selects one layout; any other type gets the second layout.
            if (this.accountType.equalsIgnoreCase(Constants.ACCOUNT_TYPES[4])) {
                // Inflated with a null parent, so the row root's layout parameters are not
                // resolved against the RecyclerView.
                this.itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558497, null);
            } else {
                this.itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558498, null);
            }
            this.holder = new ItemHolder(this.itemView);
            return this.holder;
        } catch (Exception e) {
            String tag = AppUtils.TAG;
            // On failure this returns the previously created holder, which is null if none was
            // ever made.
            return this.holder;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public TextView actionView;
        public TextView detailView;
        public TextView statusView;
        public TextView titleView;

        /**
         * Each new holder loads typefaces into the adapter's shared fields, using the adapter's
         * context cast to Activity. A failure leaves this holder's views unset, and a later bind
         * of this holder would fail inside its own catch.
         */
        public ItemHolder(@NonNull View view) {
            super(view);
            try {
                String[] fontNames = Constants.FONT_NAMES;
                Context context = ResultListAdapter.this.context;
                ResultListAdapter.this.titleTypeface = AppUtils.loadTypeface((Activity) context, fontNames[1]);
                ResultListAdapter.this.typeface = AppUtils.loadTypeface((Activity) context, fontNames[2]);
                AppUtils.loadTypeface((Activity) context, fontNames[7]);
                AppUtils.loadTypeface((Activity) context, fontNames[6]);
                this.titleView = (TextView) view.findViewById(2131361823);
                this.detailView = (TextView) view.findViewById(2131361826);
                TextView labelView = (TextView) view.findViewById(2131361813);
                this.statusView = (TextView) view.findViewById(2131361812);
                this.actionView = (TextView) view.findViewById(2131362075);
                this.titleView.setTypeface(ResultListAdapter.this.typeface);
                this.detailView.setTypeface(ResultListAdapter.this.typeface);
                labelView.setTypeface(ResultListAdapter.this.typeface);
                this.statusView.setTypeface(ResultListAdapter.this.typeface);
                // The action view uses the title typeface; the other four text views use the body
                // typeface.
                this.actionView.setTypeface(ResultListAdapter.this.titleTypeface);
            } catch (Exception e) {
                String tag = AppUtils.TAG;
            }
        }
    }
}
