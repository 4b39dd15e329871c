/*
 * Callback that receives a Position whenever the current building changes.
 */
package com.calvitia.positioning.interfaces;

import com.calvitia.corepositioning.cppObjects.swig.Position;

public interface OnBuildingChangeListener {

    void onBuildingChange(Position buildingId);
}
