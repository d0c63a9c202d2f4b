/*
 * Maps the app's fourteen layout resource ids and root-view tags to their binding classes, and
 * maps two binding variable ids to their names. A layout id is first turned into a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then checks the root view's tag
 * before constructing the matching binding. getLayoutId runs the reverse path, from tag string
 * back to layout id, through InnerLayoutIdLookup. The tables and the switch must list the same
 * layouts and tag strings to stay consistent.
 */
package com.gardenor.webescan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.webescan.databinding.ActivityMainBindingImpl;
import com.gardenor.webescan.databinding.ActivityManualScanBindingImpl;
import com.gardenor.webescan.databinding.ActivitySingleBookingBindingImpl;
import com.gardenor.webescan.databinding.FragmentHomeBindingImpl;
import com.gardenor.webescan.databinding.FragmentSearchBindingImpl;
import com.gardenor.webescan.databinding.ItemCharacterBindingImpl;
import com.gardenor.webescan.databinding.ItemClientSearchBindingImpl;
import com.gardenor.webescan.databinding.ItemClientSingleBookingBindingImpl;
import com.gardenor.webescan.databinding.ItemDetailsManualScanBindingImpl;
import com.gardenor.webescan.databinding.ItemLastUpdateBindingImpl;
import com.gardenor.webescan.databinding.ItemResumeManualScanBindingImpl;
import com.gardenor.webescan.databinding.ItemShowtimeTitleBindingImpl;
import com.gardenor.webescan.databinding.ItemTicketsBindingImpl;
import com.gardenor.webescan.databinding.ItemTrackingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the library's DataBinderMapper lookups and chains in one further mapper through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 14 and are all positive, because getDataBinder treats 0 as an unknown
   * layout; SparseIntArray.get returns 0 for a missing key. A new layout needs an unused positive
   * id.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYMANUALSCAN = 2;

  private static final int LAYOUT_ACTIVITYSINGLEBOOKING = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTSEARCH = 5;

  private static final int LAYOUT_ITEMCHARACTER = 6;

  private static final int LAYOUT_ITEMCLIENTSEARCH = 7;

  private static final int LAYOUT_ITEMCLIENTSINGLEBOOKING = 8;

  private static final int LAYOUT_ITEMDETAILSMANUALSCAN = 9;

  private static final int LAYOUT_ITEMLASTUPDATE = 10;

  private static final int LAYOUT_ITEMRESUMEMANUALSCAN = 11;

  private static final int LAYOUT_ITEMSHOWTIMETITLE = 12;

  private static final int LAYOUT_ITEMTICKETS = 13;

  private static final int LAYOUT_ITEMTRACKING = 14;

  /**
   * Keyed by R.layout resource id and valued by local id, sized for the fourteen entries put in
   * the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put pairs a resource id with its local id; a layout left out here falls through to null
    // in getDataBinder even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardenor.webescan.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardenor.webescan.R.layout.activity_manual_scan, LAYOUT_ACTIVITYMANUALSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardenor.webescan.R.layout.activity_single_booking, LAYOUT_ACTIVITYSINGLEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardenor.webescan.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardenor.webescan.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardenor.webescan.R.layout.item_character, LAYOUT_ITEMCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardenor.webescan.R.layout.item_client_search, LAYOUT_ITEMCLIENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardenor.webescan.R.layout.item_client_single_booking, LAYOUT_ITEMCLIENTSINGLEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardenor.webescan.R.layout.item_details_manual_scan, LAYOUT_ITEMDETAILSMANUALSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardenor.webescan.R.layout.item_last_update, LAYOUT_ITEMLASTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardenor.webescan.R.layout.item_resume_manual_scan, LAYOUT_ITEMRESUMEMANUALSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardenor.webescan.R.layout.item_showtime_title, LAYOUT_ITEMSHOWTIMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardenor.webescan.R.layout.item_tickets, LAYOUT_ITEMTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardenor.webescan.R.layout.item_tracking, LAYOUT_ITEMTRACKING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unmapped layout ids come back as 0, so the method skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root view has no tag is treated as an error, not as an unknown
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the _0 form, which must match the key used for
      // the same layout in InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALSCAN: {
          if ("layout/activity_manual_scan_0".equals(tag)) {
            return new ActivityManualScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEBOOKING: {
          if ("layout/activity_single_booking_0".equals(tag)) {
            return new ActivitySingleBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARACTER: {
          if ("layout/item_character_0".equals(tag)) {
            return new ItemCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_character is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLIENTSEARCH: {
          if ("layout/item_client_search_0".equals(tag)) {
            return new ItemClientSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_client_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLIENTSINGLEBOOKING: {
          if ("layout/item_client_single_booking_0".equals(tag)) {
            return new ItemClientSingleBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_client_single_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSMANUALSCAN: {
          if ("layout/item_details_manual_scan_0".equals(tag)) {
            return new ItemDetailsManualScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_manual_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTUPDATE: {
          if ("layout/item_last_update_0".equals(tag)) {
            return new ItemLastUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_last_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESUMEMANUALSCAN: {
          if ("layout/item_resume_manual_scan_0".equals(tag)) {
            return new ItemResumeManualScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resume_manual_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWTIMETITLE: {
          if ("layout/item_showtime_title_0".equals(tag)) {
            return new ItemShowtimeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_showtime_title is invalid. Received: " + tag);
        }
        // Example: passing R.layout.item_tickets yields local id 13, so this case requires the tag
        // layout/item_tickets_0 and returns a new ItemTicketsBindingImpl. Any other tag throws
        // IllegalArgumentException naming the tag received.
        case  LAYOUT_ITEMTICKETS: {
          if ("layout/item_tickets_0".equals(tag)) {
            return new ItemTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKING: {
          if ("layout/item_tracking_0".equals(tag)) {
            return new ItemTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tracking is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, since every mapped case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; an untagged first view of a mapped layout throws, as
      // in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts alike end here once the tag check passes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards unboxing, because HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId, likewise built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // These tag strings must equal the literals compared in getDataBinder; otherwise getLayoutId
      // and getDataBinder disagree about which layouts exist.
      sKeys.put("layout/activity_main_0", com.gardenor.webescan.R.layout.activity_main);
      sKeys.put("layout/activity_manual_scan_0", com.gardenor.webescan.R.layout.activity_manual_scan);
      sKeys.put("layout/activity_single_booking_0", com.gardenor.webescan.R.layout.activity_single_booking);
      sKeys.put("layout/fragment_home_0", com.gardenor.webescan.R.layout.fragment_home);
      sKeys.put("layout/fragment_search_0", com.gardenor.webescan.R.layout.fragment_search);
      sKeys.put("layout/item_character_0", com.gardenor.webescan.R.layout.item_character);
      sKeys.put("layout/item_client_search_0", com.gardenor.webescan.R.layout.item_client_search);
      sKeys.put("layout/item_client_single_booking_0", com.gardenor.webescan.R.layout.item_client_single_booking);
      sKeys.put("layout/item_details_manual_scan_0", com.gardenor.webescan.R.layout.item_details_manual_scan);
      sKeys.put("layout/item_last_update_0", com.gardenor.webescan.R.layout.item_last_update);
      sKeys.put("layout/item_resume_manual_scan_0", com.gardenor.webescan.R.layout.item_resume_manual_scan);
      sKeys.put("layout/item_showtime_title_0", com.gardenor.webescan.R.layout.item_showtime_title);
      sKeys.put("layout/item_tickets_0", com.gardenor.webescan.R.layout.item_tickets);
      sKeys.put("layout/item_tracking_0", com.gardenor.webescan.R.layout.item_tracking);
    }
  }
}
