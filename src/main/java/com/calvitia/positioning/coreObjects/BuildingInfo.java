/*
 * Presents a native building-info record with localized text taken from CMS metadata. The CMS
 * entity is fetched from the repository the first time it is needed and then reused. Text getters
 * try the device's default language first, then English, and the name getters fall back further to
 * the native name. Floor info is rebuilt on every call by matching native floors to CMS levels on
 * floor id.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.CppFloorInfo;
import com.calvitia.corepositioning.cppObjects.swig.FloorInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.PositioningMode;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

public class BuildingInfo {

    private final CppBuildingInfo cppBuildingInfo;

    /**
     * Read once when the instance is created. A later change of the default locale doesn't affect
     * an existing BuildingInfo.
     */
    private final String language = Locale.getDefault().getLanguage();
    private static final String english = "en";

    private final MetadataRepository repo;
    /**
     * Null until the first successful lookup. While the repository returns null, each getter
     * queries it again.
     */
    private Cms.Entity cmsBuildingInfo;

    public BuildingInfo(MetadataRepository repo, CppBuildingInfo cppBuildingInfo) {
        this.cppBuildingInfo = cppBuildingInfo;
        this.repo = repo;
    }

    /**
     * Falls back in three steps. For example, with default language "fr" and a longName holding
     * only "en", the English name is returned. If that is missing or empty too, the native name is
     * used. Empty strings count as missing here, unlike in getDescription.
     */
    public String getLongName() {
        String buildingName;
        String result;
        Cms.Entity entity = getEntity();
        if (entity != null) {
            buildingName = entity.longName.get(this.language);
            if (buildingName != null && !buildingName.isEmpty())
                result = buildingName;
            else {
                buildingName = entity.longName.get(english);
                if (buildingName != null && !buildingName.isEmpty())
                    result = buildingName;
                else
                    result = this.cppBuildingInfo.getName();
            }
        } else
            result = this.cppBuildingInfo.getName();

        return result;
    }

    /**
     * Lazy accessor that every CMS-based getter uses, except getHoursList, which fills the same
     * field itself.
     */
    private Cms.Entity getEntity() {
        if (cmsBuildingInfo == null) {
            cmsBuildingInfo = repo.getBuildingInfo(cppBuildingInfo.getPropertyId(), cppBuildingInfo.getBuildingId());
        }
        return cmsBuildingInfo;
    }

    /**
     * Same three-step fallback as getLongName, applied to the short name.
     */
    public String getShortName() {
        String buildingName;
        String result;
        Cms.Entity entity = getEntity();
        if (entity != null) {
            buildingName = entity.shortName.get(this.language);
            if (buildingName != null && !buildingName.isEmpty())
                result = buildingName;
            else {
                buildingName = entity.shortName.get(english);
                if (buildingName != null && !buildingName.isEmpty())
                    result = buildingName;
                else
                    result = this.cppBuildingInfo.getName();
            }
        } else
            result = this.cppBuildingInfo.getName();

        return result;
    }

    /**
     * Returns null when there is no CMS entity, no opening hours or no period list. A period
     * missing either its open or its close time is dropped, so the list can be shorter than the
     * CMS data, or empty.
     */
    public List<Hours> getHoursList() {

        if (cmsBuildingInfo == null) {
            cmsBuildingInfo = repo.getBuildingInfo(getPropertyId(), getBuildingId());
        }
        if (cmsBuildingInfo != null) {
            Cms.OpeningHours openingHours = cmsBuildingInfo.openingHours;
            if (openingHours == null) {
                return null;
            }
            List<Cms.OpeningPeriod> periods = openingHours.periods;
            if (periods == null) {
                return null;
            }

            List<Hours> result = new ArrayList<>();
            for (Cms.OpeningPeriod period : periods) {
                Cms.OpeningPeriod.TimeDay open = period.open;
                Cms.OpeningPeriod.TimeDay close = period.close;
                if (open != null && close != null) {
                    result.add(new Hours(open, close));
                }
            }

            return result;
        }
        return null;
    }

    /**
     * Whether the language key is present decides which value is used. A present key wins even if
     * its value is empty, and a missing English key yields null.
     */
    @Deprecated
    public String getImageId() {
        String image = null;
        Cms.Entity entity = getEntity();
        if (entity != null) {
            if (entity.iconImage.containsKey(language)) {
                image = entity.iconImage.get(language);
            } else {
                image = entity.iconImage.get(english);
            }


        }
        return image;
    }

    /**
     * The base URL is requested even when there is no CMS entity. The result is plain string
     * concatenation of the base URL and the stored image path.
     */
    public String getIconUrl() {
        String result = null;
        Cms.Entity entity = getEntity();
        String imageBaseUrl = this.repo.getImageBaseUrl(this.cppBuildingInfo.getPropertyId());
        if (entity != null) {
            if (entity.iconImage.containsKey(language)) {
                result = imageBaseUrl + entity.iconImage.get(language);
            } else {
                result = imageBaseUrl + entity.iconImage.get(english);
            }
        }
        return result;
    }

    /**
     * Returns null when there is no CMS entity, and an empty list when the chosen language has no
     * cover images. Otherwise each entry is prefixed with the base URL, in the stored order.
     */
    public List<String> getCoverImagesUrls() {
        Cms.Entity entity = getEntity();
        if (entity != null) {
            String imageBaseUrl = this.repo.getImageBaseUrl(this.cppBuildingInfo.getPropertyId());
            List<String> urls = new ArrayList<>();

            List<String> strings;
            if (entity.coverImages.containsKey(language)) {
                strings = entity.coverImages.get(language);
            } else {
                strings = entity.coverImages.get(english);
            }
            if (strings == null) {
                return new ArrayList<>();
            }
            return strings.stream().map(s -> imageBaseUrl + s).collect(Collectors.toList());
        }
        return null;
    }

    public int getPropertyId() {
        return this.cppBuildingInfo.getPropertyId();
    }

    public int getBuildingId() {
        return this.cppBuildingInfo.getBuildingId();
    }

    /**
     * Key presence, not value, decides the language. A present but empty description is returned
     * without trying English.
     */
    public String getDescription() {
        String result;
        Cms.Entity entity = getEntity();
        if (entity != null) {
            if (entity.description.containsKey(language)) {
                result = entity.description.get(language);
            } else {
                result = entity.description.get(english);
            }
        } else
            result = null;
        return result;
    }

    @Deprecated
    public char[] getFullAddress() {
        return new char[]{};
    }

    public String getAddress(){
        Cms.Entity entity = getEntity();
        return entity != null ? entity.address : null;
    }

    public String getPhoneNumber() {
        String result = null;
        Cms.Entity entity = getEntity();
        if (entity != null) {
            result = entity.phoneNumber;
        }
        return result;
    }

    public String getWebsite() {
        String result = null;
        Cms.Entity entity = getEntity();
        if (entity != null) {
            if (entity.website.containsKey(language)) {
                result = entity.website.get(language);
            } else {
                result = entity.website.get(english);
            }
        }
        return result;
    }

    public IMercator getCentroid() {
        return this.cppBuildingInfo.getCentroid();
    }

    public PositioningMode getPositioningMode() {
        return this.cppBuildingInfo.getPositioningMode();
    }

    public FloorInfo getDefaultFloor() {
        return getFloorInfo(cppBuildingInfo.getDefaultFloorId());
    }

    public FloorInfo getFloorInfo(int floorId) {
        Map<Integer, FloorInfo> floorInfos = getFloorInfos();
        return floorInfos.get(floorId);
    }

    /**
     * Returns a new map on every call. The native floors decide which keys exist. A floor with no
     * matching CMS level gets a null level, and the CMS entity itself may be null.
     */
    public Map<Integer, FloorInfo> getFloorInfos() {
        Map<Integer, FloorInfo> result = new HashMap<>();
        FloorInfoMapIterator iterator = this.cppBuildingInfo.getFloorInfoMap().getIterator();
        Cms.Entity entity = getEntity();

        Map<Integer, Cms.Level> cmsLevels = new HashMap<>();

        if (entity != null) {
            // If two levels share a floor id, the one later in the list replaces the earlier one.
            for (Cms.Level level : entity.levels) {
                cmsLevels.put(level.floorId, level);
            }
        }

        while (iterator.hasNext()) {
            iterator.next();
            CppFloorInfo cppFloorInfo = iterator.getValue();
            // Levels are matched to native floors by floor id.
            Cms.Level level = cmsLevels.get(cppFloorInfo.getFloorId());
            result.put(cppFloorInfo.getFloorId(),
                    new FloorInfo(cppFloorInfo, entity, level));
        }
        return result;
    }


    /**
     * Builds the floor map again, then sorts ascending by floor number. For example, floors
     * numbered 2, -1 and 0 come back as -1, 0, 2.
     */
    public List<FloorInfo> getOrderedFloorInfos() {
        Comparator<FloorInfo> comparator = Comparator.comparingInt(FloorInfo::getFloorNumber);
        return getFloorInfos().values().stream().sorted(comparator).collect(Collectors.toList());
    }

    /**
     * Falls back to English only when the local value is null. An empty local string is returned
     * as is.
     */
    public String getKeywords() {
        String result;
        Cms.Entity entity = getEntity();
        if (entity != null) {
            result = entity.keywords.get(language);
            if (result == null) {
                result = entity.keywords.get(english);
            }
        } else
            result = null;
        return result;
    }

    public int getBuildingDataMaxVersion() {
        return cppBuildingInfo.getBuildingDataMaxVersion();
    }
}
