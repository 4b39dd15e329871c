/*
 * Contract for items that search can match and place on the map: names, category data, icon,
 * native ids, entity zones and keywords. Location comes either from a deprecated direct vector or
 * through a callback that is given the CoreApi. The implementer holds match state through
 * setMatchWord and the metadata result list.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZoneVector;
import com.calvitia.positioning.CoreApi;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public interface ISearchable {

    String getName();

    String getCategoryName();

    String getCategoryUid();

    String getIconUrl();

    @Deprecated
    MercatorZoneVector getLocations();

    void getLocations(CoreApi coreApi,
                      Consumer<List<MercatorZone>> consumer);

    int getPropertyId();

    int getBuildingId();

    int getFloorId();

    Set<EntityZone> getEntityZones();

    String getMatchWord();

    void setMatchWord(String query);

    Set<String> getCategoryTags();

    Set<String> getCategoryTagUIDs();

    String getAggregateKeywords();

    /**
     * The metadata text that filterSearchableByMatchTypeOnMetadata matches: the aggregate keywords.
     */
    default String getMetaDataName() {
        return getAggregateKeywords();
    }

    /**
     * The matches on metadata, added to by filterSearchableByMatchTypeOnMetadata.
     */
    List<SearchFilterHelpers.Result> getMetadataResults();

}
