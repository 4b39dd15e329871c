/*
 * Builds a list of BuildingInfo from a PropertyInfo's building map. Each non-null CppBuildingInfo
 * is paired with the given MetadataRepository. The iterator is walked once, and an empty list is
 * returned when the property has no map.
 */
package com.calvitia.positioning.util;

import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMap;
import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.positioning.coreObjects.PropertyInfo;

import java.util.ArrayList;

/**
 * Converts core positioning data into app-level objects.
 */

public class CorePositioningDto {

  public static ArrayList<BuildingInfo> getAllBuildingsByProperty(
      MetadataRepository metadataRepository,
      PropertyInfo propertyInfo) {

    ArrayList<BuildingInfo> buildings = new ArrayList<>();

    BuildingInfoMap buildingInfoMap = propertyInfo.getBuildingInfoMap();
    if (buildingInfoMap != null) {

      BuildingInfoMapIterator it = buildingInfoMap.getIterator();
      while (it.hasNext()) {
        // next() is called only to advance the iterator; its return value is ignored, and the
        // entry is read through getValue().
        it.next();

        CppBuildingInfo cppBuildingInfo = it.getValue();
        // Null entries are skipped, so the list can be shorter than the map.
        if (cppBuildingInfo != null) {
          buildings.add(new BuildingInfo(metadataRepository, cppBuildingInfo));
        }
      }
    }

    return buildings;
  }
}
