/*
 * Shows a two-entry menu of history options and opens AllTransactionsHistory for the chosen one.
 * onCreate binds the layout, sets the header font and text, then fills transactionItems and passes
 * the list to a TransactionTypeAdapter with this screen as its PositionCallback. The adapter
 * reports taps through onItemSelected. Position 0 sends HISTORY_TYPES[0] in the started intent's
 * extras, and every other position sends STATEMENT_TYPES[0].
 */
package com.mellenex.postlogin.mb.tranhis;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.util.ArrayList;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.MenuItem;
import unnamed.StringDecryptor;

public class StatementListActivity extends SessionManagement implements TransactionTypeAdapter.PositionCallback {
    @Nullable
    public final ArrayList<MenuItem> transactionItems = new ArrayList<>();
    @BindView(2131362126)
    RecyclerView commTrxHisRecLay;
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @Nullable
    public Typeface typeface;

    /**
     * Back presses are ignored; the header back view closes the screen through onViewClicked.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.setupWindow(this);
        setContentView(2131558481);
        ButterKnife.bind(this);
        // If font or header setup throws, the return skips building the list, so the RecyclerView
        // gets no adapter.
        try {
            String[] fonts = Constants.FONT_NAMES;
            this.typeface = AppUtils.loadTypeface(this, fonts[1]);
            AppUtils.loadTypeface(this, fonts[2]);
            AppUtils.loadTypeface(this, fonts[5]);
            AppUtils.loadTypeface(this, fonts[7]);
            AppUtils.loadTypeface(this, fonts[6]);
            this.hdrTitle.setTypeface(this.typeface);
            this.hdrTitle.setText(2131822107);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
            return;
        }
        try {
            ArrayList<MenuItem> items = this.transactionItems;
            // Insertion order sets the positions onItemSelected receives: the first item is
            // position 0 and the second is position 1.
            items.add(new MenuItem(2131231219, getResources().getString(2131821473), null));
            items.add(new MenuItem(2131231034, getResources().getString(2131821257), null));
            // The adapter gets the application context, the header typeface, and this screen to
            // call back on a tap.
            TransactionTypeAdapter transactionTypeAdapter = new TransactionTypeAdapter(getApplicationContext(), items, this.typeface, this);
            this.commTrxHisRecLay.setAdapter(transactionTypeAdapter);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            // Only the header back ID is handled; any other view reaching here just hides the
            // keyboard.
            if (view.getId() == 2131362463) {
                finish();
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onItemSelected(int position) {
        // Both branches start the same screen with two extras; only the type value and the second
        // extra's value differ.
        if (position == 0) {
            Intent intent = new Intent(getApplicationContext(), AllTransactionsHistory.class);
            intent.putExtra(StringDecryptor.decrypt(-162731435644413L), ActionCodes.HISTORY_TYPES[0]);
            intent.putExtra(StringDecryptor.decrypt(-162791565186557L), StringDecryptor.decrypt(-162817334990333L));
            startActivity(intent);
        } else {
            Intent intent2 = new Intent(getApplicationContext(), AllTransactionsHistory.class);
            intent2.putExtra(StringDecryptor.decrypt(-162881759499773L), ActionCodes.STATEMENT_TYPES[0]);
            intent2.putExtra(StringDecryptor.decrypt(-162941889041917L), StringDecryptor.decrypt(-162967658845693L));
            startActivity(intent2);
        }
    }
}
