/*
 * Concrete binding for feed_item that resolves its views once and has no variables or expressions
 * to bind. The static table gives each view id a slot in a thirteen-entry array that mapBindings
 * fills by walking the root, with slot 0 for the root ConstraintLayout. The constructor casts each
 * slot into the matching field of FeedItemBinding. The dirty-flag cycle still runs: invalidateAll
 * sets a flag and requests a rebind, and executeBindings clears it, but no view is changed.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.locmarketing.R;

public class FeedItemBindingImpl extends FeedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value for each id is its index in the bindings array and must match the cast order
        // in the private constructor. For example, btnFlip is put at 2 and bindings[2] is passed
        // as the ImageButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_feed_logo_height, 1);
        sViewsWithIds.put(R.id.btnFlip, 2);
        sViewsWithIds.put(R.id.item_feed_logo, 3);
        sViewsWithIds.put(R.id.tvFeedTitle, 4);
        sViewsWithIds.put(R.id.item_feed_property_name, 5);
        sViewsWithIds.put(R.id.tvFeedHeadline, 6);
        sViewsWithIds.put(R.id.item_feed_animation, 7);
        sViewsWithIds.put(R.id.ivFeed, 8);
        sViewsWithIds.put(R.id.item_feed_flip_background, 9);
        sViewsWithIds.put(R.id.tvFeedBody, 10);
        sViewsWithIds.put(R.id.item_feed_share, 11);
        sViewsWithIds.put(R.id.item_feed_action, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (AppCompatButton) bindings[12]
            , (MotionLayout) bindings[7]
            , (View) bindings[9]
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[5]
            , (ImageButton) bindings[11]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // The root is slot 0. Its tag is cleared after mapping, and setRootTag then records this
        // binding on the root view so a later bind of the same view finds it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    /**
     * With no variables there is a single flag bit; every invalidation sets it to 1 and schedules
     * a rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value is accepted and reported as set
        // without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag, which makes hasPendingBindings report false afterwards; no
        // view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
