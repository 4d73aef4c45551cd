/*
 * Lists source accounts in a RecyclerView, one row per index across four parallel string arrays
 * (number, type, branch name and currency). The row whose index equals the shared
 * AppUtils.selectedPosition shows a selection icon. The constructor stores the arrays and clears
 * that selection. Each new holder binds its views with ButterKnife and loads fonts through the
 * adapter's context cast to Activity, and onBindViewHolder fills in the texts. Exceptions in the
 * constructor, in holder creation and in binding are caught and dropped.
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

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.StringDecryptor;
import unnamed.StringUtils;

public final class SourceAccountsRecyclerAdapter extends RecyclerView.Adapter {
    @NonNull
    public String[] branchNames = null;
    @NonNull
    public String[] currencies = null;
    /**
     * Holds the most recently created holder; onCreateViewHolder returns it when building a new
     * one throws.
     */
    @Nullable
    public ViewHolder cachedHolder;
    @NonNull
    public String[] accountNumbers = null;
    @NonNull
    public String[] accountTypes = null;
    /**
     * Set again by every new ViewHolder from FONT_NAMES[1] and applied to the account number.
     */
    @Nullable
    public Typeface numberTypeface;
    /**
     * Set again by every new ViewHolder from FONT_NAMES[7] and applied to the type, branch and
     * currency texts.
     */
    @Nullable
    public Typeface textTypeface;
    @Nullable
    public Context context;

    /**
     * The arrays are read by row position, and accountNumbers alone sets the row count. If
     * branchNames is shorter, row i sets accNo and accType, then throws at branchNames[i]; the
     * exception is caught, so accBrName, accCurr and the icon keep their old state.
     */
    public SourceAccountsRecyclerAdapter(String[] accountNumbers, String[] accountTypes, String[] branchNames, String[] currencies, Context context) {
        boolean flag = Constants.flags[0];
        StringDecryptor.decrypt(-2245687662077L);
        try {
            this.context = context;
            this.accountNumbers = accountNumbers;
            this.accountTypes = accountTypes;
            this.branchNames = branchNames;
            this.currencies = currencies;
            // -1 matches no position, so every row starts with its icon hidden.
            AppUtils.selectedPosition = -1;
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = null;
        try {
            // inflate the item layout
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(2131558579, null);
            viewHolder = new ViewHolder(v);
            // Kept as the fallback that the catch below returns.
            cachedHolder = viewHolder;
        } catch (Exception e) {
            String tag = AppUtils.TAG;
            viewHolder = cachedHolder;
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder viewHolder1 = (ViewHolder) viewHolder;

        try {
            // All four texts come from the same index i of their arrays.
            viewHolder1.accNo.setText(StringUtils.nullToEmpty(accountNumbers[i]));
            viewHolder1.accType.setText(StringUtils.nullToEmpty(accountTypes[i]));
            viewHolder1.accBrName.setText(StringUtils.nullToEmpty(branchNames[i]));
            viewHolder1.accCurr.setText(StringUtils.nullToEmpty(currencies[i]));
            // The else branch is needed because recycled holders can still show the icon from an
            // earlier position. INVISIBLE, rather than GONE, keeps the icon's space so rows stay
            // aligned.
            if (AppUtils.selectedPosition == i) {
                viewHolder1.accSelIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder1.accSelIcon.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final int getItemCount() {
        return accountNumbers.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.accNo)
        TextView accNo;

        @BindView(R.id.accType)
        TextView accType;

        @BindView(R.id.accBrName)
        TextView accBrName;

        @BindView(R.id.accCurr)
        TextView accCurr;

        @BindView(R.id.accSelIcon)
        ImageView accSelIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                // Must run first, because the setTypeface calls below use the fields it fills. If
                // it throws, the outer catch skips all font loading.
                ButterKnife.bind(this, itemView);
                String[] strings = Constants.FONT_NAMES;
                String fontName = strings[1];
                Context ctx = SourceAccountsRecyclerAdapter.this.context;
                try {
                    // The fonts are loaded in the order of indices 1, 5, 2, 7 and 6. If any load
                    // throws, control jumps to the inner catch before any typeface is set.
                    SourceAccountsRecyclerAdapter.this.numberTypeface = AppUtils.loadTypeface((Activity) context, fontName);
                    fontName = strings[5];
                    Typeface typeface2 = AppUtils.loadTypeface((Activity) ctx, fontName);
                    fontName = strings[2];
                    Typeface typeface3 = AppUtils.loadTypeface((Activity) ctx, fontName);
                    fontName = strings[7];
                    SourceAccountsRecyclerAdapter.this.textTypeface = AppUtils.loadTypeface((Activity) ctx, fontName);
                    fontName = strings[6];
                    Typeface typeface5 = AppUtils.loadTypeface((Activity) ctx, fontName);
                    // Reached only after all five loads succeed.
                    accNo.setTypeface(SourceAccountsRecyclerAdapter.this.numberTypeface);
                    accType.setTypeface(SourceAccountsRecyclerAdapter.this.textTypeface);
                    accBrName.setTypeface(SourceAccountsRecyclerAdapter.this.textTypeface);
                    accCurr.setTypeface(SourceAccountsRecyclerAdapter.this.textTypeface);
                } catch (Exception e2) {
                    String tag = AppUtils.TAG;
                }
            } catch (Exception e) {
                String tag = AppUtils.TAG;
            }
        }
    }
}
