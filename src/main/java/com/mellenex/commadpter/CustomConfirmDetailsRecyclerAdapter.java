/*
 * Lists title/value confirmation rows in a RecyclerView from a JSON string. One key of the outer
 * object is read as a JSONArray whose length becomes the item count. Every bind splits each array
 * entry on Constants.DELIMITERS[0] and sets the pair at its position into the holder's title and
 * value TextViews. Holders load two fonts through AppUtils and store them on the adapter, so each
 * new holder overwrites them before applying them to its own views. Each method catches its own
 * failures, leaving an empty list or unchanged rows.
 */
package com.mellenex.commadpter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.StringDecryptor;
import unnamed.StringSplitter;

public final class CustomConfirmDetailsRecyclerAdapter extends RecyclerView.Adapter {
    @Nullable
    public Context context;
    @Nullable
    public LayoutInflater inflater;
    @Nullable
    public JSONArray itemsJson;
    @Nullable
    public ViewHolder lastHolder;
    @Nullable
    public Typeface valueTypeface;
    @Nullable
    public Typeface titleTypeface;
    /**
     * Only carries the array length for getItemCount; its elements are never filled.
     */
    @Nullable
    public String[] rows;

    public CustomConfirmDetailsRecyclerAdapter(Context context, String json) {
        StringDecryptor.decrypt(-1403874072061L);
        this.rows = null;

        try {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            // A malformed json string or a missing key throws into the catch below.
            JSONObject object = new JSONObject(json);
            this.itemsJson = new JSONArray(object.getString(StringDecryptor.decrypt(-1408169039357L)));
            this.rows = new String[this.itemsJson.length()];
        } catch (Exception e) {
            // On failure rows keeps the null assigned above, and getItemCount maps that null to
            // zero items.
            String tag = AppUtils.TAG;
        }

    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder;
        try {
            // Inflated against the parent for its layout params but left unattached, because
            // RecyclerView attaches item views itself.
            View view = this.inflater.inflate(R.layout.confrm_details_item, parent, false);
            holder = new ViewHolder(view);
            this.lastHolder = holder;
        } catch (Exception e) {
            String tag = AppUtils.TAG;
            // Falls back to the holder built last, so a failed inflate reuses an existing holder
            // object.
            holder = this.lastHolder;
        }

        return holder;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position gets its own view type, so holders are never reused across positions.
        return position;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        JSONArray items = this.itemsJson;

        try {
            // All entries are re-split on each bind even though only one is shown, which makes a
            // bind linear in the item count.
            String[] titles = new String[items.length()];
            String[] values = new String[items.length()];

            // Each row holds a title and a value separated by a delimiter
            for (int index = 0; index < items.length(); ++index) {
                // Example with delimiter d: "Fee" d "10" gives title Fee and value 10, and an
                // entry with no d gives an empty value.
                String[] parts = StringSplitter.split(items.getString(index), Constants.DELIMITERS[0]);
                titles[index] = parts[0];
                // An entry without the delimiter gets an empty value.
                values[index] = parts.length > 1 ? parts[1] : "";
            }

            viewHolder.confrmTitle.setText(titles[position]);
            viewHolder.confrmValue.setText(values[position]);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    @Override
    public final int getItemCount() {
        return this.rows == null ? 0 : this.rows.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.confrm_title)
        TextView confrmTitle;
        @BindView(R.id.confrm_value)
        TextView confrmValue;

        public ViewHolder(@NonNull View view) {
            super(view);

            String[] fonts;
            String font;
            Context activityContext;
            try {
                // Returns early, with the default typefaces, if binding or reading the font names
                // throws.
                ButterKnife.bind(this, view);
                fonts = Constants.FONT_NAMES;
                font = fonts[1];
                activityContext = CustomConfirmDetailsRecyclerAdapter.this.context;
            } catch (Exception e) {
                String tag = AppUtils.TAG;
                return;
            }

            Context context = CustomConfirmDetailsRecyclerAdapter.this.context;

            try {
                // fonts[1] becomes the value typeface and fonts[2] the title typeface; both are
                // adapter fields, so every holder built reloads and overwrites them.
                CustomConfirmDetailsRecyclerAdapter.this.valueTypeface = AppUtils.loadTypeface((Activity) activityContext, font);
                font = fonts[2];
                CustomConfirmDetailsRecyclerAdapter.this.titleTypeface = AppUtils.loadTypeface((Activity) context, font);
                font = fonts[5];
                AppUtils.loadTypeface((Activity) context, font);
                font = fonts[7];
                AppUtils.loadTypeface((Activity) context, font);
                font = fonts[6];
                AppUtils.loadTypeface((Activity) context, font);
                // Reached only if every load succeeded; a non-Activity context throws
                // ClassCastException and skips both setTypeface calls.
                this.confrmTitle.setTypeface(CustomConfirmDetailsRecyclerAdapter.this.titleTypeface);
                this.confrmValue.setTypeface(CustomConfirmDetailsRecyclerAdapter.this.valueTypeface);
            } catch (Exception e) {
                String tag = AppUtils.TAG;
            }

        }
    }
}
