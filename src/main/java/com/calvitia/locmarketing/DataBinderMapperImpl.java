/*
 * Decides which binding class to build for a layout inflated with Android data binding. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The
 * root view's tag must then equal the expected "layout/<name>_0" string before the matching
 * binding is constructed. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns BR ids into names. collectDependencies lists the mappers of four other
 * modules.
 */
package com.calvitia.locmarketing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.locmarketing.databinding.FeedItemBindingImpl;
import com.calvitia.locmarketing.databinding.FeedItemHorizontalBindingImpl;
import com.calvitia.locmarketing.databinding.FeedsFragmentHorizontalBindingImpl;
import com.calvitia.locmarketing.databinding.FragmentNotifyFeedBindingImpl;
import com.calvitia.locmarketing.databinding.LocationNavigateOptionItemBindingImpl;
import com.calvitia.locmarketing.databinding.LocationOptionFragmentBindingImpl;
import com.calvitia.locmarketing.databinding.NotifyDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_FEEDITEM = 1;

  private static final int LAYOUT_FEEDITEMHORIZONTAL = 2;

  private static final int LAYOUT_FEEDSFRAGMENTHORIZONTAL = 3;

  private static final int LAYOUT_FRAGMENTNOTIFYFEED = 4;

  private static final int LAYOUT_LOCATIONNAVIGATEOPTIONITEM = 5;

  private static final int LAYOUT_LOCATIONOPTIONFRAGMENT = 6;

  private static final int LAYOUT_NOTIFYDIALOGFRAGMENT = 7;

  /**
   * Keyed by R.layout resource id; the capacity of 7 matches the seven layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.locmarketing.R.layout.feed_item, LAYOUT_FEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.locmarketing.R.layout.feed_item_horizontal, LAYOUT_FEEDITEMHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.locmarketing.R.layout.feeds_fragment_horizontal, LAYOUT_FEEDSFRAGMENTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.locmarketing.R.layout.fragment_notify_feed, LAYOUT_FRAGMENTNOTIFYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.locmarketing.R.layout.location_navigate_option_item, LAYOUT_LOCATIONNAVIGATEOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.locmarketing.R.layout.location_option_fragment, LAYOUT_LOCATIONOPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.locmarketing.R.layout.notify_dialog_fragment, LAYOUT_NOTIFYDIALOGFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, which skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be matched to a binding, so it fails at once with a
      // RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEEDITEM: {
          // Only the "_0" tag is accepted. For example, feed_item with tag "layout/feed_item_0"
          // builds FeedItemBindingImpl, and any other tag throws IllegalArgumentException naming
          // the tag received.
          if ("layout/feed_item_0".equals(tag)) {
            return new FeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDITEMHORIZONTAL: {
          if ("layout/feed_item_horizontal_0".equals(tag)) {
            return new FeedItemHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDSFRAGMENTHORIZONTAL: {
          if ("layout/feeds_fragment_horizontal_0".equals(tag)) {
            return new FeedsFragmentHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feeds_fragment_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFYFEED: {
          if ("layout/fragment_notify_feed_0".equals(tag)) {
            return new FragmentNotifyFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notify_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONNAVIGATEOPTIONITEM: {
          if ("layout/location_navigate_option_item_0".equals(tag)) {
            return new LocationNavigateOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_navigate_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONOPTIONFRAGMENT: {
          if ("layout/location_option_fragment_0".equals(tag)) {
            return new LocationOptionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_option_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFYDIALOGFRAGMENT: {
          if ("layout/notify_dialog_fragment_0".equals(tag)) {
            return new NotifyDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notify_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root overload returns null for a null or empty array before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case builds a binding here, so after the tag check this overload returns null for every
    // layout.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/feed_item_0" gives R.layout.feed_item, and an unlisted tag gives null,
    // which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1, because SparseArray.get yields null for missing
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvitia.geofence.DataBinderMapperImpl());
    result.add(new com.calvitia.inapp_notification.DataBinderMapperImpl());
    result.add(new com.calvitia.positioning.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR's constant values to their names, the reverse of BR itself.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Maps each tag string checked in getDataBinder back to its layout resource id; getLayoutId
   * reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/feed_item_0", com.calvitia.locmarketing.R.layout.feed_item);
      sKeys.put("layout/feed_item_horizontal_0", com.calvitia.locmarketing.R.layout.feed_item_horizontal);
      sKeys.put("layout/feeds_fragment_horizontal_0", com.calvitia.locmarketing.R.layout.feeds_fragment_horizontal);
      sKeys.put("layout/fragment_notify_feed_0", com.calvitia.locmarketing.R.layout.fragment_notify_feed);
      sKeys.put("layout/location_navigate_option_item_0", com.calvitia.locmarketing.R.layout.location_navigate_option_item);
      sKeys.put("layout/location_option_fragment_0", com.calvitia.locmarketing.R.layout.location_option_fragment);
      sKeys.put("layout/notify_dialog_fragment_0", com.calvitia.locmarketing.R.layout.notify_dialog_fragment);
    }
  }
}
