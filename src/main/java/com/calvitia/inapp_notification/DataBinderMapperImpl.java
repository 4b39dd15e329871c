/*
 * Maps this module's two layouts to their binding classes for the data binding library. A static
 * table turns a global layout resource id into a local constant, and getDataBinder checks the root
 * view's tag against the expected tag string before it builds the binding. getLayoutId goes the
 * other way, from tag to resource id. collectDependencies hands back the mappers of two other
 * modules so they can be consulted as well.
 */
package com.calvitia.inapp_notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.inapp_notification.databinding.InAppNotifcationsFragmentBindingImpl;
import com.calvitia.inapp_notification.databinding.InAppNotificationItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_INAPPNOTIFCATIONSFRAGMENT = 1;

  private static final int LAYOUT_INAPPNOTIFICATIONITEM = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_app_notifcations_fragment, LAYOUT_INAPPNOTIFCATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_app_notification_item, LAYOUT_INAPPNOTIFICATIONITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvitia.positioning.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table gives 0 here and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant the view was inflated from. A view with no tag cannot be
      // matched, so the method throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INAPPNOTIFCATIONSFRAGMENT: {
          // Only the _0 variant is accepted. Any other tag on a known layout throws instead of
          // returning null.
          if ("layout/in_app_notifcations_fragment_0".equals(tag)) {
            return new InAppNotifcationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_app_notifcations_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INAPPNOTIFICATIONITEM: {
          if ("layout/in_app_notification_item_0".equals(tag)) {
            return new InAppNotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_app_notification_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: the tag "layout/in_app_notification_item_0" yields
    // R.layout.in_app_notification_item, and any unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No case here builds a binding from several root views. A known layout id whose first view is
    // tagged still returns null, and an untagged first view throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id, BR.data included, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested static holder, the table is filled the first time the class is used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a tag string to its global layout resource id. Only getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/in_app_notifcations_fragment_0", com.calvitia.inapp_notification.R.layout.in_app_notifcations_fragment);
      sKeys.put("layout/in_app_notification_item_0", com.calvitia.inapp_notification.R.layout.in_app_notification_item);
    }
  }
}
