/*
 * Keeps the row's three name text views in step with the MultiLocationModel stored by setData.
 * Changes are recorded as bits in mDirtyFlags, and executeBindings reads and clears them. It then
 * reads the names once and writes them to the views. The order is: the constructor maps views and
 * invalidates everything; setData or setVariable stores a model and marks it dirty; requestRebind
 * schedules executeBindings.
 */
package com.calvitia.locmarketing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvitia.locmarketing.BR;
import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.model.MultiLocationModel;

/**
 * Slots 1 to 3 are the text views tagged binding_1 to binding_3, bound to the entity, building and
 * floor names of data; slots 4 and 5 are the views with ids.
 */
public class LocationNavigateOptionItemBindingImpl extends LocationNavigateOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 come after the three tagged text views, which take slots 1 to 3.
        sViewsWithIds.put(R.id.location_navigation_option_item_near_by, 4);
        sViewsWithIds.put(R.id.btn_location_navigation_option_item_action, 5);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public LocationNavigateOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0, three tagged text views and two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LocationNavigateOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The root fills slot 0, which is why it is cast as the layout field here rather than kept
        // privately.
        this.clLocationNavigationOptionItem.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit, which executeBindings checks together with the data
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is recognised; any other id returns false so the caller knows it
        // was not applied.
        if (BR.data == variableId) {
            setData((MultiLocationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable MultiLocationModel Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in so a pending invalidate-all bit is kept; for example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that data changed before the rebind runs.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setData that arrives during this
            // pass sets new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataSearchEntityName = null;
        String dataBuildingName = null;
        String dataFloorName = null;
        // Read once so every name comes from the same model even if setData runs meanwhile.
        MultiLocationModel data = mData;

        // Mask 0x3 covers both the data bit and the invalidate-all bit; for example, right after
        // construction the flags are 0x2, so 0x2 & 0x3 is nonzero and the views are filled.
        if ((dirtyFlags & 0x3L) != 0) {
                // For a null model all three strings stay null and are still written, so the row
                // shows no names from an earlier model.
                if (data != null) {
                    dataSearchEntityName = data.getSearchEntityName();
                    dataBuildingName = data.getBuildingName();
                    dataFloorName = data.getFloorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slots 1, 2 and 3 take the entity, building and floor names in that order.
            TextViewBindingAdapter.setText(this.mboundView1, dataSearchEntityName);
            TextViewBindingAdapter.setText(this.mboundView2, dataBuildingName);
            TextViewBindingAdapter.setText(this.mboundView3, dataFloorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
