/*
 * Builds a card menu from a list stored for one card. onCreate reads a card reference from the
 * launching intent, has SettingsStore parse a list from it, and splits each entry into an action
 * and a label. The labels become MenuItem rows shown in comRecyList through ItemAdapter. The
 * actions, kept in the same order, go to an ItemSelectListener wired through a
 * RecyclerTouchListener. Views are bound by ButterKnife before any of this runs, and the header's
 * back icon leaves the screen through onViewClicked.
 */
package com.mellenex.postlogin.mb.cards;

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
import java.util.Collections;

import org.json.JSONArray;

import unnamed.AppUtils;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.ItemAdapter;
import unnamed.ItemSelectListener;
import unnamed.KeyboardUtils;
import unnamed.MenuItem;
import unnamed.RecyclerTouchListener;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;

public class LostStolenActivity extends SessionManagement implements ResponseListener {
   @BindView(R.id.hdrTitle) TextView hdrTitle;
   @BindView(R.id.hdrBack) ImageView hdrBack;
   @BindView(R.id.txtHeader) TextView txtHeader;
   @BindView(R.id.txtNotes) TextView txtNotes;
   @BindView(R.id.txtNotes1) TextView txtNotes1;
   @BindView(R.id.txtNotes2) TextView txtNotes2;
   @BindView(R.id.txtNotes3) TextView txtNotes3;
   @BindView(R.id.txtNotes4) TextView txtNotes4;
   @BindView(R.id.txtNotesHeader) TextView txtNotesHeader;
   @BindView(R.id.comRecyList) RecyclerView comRecyList;
   public @Nullable ArrayList<MenuItem> menuItems;
   public @Nullable String cardRef;
   public SettingsStore responseParser;
   public @Nullable Typeface headerTypeface;
   public Typeface bodyTypeface;

   /**
    * The title gets the header face and every other text view gets the body face; call this only
    * after ButterKnife.bind and after both typefaces are loaded, or the fields are still null.
    */
   public final void applyTypefaces() {
      hdrTitle.setTypeface(headerTypeface);
      txtHeader.setTypeface(bodyTypeface);
      txtNotes.setTypeface(bodyTypeface);
      txtNotes1.setTypeface(bodyTypeface);
      txtNotes2.setTypeface(bodyTypeface);
      txtNotes3.setTypeface(bodyTypeface);
      txtNotes4.setTypeface(bodyTypeface);
      txtNotesHeader.setTypeface(bodyTypeface);
   }

   @Override public final void onCreate(Bundle savedInstanceState) {
      // prepareActivity runs before super.onCreate and setupWindow after it; setContentView must
      // come before ButterKnife.bind so the views to bind exist.
      AppUtils.prepareActivity(this);
      super.onCreate(savedInstanceState);
      AppUtils.setupWindow(this);
      setContentView(R.layout.cards_settings_view);
      ButterKnife.bind(this);
      try {
         headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
         bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
         hdrTitle.setText(getResources().getString(R.string.lbl_LostStolen));

         this.applyTypefaces();
         // getStringExtra returns null when the extra is absent, and SettingsStore then receives
         // null.
         cardRef = getIntent().getStringExtra(StringDecryptor.decrypt(-61851243795965L));
         responseParser = new SettingsStore(this, cardRef);
         ConfigList jsonResponse = responseParser.parseItems(StringDecryptor.decrypt(-61889898501629L));
         JSONArray jsonArray = new JSONArray(jsonResponse);
         // Both arrays are sized to the entry count, so index i in actions and in labels always
         // describes the same entry.
         String[] actions = new String[jsonArray.length()];
         String[] labels = new String[jsonArray.length()];
         // each entry holds an action and its label, separated by a delimiter
         for (int i = 0; i < jsonArray.length(); i++) {
            String value = jsonArray.getString(i);
            // split takes a regex, so an entry a<sep>b gives action a and label b; an entry
            // without the separator has no split[1], throws, and the catch ends setup before the
            // list is shown.
            String[] split = value.split(StringDecryptor.decrypt(-61992977716733L));
            actions[i] = split[0];
            labels[i] = split[1];
         }
         menuItems = new ArrayList<>();
         ArrayList<String> values = new ArrayList<>();
         Collections.addAll(values, labels);
         // actionstatus keeps the actions in label order, so position j in menuItems and in
         // actionstatus refers to the same entry.
         ArrayList<String> actionstatus = new ArrayList<>();
         Collections.addAll(actionstatus, actions);
         menuItems.clear();
         for (int j = 0; j < values.size(); j++)
            menuItems.add(new MenuItem(0, values.get(j), StringDecryptor.decrypt(-62001567651325L)));
         comRecyList.setNestedScrollingEnabled(false);
         ItemAdapter adapter = new ItemAdapter(menuItems, Constants.FONT_NAMES[1], this);
         comRecyList.setAdapter(adapter);

         comRecyList.addOnItemTouchListener(new RecyclerTouchListener(this, new ItemSelectListener(this, actionstatus)));
      }
      catch (Exception e) {
         // Any exception above, such as a JSON or split error, stops setup at that step without a
         // message.
         String decryptedString = AppUtils.TAG;
      }
   }

   /**
    * The body is empty, so the system back button does nothing here and hdrBack is the way out.
    */
   @Override public final void onBackPressed() {
   }

   /**
    * The body is empty, so responses delivered to this listener are dropped.
    */
   @Override public final void onResponse(String response) {
   }

   /**
    * The keyboard is hidden before dispatch; only hdrBack is handled, and it finishes the
    * activity.
    */
   @OnClick public void onViewClicked(View view) {
      try {
         KeyboardUtils.hideKeyboard(this);
         switch (view.getId()) {
            case R.id.hdrBack:
               finish();
               break;
         }
      }
      catch (Exception exception) {
         String decryptedString = AppUtils.TAG;

      }
   }
}
