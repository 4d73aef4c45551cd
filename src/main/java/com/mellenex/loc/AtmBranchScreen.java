/*
 * Shows one map location chosen by the caller. onCreate reads a latitude, a longitude and a title
 * from the launching Intent, styles the header and text, and stores the coordinates as the only
 * entry of points. The map fragment is requested near the start of onCreate. When it is ready,
 * onMapReady drops a titled marker on each entry of points and zooms onto it, so points and title
 * are the state that links the two callbacks.
 */
package com.mellenex.loc;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mellenex.mayfair.ui.R;

import java.util.ArrayList;

import unnamed.ActivityAtmBranchScreenBinding;
import unnamed.StringDecryptor;
import unnamed.AtmBackClickListener;
import unnamed.AtmSearchClickListener;
import unnamed.AppUtils;
import unnamed.ResourceStrings2;

public class AtmBranchScreen extends FragmentActivity implements OnMapReadyCallback, LocationListener {
    /**
     * Created in onCreate and holding exactly one LatLng. onMapReady iterates it, so it must be
     * non-null by the time the map callback runs.
     */
    public ArrayList<LatLng> points;
    public GoogleMap map;
    public ActivityAtmBranchScreenBinding binding;
    @Nullable
    public Typeface boldTypeface;
    public String latitudeS, longitudeS, title;
    public double latitude, longitude;
    public static final int ZERO = 0x0;
    @Override
    public final void onBackPressed() {}
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_atm_branch_screen);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.tab_gm1);
        // The map comes back through onMapReady, which reads points and title; both are assigned
        // further down in this method.
        mapFragment.getMapAsync(this);
        binding.backButton.setOnClickListener(new AtmBackClickListener(this, ZERO));
        binding.searchButton.setOnClickListener(new AtmSearchClickListener(this, ZERO));
        // Both gradient ends read the same colour resource, so the header is painted as one flat
        // colour with square corners (radius 0).
        int c1 = getResources().getColor(2131099747);
        int c2 = getResources().getColor(2131099747);
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{c1, c2});
        gd.setCornerRadius(0.0F);
        binding.headerView.setBackground(gd);
        String[] parts = ResourceStrings2.FONT_FILES;
        AppUtils.loadTypeface(this, parts[1]);
        boldTypeface= AppUtils.loadTypeface(this, parts[2]);
        AppUtils.loadTypeface(this, parts[7]);
        AppUtils.loadTypeface(this, parts[6]);
        // The coordinates arrive as strings. Double.parseDouble throws if either extra is missing
        // (null) or is not a decimal number, and nothing here catches it, so the caller must
        // supply both; for example "12.5" becomes 12.5.
        latitudeS = getIntent().getStringExtra(StringDecryptor.decrypt(-14516409226749L));
        longitudeS = getIntent().getStringExtra(StringDecryptor.decrypt(-14555063932413L));
        latitude = Double.parseDouble(latitudeS);
        longitude = Double.parseDouble(longitudeS);
        title = getIntent().getStringExtra(StringDecryptor.decrypt(-14598013605373L));
        binding.titleText.setText(title);
        binding.titleText.setTypeface(boldTypeface);
        binding.searchButton.setTypeface(boldTypeface);
        binding.labelText.setTypeface(boldTypeface);
        // A new list on each onCreate, holding only the point just parsed, so onMapReady places a
        // single marker.
        points = new ArrayList<>();
        points.add(new LatLng(latitude, longitude));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131623940, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The action view must be an androidx SearchView or this cast fails. Its inner EditText,
        // found by the appcompat search_src_text id, then gets the same colour resource for both
        // its text and its hint.
        SearchView searchView = (SearchView) searchItem.getActionView();
        EditText searchPlate = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchPlate.setTextColor(getResources().getColor(2131100045));
        searchPlate.setHintTextColor(getResources().getColor(2131100045));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onLocationChanged(@NonNull Location location) {}

    @Override
    public final void onMapReady(final GoogleMap googleMap) {
        map = googleMap;
        // Every point gets a marker with the same title, and the camera is recentred each time
        // before it zooms. With several points the view would end on the last one, at zoom 18.
        for (int i = 0; i < points.size(); i++) {
            map.addMarker(new MarkerOptions().position(points.get(i)).title(title));
            map.moveCamera(CameraUpdateFactory.newLatLng(points.get(i)));
            map.animateCamera(CameraUpdateFactory.zoomTo(18f));
        }
    }
}
