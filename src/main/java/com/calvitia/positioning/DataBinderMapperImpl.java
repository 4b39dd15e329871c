/*
 * Resolves data-binding objects for two layouts of this module, fragment_permissions and
 * record_audio_permission_dialog_fragment. A layout resource id is first mapped to a local
 * constant, then the root view's tag is checked against the expected tag string before the
 * matching binding class is built. Reverse lookups turn tags into layout ids and binding ids into
 * names.
 */
package com.calvitia.positioning;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.positioning.databinding.FragmentPermissionsBindingImpl;
import com.calvitia.positioning.databinding.RecordAudioPermissionDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_FRAGMENTPERMISSIONS = 1;
    private static final int LAYOUT_RECORDAUDIOPERMISSIONDIALOGFRAGMENT = 2;
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder reads as a layout this mapper does not handle.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permissions, LAYOUT_FRAGMENTPERMISSIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_audio_permission_dialog_fragment, LAYOUT_RECORDAUDIOPERMISSIONDIALOGFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_permissions maps to 1 and its root view must carry the
        // tag "layout/fragment_permissions_0"; any other layout id yields 0 and falls through to
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view with no tag cannot be matched to a layout variant, so this throws rather than
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTPERMISSIONS: {
                    if ("layout/fragment_permissions_0".equals(tag)) {
                        return new FragmentPermissionsBindingImpl(bindingComponent, view);
                    }
                    // A tag that differs, such as one ending in _1 instead of _0, throws instead
                    // of building the wrong binding.
                    throw new IllegalArgumentException("The tag for fragment_permissions is invalid. Received: " + tag);
                }
                case LAYOUT_RECORDAUDIOPERMISSIONDIALOGFRAGMENT: {
                    if ("layout/record_audio_permission_dialog_fragment_0".equals(tag)) {
                        return new RecordAudioPermissionDialogFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for record_audio_permission_dialog_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before the lookup, so views[0] below is always present.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse of the tag check in getDataBinder: a tag string maps back to its layout resource
        // id, with 0 for a null or unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Lists the base adapters mapper so layouts and ids outside this module can be resolved
        // through it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static class InnerBrLookup {
        static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    static class InnerLayoutIdLookup {
        /**
         * Keys must match, character for character, the tag strings checked in getDataBinder.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

        static {
            layoutIds.put("layout/fragment_permissions_0", R.layout.fragment_permissions);
            layoutIds.put("layout/record_audio_permission_dialog_fragment_0", R.layout.record_audio_permission_dialog_fragment);
        }
    }

}
