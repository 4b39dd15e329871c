/*
 * Callback for plain and animated position updates, and for whether the position should be shown.
 */
package com.calvitia.positioning.interfaces;

import com.calvitia.corepositioning.cppObjects.swig.Position;

public interface OnPositionChangeListener {

    void onPositionAnimationChanged(Position pos);

    void onPositionChanged(Position pos);

    void setPositionVisibility(boolean isVisible);
}
