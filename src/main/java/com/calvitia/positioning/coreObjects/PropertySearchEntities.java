/*
 * Pairs a map of search entities keyed by string with the id of the property they belong to; the
 * map reference is stored and returned as given.
 */
package com.calvitia.positioning.coreObjects;

import java.util.Map;

public class PropertySearchEntities {
	public PropertySearchEntities(Map<String, SearchEntity> entities, int propertyId)
	{
		this.entities = entities;
		this.propertyId = propertyId;
	}

	private final Map<String, SearchEntity> entities;
	private final int propertyId;

	public int getPropertyId() {
		return propertyId;
	}

	public Map<String, SearchEntity> getSearchEntityMap() {
		return entities;
	}
}
