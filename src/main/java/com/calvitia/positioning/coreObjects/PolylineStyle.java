/*
 * Line style for polylines, with the same behaviour as LineStyle.
 */
package com.calvitia.positioning.coreObjects;

public class PolylineStyle extends LineStyle {

    public PolylineStyle(Entity entity) {
        super(entity);
    }

}
