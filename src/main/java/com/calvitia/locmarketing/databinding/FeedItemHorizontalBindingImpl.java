/*
 * Concrete binding for feed_item_horizontal that resolves its views once and binds no variables or
 * expressions. The static table gives each view id a slot in a thirteen-entry array that
 * mapBindings fills from the root, with slot 0 for the root CardView. The private constructor
 * casts each slot into the matching field of FeedItemHorizontalBinding. invalidateAll sets a
 * single dirty bit and requests a rebind, and executeBindings only clears it, so no view is ever
 * changed.
 */
package com.calvitia.locmarketing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.locmarketing.R;

public class FeedItemHorizontalBindingImpl extends FeedItemHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array and must agree with the constructor's
        // casts. For example, item_feed_store is put at 4 and bindings[4] is passed as the store
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_feed_logo_height, 1);
        sViewsWithIds.put(R.id.item_feed_flip_button, 2);
        sViewsWithIds.put(R.id.item_feed_logo, 3);
        sViewsWithIds.put(R.id.item_feed_store, 4);
        sViewsWithIds.put(R.id.item_feed_property_name, 5);
        sViewsWithIds.put(R.id.item_feed_message, 6);
        sViewsWithIds.put(R.id.item_feed_animation, 7);
        sViewsWithIds.put(R.id.ivFeed, 8);
        sViewsWithIds.put(R.id.item_feed_flip_background, 9);
        sViewsWithIds.put(R.id.tvFeedBody, 10);
        sViewsWithIds.put(R.id.item_feed_share, 11);
        sViewsWithIds.put(R.id.item_feed_action, 12);
    }
    @NonNull
    private final CardView mboundView0;

    public FeedItemHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FeedItemHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[12]
            , (MotionLayout) bindings[7]
            , (View) bindings[9]
            , (ImageButton) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageButton) bindings[11]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            );
        // Slot 0 is the root CardView. Its tag is cleared after mapping, and setRootTag records
        // this binding on the root so a later bind of the same view finds it.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    /**
     * There is one flag bit because the layout has no variables; invalidation sets it to 1 and
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * No variables are declared, so every id and value is reported as set without being stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flag, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
