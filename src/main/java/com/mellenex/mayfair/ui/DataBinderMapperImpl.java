/*
 * Maps layout resources to their binding classes for data binding. A layout id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 24. getDataBinder then checks the
 * view's tag and builds the matching BindingImpl. LayoutIdsByTag serves the opposite direction for
 * getLayoutId, turning a tag string back into a layout id, and BrIdNames names binding variable
 * ids. collectDependencies hands over the mappers of two other modules, and ids unknown here get
 * null or 0 rather than an exception, so those mappers can resolve them.
 */
package com.mellenex.mayfair.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ItemCardlistadapterBindingImpl;
import unnamed.ItemCardrequestadapterBindingImpl;
import unnamed.ItemCommonscreenadapterBindingImpl;
import unnamed.ItemDepositBindingImpl;
import unnamed.ContactusadapterBindingImpl;
import unnamed.ActivityAtmBranchScreenBindingImpl;
import unnamed.ItemFeaturesadapterBindingImpl;
import unnamed.SingletextlayoutBindingImpl;
import unnamed.ContactuslinkslayoutBindingImpl;
import unnamed.ItemLoansadapterBindingImpl;
import unnamed.ItemLocateusBindingImpl;
import unnamed.ItemNewaccountBindingImpl;
import unnamed.ActivityNearestBranchesBindingImpl;
import unnamed.ItemNotificatonadapterBindingImpl;
import unnamed.ItemRecyclerviewservicesBindingImpl;
import unnamed.ItemStatmentadapterBindingImpl;
import unnamed.AccntlistBindingImpl;
import unnamed.ItemAccountfeatureadapterBindingImpl;
import unnamed.ItemViewdepositlayBindingImpl;
import unnamed.ItemAlltransactionadapterBindingImpl;
import unnamed.CommonsrcaccrowloneBindingImpl;
import unnamed.ItembenadapterBindingImpl;
import unnamed.ItemstandingorderadapterBindingImpl;
import unnamed.ItemBillpayadapterBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as not one of its layouts. A new layout needs the next unused positive
   * number, and no two layouts may share one.
   */
  private static final int LAYOUT_ACCNTLIST = 1;

  /**
   * Numbers 2 and 3 are the layouts that AtmBranchScreen and NearestBranches pass to
   * DataBindingUtil.setContentView.
   */
  private static final int LAYOUT_ACTIVITYATMBRANCHSCREEN = 2;

  private static final int LAYOUT_ACTIVITYNEARESTBRANCHES = 3;

  private static final int LAYOUT_COMMONSRCACCROWLAYONE = 4;

  private static final int LAYOUT_CONTACTUSADAPTER = 5;

  private static final int LAYOUT_CONTACTUSLINKSLAYOUT = 6;

  private static final int LAYOUT_ITEMACCOUNTFEATUREADAPTER = 7;

  private static final int LAYOUT_ITEMALLTRANSACTIONADAPTER = 8;

  private static final int LAYOUT_ITEMBILLPAYADAPTER = 9;

  private static final int LAYOUT_ITEMCARDLISTADAPTER = 10;

  private static final int LAYOUT_ITEMCARDREQUESTADAPTER = 11;

  private static final int LAYOUT_ITEMCOMMONSCREENADAPTER = 12;

  private static final int LAYOUT_ITEMDEPOSIT = 13;

  private static final int LAYOUT_ITEMFEATURESADAPTER = 14;

  private static final int LAYOUT_ITEMLOANSADAPTER = 15;

  /**
   * For example, item_locateus, the row layout LocationAdapter inflates, is number 16, so its
   * binding is built in the LAYOUT_ITEMLOCATEUS case.
   */
  private static final int LAYOUT_ITEMLOCATEUS = 16;

  private static final int LAYOUT_ITEMNEWACCOUNT = 17;

  private static final int LAYOUT_ITEMNOTIFICATONADAPTER = 18;

  private static final int LAYOUT_ITEMRECYCLERVIEWSERVICES = 19;

  private static final int LAYOUT_ITEMSTATMENTADAPTER = 20;

  private static final int LAYOUT_ITEMVIEWDEPOSITLAY = 21;

  private static final int LAYOUT_ITEMBENADAPTER = 22;

  private static final int LAYOUT_ITEMSTANDINGORDERADAPTER = 23;

  /**
   * The highest number, 24, equals the count of layouts and matches the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_SINGLETEXTLAYOUT = 24;

  /**
   * Translates a resource layout id to its local number. It is filled once in the static block
   * below and read by both getDataBinder methods.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each layout here must also have a case in getDataBinder and an entry in LayoutIdsByTag.
    // Without the case, the switch falls through and the layout gets null, just like an unknown
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accntlist, LAYOUT_ACCNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_atm_branch_screen, LAYOUT_ACTIVITYATMBRANCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearest_branches, LAYOUT_ACTIVITYNEARESTBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commonsrcaccrowlayone, LAYOUT_COMMONSRCACCROWLAYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contactusadapter, LAYOUT_CONTACTUSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contactuslinkslayout, LAYOUT_CONTACTUSLINKSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accountfeatureadapter, LAYOUT_ITEMACCOUNTFEATUREADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alltransactionadapter, LAYOUT_ITEMALLTRANSACTIONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billpayadapter, LAYOUT_ITEMBILLPAYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cardlistadapter, LAYOUT_ITEMCARDLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cardrequestadapter, LAYOUT_ITEMCARDREQUESTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commonscreenadapter, LAYOUT_ITEMCOMMONSCREENADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit, LAYOUT_ITEMDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featuresadapter, LAYOUT_ITEMFEATURESADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loansadapter, LAYOUT_ITEMLOANSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_locateus, LAYOUT_ITEMLOCATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newaccount, LAYOUT_ITEMNEWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notificatonadapter, LAYOUT_ITEMNOTIFICATONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerviewservices, LAYOUT_ITEMRECYCLERVIEWSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statmentadapter, LAYOUT_ITEMSTATMENTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewdepositlay, LAYOUT_ITEMVIEWDEPOSITLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itembenadapter, LAYOUT_ITEMBENADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemstandingorderadapter, LAYOUT_ITEMSTANDINGORDERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.singletextlayout, LAYOUT_SINGLETEXTLAYOUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added. Data binding also consults these mappers, so layouts
    // of the base adapters library and of the second module resolve through their own mappers when
    // this one returns null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calrotra.pinonmobile.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, skip the whole block and return null, which leaves the layout to
    // another mapper. For example, R.layout.item_deposit gives 13 and enters the switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only this view's tag is read, and it must hold the layout name plus the _0 suffix. A view
      // without a tag is treated as a hard error rather than as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // This throws rather than returning null, so a known layout inflated without its tag stops
        // with an error instead of falling through to another mapper.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and throws IllegalArgumentException on
      // any other value. A view whose tag names a different layout, or carries another suffix such
      // as _1, is refused instead of being bound to the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCNTLIST: {
          if ("layout/accntlist_0".equals(tag)) {
            return new AccntlistBindingImpl(view, component);
          }
          // The message names the layout and echoes the received tag, which is how a mismatched
          // tag shows up at run time.
          throw new IllegalArgumentException("The tag for accntlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATMBRANCHSCREEN: {
          if ("layout/activity_atm_branch_screen_0".equals(tag)) {
            return new ActivityAtmBranchScreenBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_atm_branch_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARESTBRANCHES: {
          if ("layout/activity_nearest_branches_0".equals(tag)) {
            return new ActivityNearestBranchesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_nearest_branches is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSRCACCROWLAYONE: {
          if ("layout/commonsrcaccrowlayone_0".equals(tag)) {
            return new CommonsrcaccrowloneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for commonsrcaccrowlayone is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSADAPTER: {
          if ("layout/contactusadapter_0".equals(tag)) {
            return new ContactusadapterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for contactusadapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSLINKSLAYOUT: {
          if ("layout/contactuslinkslayout_0".equals(tag)) {
            return new ContactuslinkslayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for contactuslinkslayout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTFEATUREADAPTER: {
          if ("layout/item_accountfeatureadapter_0".equals(tag)) {
            return new ItemAccountfeatureadapterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_accountfeatureadapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLTRANSACTIONADAPTER: {
          if ("layout/item_alltransactionadapter_0".equals(tag)) {
            return new ItemAlltransactionadapterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_alltransactionadapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLPAYADAPTER: {
          if ("layout/item_billpayadapter_0".equals(tag)) {
            return new ItemBillpayadapterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_billpayadapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDLISTADAPTER: {
          if ("layout/item_cardlistadapter_0".equals(tag)) {
            return new ItemCardlistadapterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_cardlistadapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDREQUESTADAPTER: {
          if ("layout/item_cardrequestadapter_0".equals(tag)) {
            return new ItemCardrequestadapterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_cardrequestadapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONSCREENADAPTER: {
          if ("layout/item_commonscreenadapter_0".equals(tag)) {
            return new ItemCommonscreenadapterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_commonscreenadapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPOSIT: {
          if ("layout/item_deposit_0".equals(tag)) {
            return new ItemDepositBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURESADAPTER: {
          if ("layout/item_featuresadapter_0".equals(tag)) {
            return new ItemFeaturesadapterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_featuresadapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOANSADAPTER: {
          if ("layout/item_loansadapter_0".equals(tag)) {
            return new ItemLoansadapterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_loansadapter is invalid. Received: " + tag);
        }
        // This is the row layout of LocationAdapter. Its tag must be layout/item_locateus_0, and
        // the result is an ItemLocateusBindingImpl.
        case  LAYOUT_ITEMLOCATEUS: {
          if ("layout/item_locateus_0".equals(tag)) {
            return new ItemLocateusBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_locateus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWACCOUNT: {
          if ("layout/item_newaccount_0".equals(tag)) {
            return new ItemNewaccountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_newaccount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATONADAPTER: {
          if ("layout/item_notificatonadapter_0".equals(tag)) {
            return new ItemNotificatonadapterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_notificatonadapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWSERVICES: {
          if ("layout/item_recyclerviewservices_0".equals(tag)) {
            return new ItemRecyclerviewservicesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_recyclerviewservices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATMENTADAPTER: {
          if ("layout/item_statmentadapter_0".equals(tag)) {
            return new ItemStatmentadapterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_statmentadapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWDEPOSITLAY: {
          if ("layout/item_viewdepositlay_0".equals(tag)) {
            return new ItemViewdepositlayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_viewdepositlay is invalid. Received: " + tag);
        }
        // The constant is LAYOUT_ITEMBENADAPTER, but the layout and tag are itembenadapter with no
        // underscore. The tag string has to follow the layout file name, not the constant name.
        case  LAYOUT_ITEMBENADAPTER: {
          if ("layout/itembenadapter_0".equals(tag)) {
            return new ItembenadapterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for itembenadapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTANDINGORDERADAPTER: {
          if ("layout/itemstandingorderadapter_0".equals(tag)) {
            return new ItemstandingorderadapterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for itemstandingorderadapter is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLETEXTLAYOUT: {
          if ("layout/singletextlayout_0".equals(tag)) {
            // This is the last case, and its number, 24, is the highest, so a new layout would
            // take 25 here and in the constant list.
            return new SingletextlayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for singletextlayout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not in INTERNAL_LAYOUT_ID_LOOKUP, and also for any local number that no case
    // handles.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same answer an unknown tag gets from the map below.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder. "layout/item_locateus_0" gives
    // R.layout.item_locateus, while any string not in tagToId, for example
    // "layout/item_locateus_1", yields 0.
    Integer tmpVal = LayoutIdsByTag.tagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Serves layouts bound from several root views. A null or empty array gives null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }

    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws. A present tag falls
      // through the switch, which has no cases, so each layout reaching this path ends with null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray.get returns null for any other id.
    return BrIdNames.idToName.get(localId);
  }

  public static final class LayoutIdsByTag {
    /**
     * Keys are the exact tag strings compared in getDataBinder, and values are the resource ids;
     * capacity 24 matches the number of entries. A change to a tag must be made in both places.
     */
    public static final HashMap<String, Integer> tagToId = new HashMap<String, Integer>(24);

    static {
      tagToId.put("layout/accntlist_0", R.layout.accntlist);
      // This is the AtmBranchScreen layout. Its view must carry exactly this string for
      // setContentView's binding to be built.
      tagToId.put("layout/activity_atm_branch_screen_0", R.layout.activity_atm_branch_screen);
      tagToId.put("layout/activity_nearest_branches_0", R.layout.activity_nearest_branches);
      tagToId.put("layout/commonsrcaccrowlayone_0", R.layout.commonsrcaccrowlayone);
      tagToId.put("layout/contactusadapter_0", R.layout.contactusadapter);
      tagToId.put("layout/contactuslinkslayout_0", R.layout.contactuslinkslayout);
      tagToId.put("layout/item_accountfeatureadapter_0", R.layout.item_accountfeatureadapter);
      tagToId.put("layout/item_alltransactionadapter_0", R.layout.item_alltransactionadapter);
      tagToId.put("layout/item_billpayadapter_0", R.layout.item_billpayadapter);
      tagToId.put("layout/item_cardlistadapter_0", R.layout.item_cardlistadapter);
      tagToId.put("layout/item_cardrequestadapter_0", R.layout.item_cardrequestadapter);
      tagToId.put("layout/item_commonscreenadapter_0", R.layout.item_commonscreenadapter);
      tagToId.put("layout/item_deposit_0", R.layout.item_deposit);
      tagToId.put("layout/item_featuresadapter_0", R.layout.item_featuresadapter);
      tagToId.put("layout/item_loansadapter_0", R.layout.item_loansadapter);
      tagToId.put("layout/item_locateus_0", R.layout.item_locateus);
      tagToId.put("layout/item_newaccount_0", R.layout.item_newaccount);
      tagToId.put("layout/item_notificatonadapter_0", R.layout.item_notificatonadapter);
      tagToId.put("layout/item_recyclerviewservices_0", R.layout.item_recyclerviewservices);
      tagToId.put("layout/item_statmentadapter_0", R.layout.item_statmentadapter);
      tagToId.put("layout/item_viewdepositlay_0", R.layout.item_viewdepositlay);
      tagToId.put("layout/itembenadapter_0", R.layout.itembenadapter);
      tagToId.put("layout/itemstandingorderadapter_0", R.layout.itemstandingorderadapter);
      tagToId.put("layout/singletextlayout_0", R.layout.singletextlayout);
    }
  }

  public static final class BrIdNames {
    /**
     * Holds a single entry, so its capacity is 1. convertBrIdToString reads it.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(1);
    static {
      // Id 0 is the data binding id that stands for all variables of a binding at once. No other
      // variable ids are named here.
      idToName.put(0, "_all");
    }
  }
}
