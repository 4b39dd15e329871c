/*
 * Wraps a native CppEntity and adds content from a MetadataRepository, so one object answers both
 * map-geometry questions and display-text questions. Ids, geometry, type codes and styling-layer
 * names come straight from the CppEntity. Names, text and icon styles, images, hours and links
 * come from a Cms.Entity that is fetched lazily through getEntity and kept in cmsEntity. Localized
 * values are looked up by the device locale's language code, with "en" as the fallback. Image URLs
 * are built by prefixing the repository's per-property image base URL, and equality and hashing
 * use only the four ids.
 */
package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.CppEntity;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPoint;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPolygon;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPolyline;
import com.calvitia.corepositioning.cppObjects.swig.IEntityTypePair;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class Entity {

  /**
   * Fallback language key, used whenever the device locale's language has no usable entry in a
   * localized map.
   */
  private static final String english = "en";
  private final CppEntity cppEntity;
  private final MetadataRepository repo;
  /**
   * Not final because getEntity may replace it with a freshly fetched entity or an empty
   * placeholder.
   */
  private Cms.Entity cmsEntity;

  /**
   * Leaves cmsEntity null, so the first content getter makes getEntity query the repository.
   */
  @Deprecated
  public Entity(MetadataRepository repository, CppEntity cppEntity) {
    Object[] ids = new Object[] {
        cppEntity.getPropertyId(), cppEntity.getBuildingId(), cppEntity.getFloorId(), cppEntity.getEntityId(),
    };
    Object[] keyArgs = new Object[] {
        cppEntity.getPropertyId() + "_" + cppEntity.getBuildingId() + "_" + cppEntity.getFloorId() + "_"
            + cppEntity.getEntityId(),
        cppEntity,
    };
    this.cppEntity = cppEntity;
    this.repo = repository;
  }

  /**
   * cmsEntity may be null or carry propertyId -1; in either case getEntity fetches again from the
   * repository on first use.
   */
  public Entity(MetadataRepository repository, CppEntity cppEntity, Cms.Entity cmsEntity) {
    Object[] ids = new Object[] {
        cppEntity.getPropertyId(), cppEntity.getBuildingId(), cppEntity.getFloorId(), cppEntity.getEntityId(),
    };
    this.repo = repository;
    this.cppEntity = cppEntity;
    this.cmsEntity = cmsEntity;
  }

  /**
   * Reads only the English long name and ignores the device locale; returns "" when that entry is
   * missing.
   */
  public String getNameEnglish() {
    Cms.Entity entity = this.getEntity();
    String name = entity.longName.get(english);
    return name != null ? name : "";
  }

  public String getName() {
    return findValueForDefaultOrEnglishLanguage(getEntity().longName);
  }

  /**
   * Prefers the English short name and falls back to the English long name when the short one is
   * null or empty, e.g. shortName {"en":""} and longName {"en":"Gate 4"} give "Gate 4".
   */
  public String getMapNameEnglish() {
    Cms.Entity entity = this.getEntity();
    String name = entity.shortName.get(english);
    if (name == null || name.isEmpty()) {
      name = entity.longName.get(english);
    }
    return name != null ? name : "";
  }

  /**
   * Same short-then-long fallback as the English variant, but each lookup is localized;
   * findValueForDefaultOrEnglishLanguage never returns null, so isEmpty is enough.
   */
  public String getMapName() {
    Cms.Entity entity = this.getEntity();
    String name = findValueForDefaultOrEnglishLanguage(entity.shortName);

    return name.isEmpty() ? findValueForDefaultOrEnglishLanguage(entity.longName) : name;
  }

  public String getLongName() {
    return findValueForDefaultOrEnglishLanguage(getEntity().longName);
  }

  public String getShortName() {
    return findValueForDefaultOrEnglishLanguage(getEntity().shortName);
  }

  public String getKeywords() {
    return findValueForDefaultOrEnglishLanguage(getEntity().keywords);
  }

  /**
   * Tries the device language code first, then "en", and treats an empty string as missing: under
   * a "fr" locale, {"fr":"", "en":"Exit"} gives "Exit". The result is "" rather than null when
   * neither key helps, but a null map throws NullPointerException.
   */
  public static String findValueForDefaultOrEnglishLanguage(Map<String, String> bestMap) {
    String value;
    String language = java.util.Locale.getDefault().getLanguage();
    value = bestMap.get(language);
    if (value == null || value.isEmpty()) {
      value = bestMap.get(english);
    }
    return  value != null ? value : "";
  }

  /**
   * Unlike the text lookup, only a null entry triggers the English fallback, and the result is
   * null when neither key is present.
   */
  private Cms.TextStyle findTextStyleWithLanguage(Map<String, Cms.TextStyle> bestMap) {
    String language = java.util.Locale.getDefault().getLanguage();
    Cms.TextStyle selectedStyle = bestMap.get(language);

    if (selectedStyle != null) {
      return selectedStyle;
    }

    return bestMap.get(english);
  }

  private Cms.MapIconStyle findIconStyleWithLanguage(Map<String, Cms.MapIconStyle> bestMap) {
    String language = java.util.Locale.getDefault().getLanguage();
    Cms.MapIconStyle selectedStyle = bestMap.get(language);

    if (selectedStyle != null) {
      return selectedStyle;
    }

    return bestMap.get(english);
  }

  /**
   * Fetches when nothing is cached or the cached entity has propertyId -1. The lookup is keyed by
   * map data type, property, building and entity id, with no floor id. A null repository result is
   * replaced by an empty instance, so this method itself never returns null.
   */
  private Cms.Entity getEntity() {
    if (cmsEntity == null || cmsEntity.propertyId == -1) {
      Cms.Entity entity = repo.getEntity(
          cppEntity.getMapDataType(), cppEntity.getPropertyId(), cppEntity.getBuildingId(),
          cppEntity.getEntityId());
      cmsEntity = entity != null ? entity : Cms.Entity.createEmptyInstance();
    }
    return cmsEntity;
  }

  /**
   * Searchable with a non-empty localized name, or, without one, when it is a PROPERTY-level
   * entity that still has a positive building id.
   */
  public boolean isSearchable() {
    return !getName().isEmpty() || (getMapDataType() == Common.MapDataType.PROPERTY && getBuildingId() > 0);
  }

  public boolean isRoutable() {
    return cppEntity.isRoutable();
  }

  public boolean isTransition() {
    return cppEntity.isTransition();
  }

  /**
   * True when either name map has any entry at all, even if every value in it is an empty string.
   */
  public boolean hasText() {
    Cms.Entity entity = this.getEntity();
    return !entity.longName.isEmpty() || !entity.shortName.isEmpty();
  }

  public boolean hasTextStyle() {
    Cms.TextStyle textStyle = findTextStyleWithLanguage(getEntity().textStyle);
    return textStyle != null;
  }

  public boolean hasTextRotation() {
    Cms.Style style = this.getTextStyle();
    return style != null && style.hasRotation();
  }

  public Cms.TextStyle getTextStyle() {
    return findTextStyleWithLanguage(getEntity().textStyle);
  }

  public MercatorZone getLocation() {
    return cppEntity.getLocation();
  }

  /**
   * Uses the text style's own anchor, placed in this entity's property, building and floor;
   * without a style or anchor it falls back to the entity's location.
   */
  public MercatorZone getTextLocation() {
    Cms.Style style = this.getTextStyle();
    Mercator location = style != null ? style.getLocation() : null;
    if (location != null) {
      MercatorZone textLocation = new MercatorZone(
          this.getPropertyId(), this.getBuildingId(), this.getFloorId(),
          location.getX(), location.getY(), location.getZ());
      return textLocation;
    }
    return cppEntity.getLocation();
  }

  // Map Icon stuff
  public Cms.MapIconStyle getDefaultMapIconStyle() {
    return findIconStyleWithLanguage(getEntity().iconStyle);
  }

  public Cms.MapIconStyle getLightMapIconStyle() {
    return findIconStyleWithLanguage(getEntity().lightIconStyle);
  }

  public Cms.MapIconStyle getDarkMapIconStyle() {
    return findIconStyleWithLanguage(getEntity().darkIconStyle);
  }

  /**
   * The English list is used only when the locale's list is null, not when it is empty. Null ids
   * are dropped and the others are prefixed with the base URL, so base "B/" and ids ["a.png",
   * null] give ["B/a.png"]. With no list at all the result is a new empty list.
   */
  public List<String> getCoverImageUrls() {
    Cms.Entity entity = this.getEntity();
    List<String> values = entity.coverImages.get(java.util.Locale.getDefault().getLanguage());
    if (values == null) {
      values = entity.coverImages.get(english);
    }
    String baseUrl = repo.getImageBaseUrl(this.getPropertyId());

    return values != null ?
        values.stream()
            .filter(Objects::nonNull)
            .map(imageId -> baseUrl + imageId)
            .collect(Collectors.toList()) : new ArrayList<>();
  }

  /**
   * Checks only the default icon style; a light or dark style alone does not count.
   */
  public boolean hasMapIcon() {
    return getDefaultMapIconStyle() != null;
  }

  public String getDefaultMapIconImageUrl() {
    return getMapIconImageUrl(getDefaultMapIconStyle());
  }

  public String getLightMapIconImageUrl() {
    return getMapIconImageUrl(getLightMapIconStyle());
  }

  public String getDarkMapIconImageUrl() {
    return getMapIconImageUrl(getDarkMapIconStyle());
  }

  /**
   * Returns "" when there is no style or when the repository has no base URL for this property.
   */
  private String getMapIconImageUrl(Cms.MapIconStyle mapIconStyle) {
    if(mapIconStyle != null) {
      String baseUrl = repo.getImageBaseUrl(this.getPropertyId());
      if (!baseUrl.isEmpty()) {
        return baseUrl + mapIconStyle.iconId;
      }
    }
    return "";
  }

  public IMercatorZone getDefaultMapIconLocation() {
    return getMapIconLocation(getDefaultMapIconStyle());
  }

  public IMercatorZone getLightMapIconLocation() {
    return getMapIconLocation(getLightMapIconStyle());
  }

  public IMercatorZone getDarkMapIconLocation() {
    return getMapIconLocation(getDarkMapIconStyle());
  }

  /**
   * A style anchor is placed in this entity's property, building and floor; otherwise the entity's
   * own location is used.
   */
  private IMercatorZone getMapIconLocation(Cms.MapIconStyle mapIconStyle) {
    Mercator location = mapIconStyle != null ? mapIconStyle.getLocation() : null;
    if (location != null) {
      return new MercatorZone(
          this.getPropertyId(), this.getBuildingId(), this.getFloorId(), location);
    }
    return cppEntity.getLocation();
  }

  public float getDefaultMapIconSize() {
    return getMapIconSize(getDefaultMapIconStyle());
  }

  public float getLightMapIconSize() {
    return getMapIconSize(getLightMapIconStyle());
  }

  public float getDarkMapIconSize() {
    return getMapIconSize(getDarkMapIconStyle());
  }

  /**
   * 0f stands for "no icon style" here.
   */
  private float getMapIconSize(Cms.MapIconStyle mapIconStyle) {
    if(mapIconStyle != null) {
      return mapIconStyle.getSize();
    }
    return 0f;
  }

  public Float getDefaultMapIconRotation() {
    return getMapIconRotation(getDefaultMapIconStyle());
  }

  public Float getLightMapIconRotation() {
    return getMapIconRotation(getLightMapIconStyle());
  }

  public Float getDarkMapIconRotation() {
    return getMapIconRotation(getDarkMapIconStyle());
  }

  /**
   * Boxed so that null can mean "no icon style", which a 0 rotation could not express.
   */
  private Float getMapIconRotation(Cms.MapIconStyle mapIconStyle) {
    if(mapIconStyle != null) {
      return mapIconStyle.getRotation();
    }
    return null;
  }

  public boolean allowTextRotation() {
    return repo.allowTextRotation(this.getPropertyId());
  }


  public Cms.StyleOptions getMapPlotStyleOptions() {
    Cms.Entity entity = this.getEntity();
    // Falls back to English only when the locale entry is null, so the result may still be null.
    Cms.StyleOptions selectedStyle = entity.style.get(java.util.Locale.getDefault().getLanguage());
    Cms.StyleOptions result = selectedStyle != null ? selectedStyle : entity.style.get(english);

    if (result == null) {
      Object[] args = new Object[] {
          entity.propertyId,
          entity.buildingId,
          entity.entityId,
          selectedStyle != null ? selectedStyle.useText ? "use text" : "no text" : "null",
          result != null ? result.useText ? "use text" : "no text" : "null",
      };
    }

    return result;
  }

  public String getUiIconImageUrl() {
    // Reads the cmsEntity field directly instead of calling getEntity, so it returns "" until
    // content has been loaded by another getter or passed to the constructor.
    if(cmsEntity != null && cmsEntity.iconImage != null ) {
      String iconId = cmsEntity.iconImage.get(java.util.Locale.getDefault().getLanguage());
      if(iconId == null) {
        iconId = cmsEntity.iconImage.get(english);
      }
      if(iconId != null) {
        String baseUrl = repo.getImageBaseUrl(this.getPropertyId());
        if (!baseUrl.isEmpty()) {
          return baseUrl + iconId;
        }
      }
    }
    return "";
  }

  /**
   * Appends imagePath unchanged; returns "" when the property has no image base URL.
   */
  public String getImageUrl(String imagePath) {
    String baseUrl = repo.getImageBaseUrl(getPropertyId());
    if (!baseUrl.isEmpty()) {
      return baseUrl + imagePath;
    } else {
      return "";
    }
  }

  /**
   * The key uses the English name, so it stays the same whatever the device locale is.
   */
  public String getEntityNameKey() {
    return this.getNameEnglish();
  }

  @Deprecated
  public SearchEntity getSearchEntity() {
    // The cache key combines the localized name with the building id; the property id goes to the
    // repository as a separate argument.
    String searchEntityCacheKey = SearchEntity.createCacheKey(this.getName(), this.getBuildingId());
    return repo.fetchSearchEntity(searchEntityCacheKey, this.cppEntity.getPropertyId());
  }

  public Common.MapDataType getMapDataType() {
    return this.cppEntity.getMapDataType();
  }

  public int getPropertyId() {
    return cppEntity.getPropertyId();
  }

  public int getBuildingId() {
    return cppEntity.getBuildingId();
  }

  public int getFloorId() {
    return cppEntity.getFloorId();
  }

  public int getEntityId() {
    return cppEntity.getEntityId();
  }

  public Common.GeometryType getGeometryType() {
    return cppEntity.getGeometryType();
  }

  public MapPolygon getPolygon() {
    // Each geometry getter wraps the native shape together with this entity and returns null when
    // the entity has no shape of that kind.
    CppMapPolygon polygon = cppEntity.getPolygon();
    return polygon != null ? new MapPolygon(polygon, this) : null;
  }

  public MapPolyline getPolyline() {
    CppMapPolyline polyline = cppEntity.getPolyline();
    return polyline != null ? new MapPolyline(polyline, this) : null;
  }

  public MapPoint getPoint() {
    CppMapPoint point = cppEntity.getPoint();
    return point != null ? new MapPoint(point, this) : null;
  }

  public int getPolygonId() { return cppEntity.getPolygonId(); }

  public int getPolylineId() { return cppEntity.getPolylineId(); }

  public int getPointId() { return cppEntity.getPointId(); }

  public boolean isCartoCssFade() { return cppEntity.isCartoCssFade(); }

  public String getCartoCssTextLayerName() { return cppEntity.getCartoCssTextLayerName(); }

  public String getCartoCssTextClassName() { return cppEntity.getCartoCssTextClassName(); }

  public String getCartoCssClassName() { return cppEntity.getCartoCssClassName(); }

  public String getCartoCssLayerName() { return cppEntity.getCartoCssLayerName(); }

  public double getCartoCssHeight() { return cppEntity.getCartoCssHeight(); }

  public int getEntityType() { return cppEntity.getEntityType(); }

  public int getSubEntityType() { return cppEntity.getSubEntityType(); }

  public String getGeometryTypeLabel() { return cppEntity.getGeometryTypeLabel(); }

  public String getEntityTypeLabel() { return cppEntity.getEntityTypeLabel(); }

  /**
   * Both the type and the sub-type must match exactly.
   */
  public boolean checkEntityType(int entityType, int subEntityType) {
    return cppEntity.getEntityType() == entityType
        && cppEntity.getSubEntityType() == subEntityType;
  }

  public boolean hasParent() { return cppEntity.hasParent(); }

  // category
  public String getCategoryName() {
    // Returns "" when the content has no category; otherwise gives the localized category name.
    Cms.Category category = this.getEntity().category;
    if(category == null ) {
      return "";
    }
    return findValueForDefaultOrEnglishLanguage(category.name);
  }

  public List<Hours> getHoursList() {
    // Returns null, not an empty list, when hours or periods are absent; a period missing either
    // its open or its close time is skipped.
    Cms.OpeningHours openingHours = this.getEntity().openingHours;
    if(openingHours == null ) { return null; }
    List<Cms.OpeningPeriod> periods = openingHours.periods;
    if(periods == null) { return null; }
    List<Hours> hours = new ArrayList<>();
    for(Cms.OpeningPeriod period : periods) {
      Cms.OpeningPeriod.TimeDay open = period.open;
      Cms.OpeningPeriod.TimeDay close = period.close;
      if(open != null && close != null) {
        hours.add(new Hours(open, close));
      }
    }
    return hours;
  }

  public String getPhone() {
    return this.getEntity().phoneNumber;
  }

  public String getDescription() {
    return findValueForDefaultOrEnglishLanguage(this.getEntity().description);
  }

  public String getWebsite() {
    return findValueForDefaultOrEnglishLanguage(this.getEntity().website);
  }

  public Map<String, String> getSocialMedia() {
    return this.getEntity().socialMedia;
  }

  public List<Category> getSubCategories() {
    // Converts each CMS sub-category and sorts by Category's natural ordering; subCategories must
    // not be null.
    return this.getEntity().subCategories.stream()
        .map(Category::subCategoryFrom)
        .sorted()
        .collect(Collectors.toList());
  }

  public EntityZone toEntityZone() {
    return new EntityZone(this.getPropertyId(), this.getBuildingId(), this.getFloorId(), this.getEntityId());
  }

  public Cms.Entity getCmsEntity() {
    // Returns the field as held, which may be null or not yet loaded, and does not trigger
    // getEntity.
    return cmsEntity;
  }

  CppEntity getCppEntity() {
    return cppEntity;
  }

  public IEntityTypePair getEntityTypePair() {
    // The native entity itself serves as the type pair.
    return cppEntity;
  }

  @Override
  public String toString() {
    return asString();
  }

  public String asString() {
    // Calls getName, so printing an entity can trigger a repository fetch.
    StringBuilder sb = new StringBuilder("Entity [");
    sb.append("entityId:").append(cppEntity.getEntityId());
    sb.append(",propertyId:").append(cppEntity.getPropertyId());
    sb.append(",buildingId:").append(cppEntity.getBuildingId());
    sb.append(",floorId:").append(cppEntity.getFloorId());
    sb.append(",name:").append(this.getName());
    sb.append(",mapDataType:").append(this.getMapDataType());
    sb.append(",location:").append(this.getLocation());
    sb.append(",entityType:").append(this.getEntityType());
    sb.append(".. ").append(this.hashCode());
    sb.append("]");
    return sb.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    // Requires the exact same class, so a subclass instance never equals a plain Entity.
    if (obj == null || obj.getClass() != this.getClass()) return false;

    Entity guest = (Entity) obj;
    return this.getPropertyId() == guest.getPropertyId()
        && this.getBuildingId() == guest.getBuildingId()
        && this.getFloorId() == guest.getFloorId()
        && this.getEntityId() == guest.getEntityId();
  }

  @Override
  public int hashCode() {
    // Uses the same four ids as equals, so equal entities hash alike; for ids 1,2,3,4: 31+1=32,
    // 32*31+2=994, 994*31+3=30817, 30817*31+4=955331.
    int result = 1;
    result = 31 * result + this.getPropertyId();
    result = 31 * result + this.getBuildingId();
    result = 31 * result + this.getFloorId();
    result = 31 * result + this.getEntityId();
    return result;
  }

}
