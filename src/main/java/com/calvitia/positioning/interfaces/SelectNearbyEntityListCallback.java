package com.calvitia.positioning.interfaces;

import androidx.lifecycle.LifecycleOwner;

import com.calvitia.corepositioning.cppObjects.swig.SelectNearbyEntityList;

/**
 * Callback that receives a list of nearby entities to select from.
 */

public abstract class SelectNearbyEntityListCallback {
    /**
     * This is held so that the callback can be tied to the owner's lifecycle. It is final and may
     * be null if null is passed in.
     */
    public final LifecycleOwner lifecyclerOwner;

    public SelectNearbyEntityListCallback(LifecycleOwner _lifeCyclerOwner) {
        this.lifecyclerOwner = _lifeCyclerOwner;
    }

    public abstract void selectNearByEntity(SelectNearbyEntityList selectNearbyEntityList);
}
