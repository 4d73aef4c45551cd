/*
 * Lists branch entries read from data handed to the screen. onCreate styles the title and back
 * button, builds a SettingsStore from a string Intent extra, parses the entry under
 * BRANCH_LIST_KEY as a JSON array, and turns each object into a LocationModel shown through
 * LocationAdapter. When the extra is absent it also calls PreLoginServices.locateBranches. Each
 * location update it receives is passed on to PreLoginServices.requestBranches.
 */
package com.mellenex.loc;

import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mellenex.mayfair.ui.R;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.prelogin.login.LoginScreen;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecryptor;
import unnamed.ActivityNearestBranchesBinding;
import unnamed.AppUtils;
import unnamed.NearestBranchesBackListener;
import unnamed.SettingsStore;
import unnamed.ResourceStrings2;

public class NearestBranches extends SessionManagement implements LocationListener {
    @Nullable
    public Typeface regularTypeface, boldTypeface;
    public String phone, email, care;
    public static final int ZERO = 0x0;
    public SettingsStore client;
    public ActivityNearestBranchesBinding binding;

    public NearestBranches() {
        StringDecryptor.decrypt(-19404082009597L);
    }

    @Override
    public final void onBackPressed() {
        // The inherited Back handling runs first and LoginScreen is started afterwards, so Back
        // from here leads to the login screen.
        super.onBackPressed();
        startActivity(new Intent(this, LoginScreen.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearest_branches);
        String[] parts = ResourceStrings2.FONT_FILES;
        regularTypeface = AppUtils.loadTypeface(this, parts[1]);
        boldTypeface = AppUtils.loadTypeface(this, parts[2]);
        AppUtils.loadTypeface(this, parts[7]);
        binding.titleText.setText(getResources().getString(2131820698));
        binding.titleText.setTypeface(regularTypeface);
        binding.backButton.setVisibility(View.VISIBLE);
        binding.backButton.setOnClickListener(new NearestBranchesBackListener(this, ZERO));
        // May be null. The try below still runs with it, and the null check after the try decides
        // whether the location lookup starts.
        String stringExtra = getIntent().getStringExtra(StringDecryptor.decrypt(-19408376976893L));
        // Any failure here skips setAdapter, and the list stays empty. Failures include a
        // SettingsStore or parseItems error, text that is not a JSON array, or an object missing
        // one of the eight keys, since getString throws for a missing key. Models built before the
        // failing entry are dropped with it.
        try {
            client = new SettingsStore(this, stringExtra);
            String type = ResourceStrings2.BRANCH_LIST_KEY;
            String response = client.parseItems(type).toString();
            JSONArray jb = new JSONArray(response);
            ArrayList<LocationModel> items = new ArrayList<>();
            // Each JSON object must hold all eight fields. Values are copied unchanged into the
            // model, with latitude and longitude kept as text.
            for(int i = ZERO; i < jb.length(); i++){
                JSONObject jo = jb.getJSONObject(i);
                String area = jo.getString(StringDecryptor.decrypt(-19447031682557L));
                String phoneNumber = jo.getString(StringDecryptor.decrypt(-19502866257405L));
                String days= jo.getString(StringDecryptor.decrypt(-19524341093885L));
                String place= jo.getString(StringDecryptor.decrypt(-19558700832253L));
                String h1= jo.getString(StringDecryptor.decrypt(-19601650505213L));
                String latitude= jo.getString(StringDecryptor.decrypt(-19636010243581L));
                String longitude= jo.getString(StringDecryptor.decrypt(-19674664949245L));
                String h4= jo.getString(StringDecryptor.decrypt(-19717614622205L));

                LocationModel locationModel = new LocationModel();
                locationModel.area = area;
                locationModel.phoneNumber = phoneNumber;
                locationModel.days = days;
                locationModel.place = place;
                locationModel.h1 = h1;
                locationModel.latitude = latitude;
                locationModel.longitude = longitude;
                locationModel.h4 = h4;
                items.add(locationModel);
            }
            NearestBranchesCallback callback = new NearestBranchesCallback(this);
            LocationAdapter adapter = new LocationAdapter(this, items, regularTypeface, boldTypeface, callback);
            binding.branchList.setAdapter(adapter);
        }  catch (Exception e){
            String msg= AppUtils.TAG;
        }
        // Opened without a list (from the login screen): ask for the branches near the device.
        if (stringExtra == null) unnamed.PreLoginServices.locateBranches(this);
    }

    /**
     * Every update is forwarded, so each one leads to its own requestBranches call with that
     * location.
     */
    @Override
    public final void onLocationChanged(@NonNull Location location) {
        unnamed.PreLoginServices.requestBranches(this, location);
    }
}
