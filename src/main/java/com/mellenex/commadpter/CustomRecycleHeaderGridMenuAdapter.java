/*
 * Shows a grid menu of AppMenuEntity items; each row shows the item's name and, when showIcon is
 * set, an image resource taken from its count field. The constructor loads a selected and a normal
 * typeface through AppUtils and writes the chosen position into the static AppUtils.selectedIndex.
 * Every bind compares its position with that field to pick the highlighted style.
 * CustomRecycleHeaderListMenuAdapter's constructor writes the same static field, so whichever
 * adapter was built last decides the highlighted position for both on their next binds.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import unnamed.AppMenuEntity;
import unnamed.AppUtils;
import unnamed.Constants;

public final class CustomRecycleHeaderGridMenuAdapter extends RecyclerView.Adapter {
    /**
     * Stores the caller's own list, not a copy, so getItemCount and binds see later changes to it.
     */
    @Nullable
    public ArrayList<AppMenuEntity> menuItems;
    @Nullable
    public Typeface selectedTypeface;
    @Nullable
    public Context context;
    @Nullable
    public Typeface normalTypeface;
    @Nullable
    public boolean showIcon;
    @Nullable
    public View lastView;

    /**
     * context, showIcon and menuItems are set first; if context is not an Activity, the cast
     * throws before selectedIndex is assigned, and the earlier value stays in AppUtils.
     */
    public CustomRecycleHeaderGridMenuAdapter(ArrayList<AppMenuEntity> menuItems, boolean showIcon, int selectedIndex, Context context) {
        try {
            this.context = context;
            this.showIcon = showIcon;
            this.menuItems = menuItems;
            String[] fonts = Constants.FONT_NAMES;
            String font = fonts[1];
            this.selectedTypeface = AppUtils.loadTypeface((Activity) context, font);
            font = fonts[5];
            this.normalTypeface = AppUtils.loadTypeface((Activity) context, font);
            AppUtils.selectedIndex = selectedIndex;
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Inflated with a null root, so layout_ attributes on the row's root element are
            // ignored.
            this.lastView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_grid_menu_row, null);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        // After a failed inflate this wraps the view kept from the previous call.
        return new ViewHolder(this.lastView);
    }

    @Override
    public final int getItemCount() {
        return this.menuItems.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Typeface normal = this.normalTypeface;
        ArrayList<AppMenuEntity> items = this.menuItems;
        Context activityContext = this.context;
        try {
            AppMenuEntity item = items.get(position);
            viewHolder.hdrMenu.setText(item.name);
            viewHolder.hdrMenu.setTypeface(normal);
            if (this.showIcon) {
                // item.count is passed as a drawable resource id.
                viewHolder.hrdMenuIcon.setImageResource(item.count);
            }

            viewHolder.hdrMenu.setTextColor(((Activity) activityContext).getResources().getColor(R.color.colorPrimary));

            // Both branches set typeface, text colour and icon background, so a recycled holder
            // drops the look of its previous position. Example: with selectedIndex 2, position 2
            // gets white text on grid_circle_background, and every other position gets
            // primary-coloured text on alert_background_two.
            if (AppUtils.selectedIndex == position) {
                viewHolder.hdrMenu.setTypeface(this.selectedTypeface);
                viewHolder.hdrMenu.setTextColor(activityContext.getResources().getColor(R.color.white));
                viewHolder.hrdMenuIcon.setBackground(activityContext.getResources().getDrawable(R.drawable.grid_circle_background));
            } else {
                viewHolder.hdrMenu.setTypeface(normal);
                viewHolder.hdrMenu.setTextColor(activityContext.getResources().getColor(R.color.colorPrimary));
                viewHolder.hrdMenuIcon.setBackground(activityContext.getResources().getDrawable(R.drawable.alert_background_two));
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * The holder is built outside any try block, so a ButterKnife binding failure reaches
     * onCreateViewHolder's caller.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hrdMenuIcon)
        ImageView hrdMenuIcon;
        @BindView(R.id.hdrMenu)
        TextView hdrMenu;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
