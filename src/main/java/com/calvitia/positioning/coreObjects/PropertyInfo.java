/*
 * Wraps a native property record and adds CMS metadata that is fetched from the repository on
 * first use and then cached. Localized text, such as names, description, website and images, is
 * looked up first under the device language captured at construction and then under English. The
 * names fall back to the native name when neither is present. Building data is read from the
 * native building map on every call and returned in new collections. Country codes and the time
 * zone are derived from CMS fields, with the country lookup table and the fetched zone data cached
 * for later calls.
 */
package com.calvitia.positioning.coreObjects;

import com.google.common.base.Strings;
import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMap;
import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyInfo;
import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.positioning.MathCalc;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.core.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class PropertyInfo {
	private static final String english = "en";
	/**
	 * Set once in the constructor from the default locale, so a locale change after construction
	 * is not reflected in lookups.
	 */
	private String language = "";

	private Cms.Entity cmsPropertyInfo;
	private final CppPropertyInfo cppPropertyInfo;
	private final MetadataRepository repo;
	private Map<String, String> countryMap;
	private Cms.TimeZone cmsTimeZone;

	public Cms.Entity getCmsPropertyInfo() {
		// Null doubles as the "not loaded" marker, so if the repository returns null the fetch is
		// repeated on every later call.
		if (cmsPropertyInfo == null) {
			cmsPropertyInfo = repo.getPropertyInfo(cppPropertyInfo.getPropertyId());
		}

		return cmsPropertyInfo;
	}

	public PropertyInfo(MetadataRepository repo, CppPropertyInfo cppPropertyInfo) {
		this.cppPropertyInfo = cppPropertyInfo;
		this.repo = repo;
		language = Locale.getDefault().getLanguage();
	}

	public String getLongName() {
		Cms.Entity cmsPropInfo = getCmsPropertyInfo();
		if (cmsPropInfo != null) {
			// Order of lookup: device language, then English, then the native name; e.g. language
			// "fr" with only an "en" entry yields the English name.
			String name = cmsPropInfo.longName.get(language);
			if (name != null) return name;

			// fallback to the english
			name = cmsPropInfo.longName.get(english);
			if (name != null) return name;
		}
		return cppPropertyInfo.getName();
	}

	public String getShortName() {
		Cms.Entity cmsPropInfo = getCmsPropertyInfo();

		if (cmsPropInfo != null) {
			String name = cmsPropInfo.shortName.get(language);
			if (name != null) return name;
			name = cmsPropInfo.shortName.get(english);
			if (name != null) return name;
		}
		// Same fallback chain as getLongName, applied to the short-name map.
		return cppPropertyInfo.getName();
	}

	public BuildingInfoMap getBuildingInfoMap() {
		return cppPropertyInfo.getBuildingInfoMap();
	}

	public Map<Integer, BuildingInfo> getBuildingInfos() {

		Map<Integer, BuildingInfo> map = new HashMap<>();
		BuildingInfoMap infoMap = cppPropertyInfo.getBuildingInfoMap();

			// Each step calls next() before getValue(), so the value is read for the entry just
			// advanced to.
			BuildingInfoMapIterator iterator = infoMap.getIterator();
			while (iterator.hasNext()) {
				iterator.next();
				CppBuildingInfo info = iterator.getValue();
				// Keyed by building id; a repeated id would keep the last entry. New BuildingInfo
				// wrappers are created on every call.
				map.put(info.getBuildingId(), new BuildingInfo(repo, info));
			}

		return map;
	}

	public List<Integer> getBuildingIds() {
		List<Integer> list = new ArrayList<>();
		BuildingInfoMap infoMap = cppPropertyInfo.getBuildingInfoMap();

			BuildingInfoMapIterator iterator = infoMap.getIterator();
			while (iterator.hasNext()) {
				iterator.next();
				list.add(iterator.getValue().getBuildingId());
			}
		return list;
	}

	public Set<Integer> getBuildingIdSet() {
		Set<Integer> buildingIdSet = new HashSet<>();
		BuildingInfoMap infoMap = cppPropertyInfo.getBuildingInfoMap();

			BuildingInfoMapIterator iterator = infoMap.getIterator();
			while (iterator.hasNext()) {
				iterator.next();
				buildingIdSet.add(iterator.getValue().getBuildingId());
			}
		return buildingIdSet;
	}

	public Optional<BuildingInfo> getBuildingInfoOptional(int buildingId) {
		// Rebuilds the whole building map for each lookup; yields empty when the id is absent.
		return Optional.ofNullable(getBuildingInfos().get(buildingId));
	}

	public IMercator getCentroid() {
		return cppPropertyInfo.getCentroid();
	}

	public int getRadius() {
		int radius;
		try {
			// The cast binds before the division, so the distance is truncated and then halved
			// with integer division; e.g. 151.8 becomes 151, then 75.
			radius = (int) MathCalc.distance(getSouthWestMostPoint(), getNorthEastMostPoint()) / 2;
		} catch (Exception e) {
			// Any failure in reading the corners or in computing the distance is logged and
			// reported as radius 0.
			Logger.wtf(e, "getRadius: ");
			radius = 0;
		}
		return radius;
	}

	public int getPropertyId() {
		return cppPropertyInfo.getPropertyId();
	}

	public String getDescription() {
		Cms.Entity cmsPropInfo = getCmsPropertyInfo();
		if (cmsPropInfo != null) {
			// Uses containsKey, so a language key mapped to null returns null instead of falling
			// back to English.
			if (cmsPropInfo.description.containsKey(language)) {
				return cmsPropInfo.description.get(language);
			}
			return cmsPropInfo.description.get(english);
		}
		return null;
	}

	public Mercator getSouthWestMostPoint() {
		return cppPropertyInfo.getSouthWestMostPoint();
	}

	public Mercator getNorthEastMostPoint() {
		return cppPropertyInfo.getNorthEastMostPoint();
	}

	public int getDefaultBuildingId() {
		// Returns -1 when no native record is held.
		return cppPropertyInfo != null ? cppPropertyInfo.getDefaultBuildingId() : -1;
	}

	public String getLogoImageUrl() {
		String result = null;
		Cms.Entity propertyInfo = getCmsPropertyInfo();
		// The image paths in the CMS are relative and are appended to this per-property base URL.
		String imageUrl = repo.getImageBaseUrl(cppPropertyInfo.getPropertyId());

        if (propertyInfo != null) {
			String iconImage = propertyInfo.iconImage.get(language);

			if (iconImage != null) {
				result = imageUrl + iconImage;
			}

			// English is tried only when the device language is not already English, and only if
			// no localized icon was found.
			if (!language.equals(english) && result == null) {
				String image = propertyInfo.iconImage.get(english);

				if (image != null) {
					result = imageUrl + image;
				}
			}
		}

		return result;
	}

	public List<String> getCoverImagesUrl() {
		// Returns an empty list rather than null when there is no CMS data or no images for either
		// language.
		List<String> result = new ArrayList<>();

		Cms.Entity propertyInfo = getCmsPropertyInfo();
		String imageUrl = repo.getImageBaseUrl(cppPropertyInfo.getPropertyId());

		if (propertyInfo != null && propertyInfo.coverImages != null) {
			List<String> cm = propertyInfo.coverImages.get(language);
			if (cm != null) {
				result = cm.stream()
						.map(x -> imageUrl + x)
						.collect(Collectors.toList());
			} else {
				final String english = "en";
				if (!english.equals(language)) {
					cm = propertyInfo.coverImages.get(english);
					if (cm != null) {
						result = cm.stream()
								.map(x -> imageUrl + x)
								.collect(Collectors.toList());
					}
				}
			}
		}
		return result;
	}

	public List<Hours> getHoursList() {
		Cms.Entity cmsEntity = getCmsPropertyInfo();
		List<Hours> hoursList = null;

		if (cmsEntity != null) {
			// Returns null, not an empty list, when the opening hours or their periods are absent;
			// this is distinct from an empty list of periods.
			if (cmsEntity.openingHours == null) {
				return null;
			}
			List<Cms.OpeningPeriod> periods = cmsEntity.openingHours.periods;
			if (periods == null) {
				return null;
			}

			hoursList = new ArrayList<>();
			for (Cms.OpeningPeriod o : periods) {
				// Periods missing either an open or a close time are skipped.
				if (o.open != null && o.close != null) {
					Hours period = new Hours(o.open, o.close);
					hoursList.add(period);
				}
			}
		}
		return hoursList;
	}

	public String getCityName() {
		Cms.Entity c = getCmsPropertyInfo();

		if (c != null) {
			return c.addressComponents.city;
		}
		// An empty string, rather than null, when no CMS data is available.
		return "";
	}

	public String getCountryShortName() {
		String countryLongName = getCountryLongName();
		if (!Strings.isNullOrEmpty(countryLongName)) {
			// The lookup table is built once and reused by later calls.
			if (countryMap == null) {
				countryMap = createCountryMap();
			}

			// Null when the long name does not exactly match a display name in the JVM default
			// locale; e.g. with an English default locale, "Germany" maps to "DE".
			String shortName = countryMap.get(countryLongName);

			return shortName;
		}
		return null;
	}

	private Map<String, String> createCountryMap() {
		String[] isoCountries = Locale.getISOCountries();
		Map<String, String> map = new HashMap<>();
		for (String country : isoCountries) {
			// A locale with only a country set gives that country's display name in the default
			// locale; a later code with the same display name overwrites an earlier one.
			Locale locale = new Locale("", country);
			map.put(locale.getDisplayCountry(), country);
		}
		return map;
	}

	public String getCountryLongName() {
		Cms.Entity c = getCmsPropertyInfo();
		if (c != null) {
			return c.addressComponents.country;
		}
		return "";
	}

	public TimeZone getTimezone() {
		if (cmsTimeZone == null) {
			// As with the CMS entity, a null result is fetched again on the next call.
			cmsTimeZone = repo.getPropertyTimezone(cppPropertyInfo.getPropertyId());
		}
		if (cmsTimeZone != null) {
			// The offset is in minutes and is turned into milliseconds, e.g. -300 becomes
			// -18000000. The first zone with that raw offset is chosen, so daylight rules may
			// differ from the property's own zone. An offset with no matching zone gets a custom
			// GMT zone with that offset.
			int offsetMillis = (int) TimeUnit.MINUTES.toMillis(cmsTimeZone.offset);
			String[] availableIds = TimeZone.getAvailableIDs(offsetMillis);
			if (availableIds.length > 0) {
				return TimeZone.getTimeZone(availableIds[0]);
			}
			return TimeZone.getTimeZone(String.format(Locale.US, "GMT%s%02d:%02d",
					offsetMillis < 0 ? "-" : "+", Math.abs(offsetMillis) / 3600000, Math.abs(offsetMillis) / 60000 % 60));
        }

		// With no zone data, the device's default zone is used.
		return TimeZone.getDefault();
	}

	public String getPhoneNumber() {
		Cms.Entity c = getCmsPropertyInfo();

		if (c != null) {
			return c.phoneNumber;
		}
		return null;
	}

	public String getEmail() {
		return null;
	}

	public String getWebsite() {
		Cms.Entity c = getCmsPropertyInfo();
		if (c != null) {
			// A present key wins even if its value is null; English is used only when the language
			// key is missing.
			if (c.website.containsKey(language)) {
				return c.website.get(language);
			}
			return c.website.get(english);
		}
		return null;
	}

	public float getMapToRealScaleFactor() {
		return cppPropertyInfo.getMapToReal();
	}

	public CppPropertyInfo.CppMapStyle getMapTiles() {
		return cppPropertyInfo.getMapTiles();
	}
}
