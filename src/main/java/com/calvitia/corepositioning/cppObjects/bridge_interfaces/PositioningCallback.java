/*
 * Receives position changes, whether the position should be visible, and position animation events
 * flagged with whether animation is active.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.Position;

public interface PositioningCallback {
    void setPositionVisibility(boolean isVisible);

    void onPositionChange(Position position);

    void onPositionAnimationEvent(Position position, boolean isAnimating);
}
