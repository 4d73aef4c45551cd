/*
 * Screen that lists saved beneficiaries. onCreate loads the fonts and picks the header title from
 * an intent extra. It then chooses between the title row and a passed-in message, opens a
 * SettingsStore named by another extra, parses the default list into mBeneficiaryData and calls
 * loadBeneficiaries. loadBeneficiaries turns that list into BeneficiaryModel objects and either
 * fills the RecyclerView or shows the empty-list message. BeneficiaryFilterListener replaces
 * mBeneficiaryData and calls loadBeneficiaries again, so mBeneficiaryData is the state shared
 * between the filter and the list.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.postlogin.mb.ft.benf.BeneficiaryModel;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AccountSpinClickListener;
import unnamed.AppUtils;
import unnamed.BeneficiaryAdapter;
import unnamed.ButtonClickListener;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.DialogActionListener2;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.FieldKeys;
import unnamed.StringDecryptor;

public class BeneficiaryActivity extends SessionManagement implements ResponseListener {
    public static final int DEFAULT_INDEX = 0;
    @BindView(2131362026)
    Button btnConfirmSub;
    @BindView(2131362112)
    RecyclerView comRecyList;
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362650)
    LinearLayout layoutFilter;
    @BindView(2131362691)
    RelativeLayout layoutTitle;
    /**
     * Opened in onCreate from an intent extra. BeneficiaryFilterListener parses from it on every
     * filter choice, so it must be set before a filter is picked.
     */
    public SettingsStore mBeneficiaryStore;
    @BindView(2131363233)
    TextView textAllBen;
    @BindView(2131363253)
    TextView textFilter;
    @BindView(2131363261)
    TextView textNoBenFound;
    @Nullable
    public Typeface filterFont = null;
    @Nullable
    public Typeface titleFont = null;
    /**
     * The current raw list. loadBeneficiaries reads it; onCreate and the filter listener each
     * replace it before calling loadBeneficiaries.
     */
    public ConfigList mBeneficiaryData = new ConfigList();
    /**
     * Replaced in onCreate by an intent extra, and getStringExtra returns null when that extra is
     * absent.
     */
    @NonNull
    public String noBenMessage = StringDecryptor.decrypt(-82905173480957L);

    /**
     * Every response delivered to this screen is answered with the generic error from AppUtils;
     * the response text itself is not read.
     */
    @Override
    public final void onResponse(String str) {
        AppUtils.showGenericError(this);
    }

    /**
     * Rebuilds the visible list from mBeneficiaryData, producing one BeneficiaryModel per JSON
     * object in array order.
     */
    public final void loadBeneficiaries() {
        try {
            ArrayList arrayList = new ArrayList();
            ConfigList configList = this.mBeneficiaryData;
            // getJSONObject throws if an element is not a JSON object. The catch below then drops
            // the whole rebuild, and the views stay as they were before the call.
            JSONArray jSONArray = new JSONArray(configList);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // Name and remarks use getString, so a missing key throws and stops the load. The
                // account number becomes null when its key is missing or holds JSON null.
                String string = jSONObject.getString(StringDecryptor.decrypt(-83149986616829L));
                String string2 = jSONObject.isNull(StringDecryptor.decrypt(-83171461453309L)) ? null : jSONObject.getString(StringDecryptor.decrypt(-83210116158973L));
                // Bank name, mobile number and nickname each use a fixed fallback text when the
                // stored value equals a fixed marker; otherwise the stored value is used as is.
                String str = (jSONObject.getString(StringDecryptor.decrypt(-83248770864637L)).equals(StringDecryptor.decrypt(-83283130603005L)) || jSONObject.getString(StringDecryptor.decrypt(-83287425570301L)).equals(null)) ? StringDecryptor.decrypt(-83321785308669L) : jSONObject.getString(StringDecryptor.decrypt(-83347555112445L));
                String str2 = (jSONObject.getString(StringDecryptor.decrypt(-83381914850813L)).equals(StringDecryptor.decrypt(-83429159491069L)) || jSONObject.getString(StringDecryptor.decrypt(-83433454458365L)).equals(null)) ? StringDecryptor.decrypt(-83480699098621L) : jSONObject.getString(StringDecryptor.decrypt(-83506468902397L));
                String str3 = (jSONObject.getString(StringDecryptor.decrypt(-83553713542653L)).equals(StringDecryptor.decrypt(-83592368248317L)) || jSONObject.getString(StringDecryptor.decrypt(-83596663215613L)).equals(null)) ? StringDecryptor.decrypt(-83635317921277L) : jSONObject.getString(StringDecryptor.decrypt(-83661087725053L));
                String string3 = jSONObject.getString(StringDecryptor.decrypt(-83699742430717L));
                BeneficiaryModel beneficiaryModel = new BeneficiaryModel();
                beneficiaryModel.beneficiaryName = string;
                beneficiaryModel.accountNumber = string2;
                beneficiaryModel.bankName = str;
                beneficiaryModel.mobileNumber = str2;
                beneficiaryModel.nickname = str3;
                beneficiaryModel.remarks = string3;
                // Type and id use optString, so a missing key gives an empty string instead of an
                // exception.
                beneficiaryModel.type = jSONObject.optString(FieldKeys.BENEFICIARY_ENTRY_KEYS[0]);
                beneficiaryModel.id = jSONObject.optString(FieldKeys.BENEFICIARY_ENTRY_KEYS[1]);
                arrayList.add(beneficiaryModel);
            }
            // With at least one entry, a new adapter over the new list replaces the old one, and
            // nested scrolling is turned off for the list.
            if (arrayList.size() != 0 && !arrayList.isEmpty()) {
                this.comRecyList.setNestedScrollingEnabled(false);
                getApplicationContext();
                this.comRecyList.setAdapter(new BeneficiaryAdapter(arrayList, this.filterFont, new BeneficiaryAdapter.ItemListener() {
                }));
                // The list and the empty message are never shown together.
                this.textNoBenFound.setVisibility(View.GONE);
                this.comRecyList.setVisibility(View.VISIBLE);
            } else {
                // An empty result shows a resource message instead of the list. This overwrites
                // any message that onCreate set from the intent, because onCreate calls this
                // method after setting that text.
                this.textNoBenFound.setText(getResources().getString(2131821574));
                this.textNoBenFound.setVisibility(View.VISIBLE);
                this.comRecyList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A parse or display failure is swallowed here, so a bad entry leaves the screen
            // showing whatever it showed before.
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Must run after onCreate has loaded titleFont and filterFont; before that, both fields are
     * still null.
     */
    public final void applyTypefaces() {
        this.hdrTitle.setTypeface(this.titleFont);
        this.textAllBen.setTypeface(this.titleFont);
        this.textFilter.setTypeface(this.filterFont);
        this.btnConfirmSub.setTypeface(this.titleFont);
        this.textNoBenFound.setTypeface(this.titleFont);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.prepareActivity(this);
        setContentView(2131558439);
        ButterKnife.bind(this);
        try {
            String[] fonts = Constants.FONT_NAMES;
            // Expects Constants.FONT_NAMES to hold at least three entries.
            this.titleFont = AppUtils.loadTypeface(this, fonts[1]);
            this.filterFont = AppUtils.loadTypeface(this, fonts[2]);
            // The title is chosen by comparing an intent extra with two string resources, falling
            // back to a third title. If the extra is missing, getStringExtra returns null and
            // equals throws. The outer catch then swallows it and skips the rest of setup,
            // including the first load.
            if (getIntent().getStringExtra(StringDecryptor.decrypt(-82909468448253L)).equals(getResources().getString(2131821480))) {
                this.hdrTitle.setText(getResources().getString(2131821456));
            } else if (getIntent().getStringExtra(StringDecryptor.decrypt(-82935238252029L)).equals(getResources().getString(2131820765))) {
                this.hdrTitle.setText(getResources().getString(2131820771));
            } else {
                this.hdrTitle.setText(getResources().getString(2131821408));
            }
            this.hdrBack.setVisibility(View.VISIBLE);
            applyTypefaces();
            this.hdrBack.setOnClickListener(new DialogActionListener2(this, 2));
            String stringExtra = getIntent().getStringExtra(StringDecryptor.decrypt(-82961008055805L));
            this.noBenMessage = stringExtra;
            // A null message, an empty one, or one equal to a fixed marker keeps the title row
            // visible. Any other message becomes the empty-list text and hides the title row.
            if (stringExtra == null || stringExtra.isEmpty() || this.noBenMessage.equals(StringDecryptor.decrypt(-82999662761469L))) {
                this.layoutTitle.setVisibility(View.VISIBLE);
            } else {
                this.textNoBenFound.setText(this.noBenMessage);
                this.layoutTitle.setVisibility(View.GONE);
            }
            // The store name comes from the intent. The default list is parsed from that store
            // before the first load, so the list is filled as soon as the screen opens.
            this.mBeneficiaryStore = new SettingsStore(this, getIntent().getStringExtra(StringDecryptor.decrypt(-83021137597949L)));
            this.layoutFilter.setOnClickListener(new AccountSpinClickListener(this, 2));
            this.mBeneficiaryData = this.mBeneficiaryStore.parseItems(StringDecryptor.decrypt(-83055497336317L));
            loadBeneficiaries();
            this.btnConfirmSub.setText(getResources().getString(2131820612));
            this.btnConfirmSub.setOnClickListener(new ButtonClickListener(this, 1));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * The empty body means the system back press does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }
}
