/*
 * Shows a list menu of AppMenuEntity names in one typeface loaded through AppUtils, marking the
 * selected row with a distinct circle icon. The constructor writes the chosen position into the
 * static AppUtils.selectedIndex, and the grid menu adapter's constructor writes the same field.
 * Each bind compares that value with its position to choose the icon.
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

public final class CustomRecycleHeaderListMenuAdapter extends RecyclerView.Adapter {
    @Nullable
    public Context context;
    @Nullable
    public ArrayList<AppMenuEntity> menuItems;
    @Nullable
    public Typeface typeface;
    @Nullable
    public boolean showIcon;
    @Nullable
    public View lastView;

    public CustomRecycleHeaderListMenuAdapter(ArrayList<AppMenuEntity> menuItems, boolean showIcon, int selectedIndex, Context context) {
        try {
            this.context = context;
            this.showIcon = showIcon;
            this.menuItems = menuItems;
            String[] fonts = Constants.FONT_NAMES;
            String font = fonts[1];
            // If context is not an Activity, this cast throws before selectedIndex is assigned, so
            // the earlier value stays in AppUtils.
            this.typeface = AppUtils.loadTypeface((Activity) context, font);
            font = fonts[5];
            AppUtils.loadTypeface((Activity) context, font);
            AppUtils.selectedIndex = selectedIndex;
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // A null root means layout_ attributes on the row's root element are ignored; after a
            // failure, lastView still holds the previous call's view and the new holder wraps it.
            this.lastView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_list_menu_row, null);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return new ViewHolder(this.lastView);
    }

    @Override
    public final int getItemCount() {
        return this.menuItems.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ArrayList<AppMenuEntity> items = this.menuItems;
        try {
            AppMenuEntity item = items.get(position);
            viewHolder.hdrMenu.setText(item.name);
            viewHolder.hdrMenu.setTypeface(this.typeface);
            if (this.showIcon) {
                // item.count is used as a drawable resource id, but the selection branch below
                // sets the same ImageView on every bind, so the circle icon is what remains
                // visible.
                viewHolder.hrdMenuIcon.setImageResource(item.count);
            }

            // The text colour is the same for every row; only the icon marks the selection.
            viewHolder.hdrMenu.setTextColor(((Activity) this.context).getResources().getColor(R.color.darkGray));

            // Example: with selectedIndex 0, row 0 shows ic_selected_list_circle_icon and every
            // other row shows ic_list_circle_icon; setting the icon in both cases resets recycled
            // holders.
            if (AppUtils.selectedIndex == position) {
                viewHolder.hrdMenuIcon.setImageResource(R.drawable.ic_selected_list_circle_icon);
            } else {
                viewHolder.hrdMenuIcon.setImageResource(R.drawable.ic_list_circle_icon);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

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
