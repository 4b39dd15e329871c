/*
 * Concrete binding for the record-audio dialog layout, with a RelativeLayout root and six child
 * views found by id; it declares no variables and no observed fields. mapBindings fills a 7-slot
 * array using the static id table, and the constructor casts each slot into the matching parent
 * field. The dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.calvitia.positioning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvitia.positioning.R;

public class RecordAudioPermissionDialogFragmentBindingImpl extends RecordAudioPermissionDialogFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1 to 6 follow this table's order, not the parent's field order. Example:
        // btn_action is slot 5 and tvDeny slot 6, so the constructor passes bindings[5] as
        // btnAction and bindings[6] as tvDeny.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.voiceIcon, 2);
        sViewsWithIds.put(R.id.microphoneTitle, 3);
        sViewsWithIds.put(R.id.grantPermission, 4);
        sViewsWithIds.put(R.id.btn_action, 5);
        sViewsWithIds.put(R.id.tvDeny, 6);
    }

    /**
     * A value of -1 counts as dirty until the first executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public RecordAudioPermissionDialogFragmentBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                                                 sViewsWithIds));
    }

    private RecordAudioPermissionDialogFragmentBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[5], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[2]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root tag is cleared and then replaced by setRootTag; invalidateAll then requests the
        // first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Any variableId is accepted and ignored, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view changes.
            mDirtyFlags = 0;
        }
    }

}
