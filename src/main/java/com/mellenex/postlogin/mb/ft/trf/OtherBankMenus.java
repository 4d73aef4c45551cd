/*
 * Shows a list of transfer menu entries and opens the screen for the chosen one. onCreate binds
 * the views, applies a font and resource titles to the header, builds the footer, fills the list
 * from a string-array resource and an icon table, and adds a touch listener built around a
 * MenuSelectListener. It then opens the first entry at once. openMenuItem records an entry's code,
 * may swap in a fragment, and passes the code to openOtherForm, which starts an activity or loads
 * favourites. The back key and the header back view both choose between two ErrorDialogHelper
 * handlers by useAltBack.
 */
package com.mellenex.postlogin.mb.ft.trf;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.ft.trf.onceoff.samebank.SameBankOnceOffTransfer;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ErrorDialogHelper;
import unnamed.FooterBuilder;
import unnamed.MenuIcons;
import unnamed.Record;
import unnamed.RecyclerTouchListener;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import unnamed.TypeCodes;

public class OtherBankMenus extends SessionManagement {
   @BindView(2131362117)
   RecyclerView comRecyMenuList;
   @Nullable
   public ArrayList<Record> menuItems;
   /**
    * Replaced in onCreate by a string resource before it is shown on hdrTitle.
    */
   @NonNull
   public String headerTitle = StringDecryptor.decrypt(-104800916755965L);
   @BindView(2131362416)
   TextView frmHeaderTitle;
   /**
    * Replaced in onCreate by a string resource and shown on frmHeaderTitle.
    */
   @NonNull
   public String formTitle = StringDecryptor.decrypt(-104805211723261L);
   @BindView(2131362429)
   LinearLayout ftrLay;
   @BindView(2131362463)
   ImageView hdrBack;
   @BindView(2131362478)
   TextView hdrTitle;
   /**
    * Code of the last entry opened; onCreate and openMenuItem overwrite it with a menu entry's
    * value.
    */
   @NonNull
   public String selectedCode = StringDecryptor.decrypt(-104809506690557L);
   /**
    * Loaded from Constants.FONT_NAMES[1] in onCreate and applied to both header titles; stays null
    * if setup fails before that point.
    */
   @Nullable
   public Typeface typeface;
   /**
    * Picks handleBackAlternate over handleBack; first taken from Constants.flags[1] here in the
    * constructor, then overwritten in onCreate by the boolean stored under Constants.FLAG_KEY.
    */
   @Nullable
   public boolean useAltBack;
   /**
    * Set to TypeCodes.CODES every time openMenuItem runs.
    */
   @Nullable
   public String[] menuCodes;

   public OtherBankMenus() {
      // The decoded value is not kept.
      StringDecryptor.decrypt(-104813801657853L);
      this.useAltBack = Constants.flags[1];
   }

   // Opens the same-bank once-off transfer for the matching menu entry.
   public final void openMenuItem(int position) {
      try {
         // A null menuItems or a position outside the list throws here; the exception is swallowed
         // below, so nothing opens.
         String code = this.selectedCode = this.menuItems.get(position).value;
         this.menuCodes = TypeCodes.CODES;
         // Example: with no stored entry and a code equal to CODES[1] but not to CODES[0],
         // ignoring case, the same-bank fragment replaces the current one; openOtherForm still
         // runs after it.
         if (!StorageUtils.hasStoredEntry(this, code) && !this.selectedCode.equalsIgnoreCase(this.menuCodes[0])
               && this.selectedCode.equalsIgnoreCase(this.menuCodes[1])) {
            AppUtils.replaceFragment(new SameBankOnceOffTransfer(), this.selectedCode, this);
         }
         // Runs for every code, after any fragment swap; codes outside CODES[2..5] fall through it
         // with no effect.
         openOtherForm(code);
      } catch (Exception e) {
         // Any exception, including one from openOtherForm, ends the method with nothing shown to
         // the user.
         String tag = AppUtils.TAG;
      }
   }

   // The menu's other entries (TypeCodes.CODES[2..5]): the once-off transfers to another bank,
   // abroad and to M-Pesa, and the saved favourites (fetched, then listed).
   public final void openOtherForm(String code) {
      // Codes are compared ignoring case and tested in order, so only the first match acts; a null
      // code throws NullPointerException here.
      if (code.equalsIgnoreCase(TypeCodes.CODES[2])) {
         startActivity(new android.content.Intent(this, com.mellenex.postlogin.mb.ft.trf.onceoff.othbank.OtherBankOnceOffTransfer.class));
      } else if (code.equalsIgnoreCase(TypeCodes.CODES[3])) {
         startActivity(new android.content.Intent(this, com.mellenex.postlogin.mb.ft.trf.onceoff.intrbank.InternationalBankOnceOffTransfer.class));
      } else if (code.equalsIgnoreCase(TypeCodes.CODES[4])) {
         startActivity(new android.content.Intent(this, com.mellenex.postlogin.mb.ft.trf.onceoff.b2c.MPesaOnceOffTransfer.class));
      } else if (code.equalsIgnoreCase(TypeCodes.CODES[5])) {
         // Favourites go through a loader built on this activity rather than a direct Intent.
         new com.mellenex.postlogin.mb.ft.trf.fav.FavouritesLoader(this).load();
      }
   }

   /**
    * super.onBackPressed is never called; leaving the screen is up to ErrorDialogHelper, and any
    * exception it throws is swallowed.
    */
   @Override
   public final void onBackPressed() {
      try {
         if (this.useAltBack) {
            ErrorDialogHelper.handleBackAlternate(this);
            return;
         }

         ErrorDialogHelper.handleBack(this);
      } catch (Exception e) {
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      // Runs before super.onCreate, so it comes ahead of any view setup.
      AppUtils.prepareActivity(this);
      super.onCreate(bundle);
      this.setContentView(2131558526);
      // Must follow setContentView so that the annotated fields can be found in the inflated
      // layout; every step below uses them.
      ButterKnife.bind(this);
      try {
         String[] fonts = Constants.FONT_NAMES;
         // The font at index 1 becomes typeface for both header titles; the other three loads do
         // not change any field.
         this.typeface = AppUtils.loadTypeface(this, fonts[1]);
         AppUtils.loadTypeface(this, fonts[2]);
         AppUtils.loadTypeface(this, fonts[7]);
         AppUtils.loadTypeface(this, fonts[6]);
         // Overrides the Constants.flags[1] value set in the constructor with the stored setting.
         this.useAltBack = AppUtils.getStoredBoolean(this, Constants.FLAG_KEY);
         String extraKey = Constants.EXTRA_KEY;

         try {
            this.getIntent().getIntExtra(extraKey, 0);
         } catch (Exception e) {
         }

         String tag = AppUtils.TAG;
         this.headerTitle = this.getResources().getString(2131821607);
         this.formTitle = this.getResources().getString(2131821848);
         this.hdrTitle.setTypeface(this.typeface);
         this.hdrTitle.setText(this.headerTitle);
         this.frmHeaderTitle.setTypeface(this.typeface);
         this.frmHeaderTitle.setText(this.formTitle);
         // Fills ftrLay using footer type 5 from Constants.FOOTER_TYPES.
         new FooterBuilder().build(this.ftrLay, Constants.FOOTER_TYPES[5], this);
         String[] titles = this.getResources().getStringArray(2130903068);
         int[] icons = MenuIcons.ICONS;
         String menuType = Constants.MENU_TYPES[2];
         boolean[] flags = Constants.flags;
         // Titles, icons and the menu type become Record entries; the same list is kept in
         // menuItems so that openMenuItem can look up an entry by position.
         ArrayList<Record> list = this.menuItems = StorageUtils.buildEntries(titles, icons, menuType, flags[0]);
         AppUtils.setupMenuList(this.comRecyMenuList, list, flags[1], flags[0], Constants.LAYOUT_VALUES[2], 0, this);
         // Item touches on the list go through a RecyclerTouchListener that wraps a
         // MenuSelectListener for this activity.
         this.comRecyMenuList.addOnItemTouchListener(new RecyclerTouchListener(this, new MenuSelectListener(this)));
         // An empty list throws IndexOutOfBoundsException here; the catch below swallows it and
         // the screen opens with no entry chosen.
         this.selectedCode = this.menuItems.get(0).value;
         // The first entry is opened as soon as the screen is created, without a tap from the
         // user.
         this.openMenuItem(0);
      } catch (Exception e) {
         // Any failure during setup is swallowed, so later steps such as the titles, footer or
         // menu may be skipped while the layout still shows.
         String tag = AppUtils.TAG;
      }
   }

   /**
    * Only the header back view is handled, with the same choice of handler as onBackPressed.
    */
   @OnClick
   public void onViewClicked(View view) {
      try {
         // Any other view returns at once; a null view throws, is caught and also returns.
         if (view.getId() != 2131362463) {
            return;
         }
      } catch (Exception e) {
         String tag = AppUtils.TAG;
         return;
      }

      try {
         if (this.useAltBack) {
            ErrorDialogHelper.handleBackAlternate(this);
            return;
         }

         ErrorDialogHelper.handleBack(this);
      } catch (Exception e) {
      }

   }
}
