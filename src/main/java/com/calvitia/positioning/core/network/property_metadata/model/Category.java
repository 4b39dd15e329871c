/*
 * Models one search category built from CMS category records: its localized name, icon address,
 * current-language keywords and a tree of child categories. `from` reads a CMS record and resolves
 * its sub-category ids through a shared id map, recursing so that each child's parentIds holds the
 * id of the category that built it. `subCategoryFrom` builds a flat category with no children,
 * parents or keywords. Equality, hashing and the tree checks work by categoryId, and those checks
 * look at most two levels down. The ISearchable location and id methods return empty, -1 or null
 * values.
 */
package com.calvitia.positioning.core.network.property_metadata.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZoneVector;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.calvitia.positioning.coreObjects.EntityZone;
import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.positioning.coreObjects.SearchFilterHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class Category implements ISearchable, Comparable<Category> {
    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int d) {
        drawableId = d;
    }

    public enum FilterType{
        GENERAL_FILTER,
        CATEGORY_FILTER
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterType type) {
        filterType = type;
    }

    @Override public String getName() {
        return name;
    }

    /**
     * The ISearchable category getters give an empty string or empty set here; the category's own
     * id and name come from getCategoryId and getName.
     */
    @Override
    public String getCategoryName() {
        return "";
    }

    @Override
    public Set<String> getCategoryTags() {
        return Collections.emptySet();
    }

    @Override
    public String getCategoryUid() {
        return "";
    }

    @Override
    public Set<String> getCategoryTagUIDs() {
        return Collections.emptySet();
    }

    /**
     * Joins keywords with commas and no spaces, so ["food","cafe"] gives "food,cafe" and an empty
     * list gives "".
     */
    @Override public String getAggregateKeywords(){
        return String.join(",",keywords);
    }

    /**
     * Property, building and floor ids are -1, and the two getLocations methods give an empty list
     * or null.
     */
    @Override
    public int getPropertyId() {
        return -1;
    }

    @Override
    public int getBuildingId() {
        return -1;
    }

    @Override
    public int getFloorId() {
        return -1;
    }

    @Override
    public void getLocations(CoreApi coreApi, Consumer<List<MercatorZone>> locationsConsumer) {
        // The consumer is called at once, on the calling thread, with an empty list.
        locationsConsumer.accept(java.util.Collections.emptyList());
    }

    @Override
    public MercatorZoneVector getLocations() {
        return null;
    }

    @Override
    public Set<EntityZone> getEntityZones() {
        return Collections.emptySet();
    }

    @Expose
    public String categoryId;
    @Expose
    public String name;
    @Expose
    public String imageId;
    @Expose
    public String imageBaseUrl;
    @Expose
    public Set<String> parentIds = new HashSet<>();
    @Expose
    public List<Category> children = new ArrayList<>();
    @Expose
    public List<String> keywords = new ArrayList<>();

    /**
     * The match word is not stored, so getMatchWord returns "" whatever was set.
     */
    @Override public void setMatchWord(String word){

    }

    @Override public String getMatchWord(){
        return "";
    }

    /**
     * Gson skips transient fields, so these results are never read from or written to JSON;
     * callers get this same mutable list.
     */
    private final transient List<SearchFilterHelpers.Result> metadataResults = new ArrayList<>();

    @Override public List<SearchFilterHelpers.Result> getMetadataResults(){
        return metadataResults;
    }

    @Override public String getIconUrl(){
        return getImageUrl();
    }

    @Expose
    private FilterType filterType = FilterType.CATEGORY_FILTER;

    @Expose
    private int drawableId = 0;

    public String getCategoryId() {
        return categoryId;
    }

    public String getImageUrl() {
        // A null or empty imageId gives ""; otherwise the id is appended to the base, so base "B/"
        // and id "x" give "B/x".
        if (!TextUtils.isEmpty(imageId)) {
            return imageBaseUrl + imageId;
        }
        return "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Category category = (Category) o;
        // Only categoryId is compared, so two categories with the same id but different names or
        // children are equal; this category's id must not be null.
        return categoryId.equals(category.categoryId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(categoryId);
    }

    /**
     * Checks the given category's children and grandchildren only, so a great-grandchild gives
     * false.
     */
    public boolean isDescendentOf(Category category) {
        if (category.children.contains(this)) {
            return true;
        } else {
            return category.children.stream()
                    .flatMap(child -> child.children.stream())
                    .anyMatch(subChild -> subChild.equals(this));
        }
    }

    public boolean isParentOf(Category child) {
        return children.contains(child);
    }

    public boolean isChildOf(Category parent) {
        return parent.children.contains(this);
    }

    /**
     * Same two-level search as isDescendentOf, seen from the ancestor side.
     */
    public boolean isAncestorOf(Category descendant) {
        if (children.contains(descendant)) {
            return true;
        } else {
            return children.stream()
                    .flatMap(child -> child.children.stream())
                    .anyMatch(subChild -> subChild.equals(descendant));
        }
    }

    /**
     * `from` gives every child its parent's id, so only categories built without parents count as
     * roots.
     */
    public boolean isRootCategory() {
        return parentIds.isEmpty();
    }

    /**
     * Gives false for any non-root; otherwise matches the id against the children and then the
     * grandchildren.
     */
    public boolean isRootCategoryOf(String categoryId) {
        if (!parentIds.isEmpty()) {
            return false;
        }
        List<String> childrenIds = children.stream()
                .map(Category::getCategoryId)
                .collect(Collectors.toList());
        if (childrenIds.contains(categoryId)) {
            return true;
        } else {
            return children.stream()
                    .flatMap(child -> child.children.stream())
                    .anyMatch(subChild -> subChild.categoryId.equals(categoryId));
        }
    }

    @Override
    public int compareTo(Category c) {
        // Orders by name ignoring case; name must not be null, which `from` and subCategoryFrom
        // guarantee by falling back to "".
        return this.name.compareToIgnoreCase(c.name);
    }

    /**
     * Takes the name in the device language, then in English, then "". Sub-category ids missing
     * from categoryMap are skipped, and each child found is built recursively with the same map.
     */
    static public Category from(Cms.Category cms, Set<String> parentIds, Map<String, Cms.Category> categoryMap) {
        Category category = new Category();
        category.categoryId = cms.categoryId;
        category.imageId = cms.iconImage;
        category.imageBaseUrl = cms.imageBaseUrl;
        String lang = Locale.getDefault().getLanguage();
        String name = cms.name.get(lang);
        if (name == null) {
            name = cms.name.get(new Locale("en").getLanguage());
        }
        category.name = name != null ? name : "";
        List<Category> subCategories = new ArrayList<>();
        cms.subCategories.forEach(id -> {
            // skip a category listing itself as its own sub-category
            if (category.categoryId.equals(id)) {
                return;
            }
            Cms.Category cmsSubCategory = categoryMap.get(id);
            if (cmsSubCategory != null) {
                Set<String> newParentIds = new HashSet<>();
                newParentIds.add(category.getCategoryId());
                // Each child gets a new set that holds only this category's id.
                subCategories.add(Category.from(cmsSubCategory, newParentIds, categoryMap));
            }
        });
        // Keywords come only in the device language, with no English fallback; a missing language
        // gives an empty list.
        category.keywords = (cms.keywords.containsKey(lang)) ? cms.keywords.get(lang) : new ArrayList<>();
        category.children = subCategories;
        // A null parentIds leaves the set empty, which makes the category a root.
        if (parentIds != null) {
            category.parentIds.addAll(parentIds);
        }
        return category;
    }

    /**
     * Only id, image fields and name are filled; children, parents and keywords keep their empty
     * defaults, so the result counts as a root.
     */
    static public Category subCategoryFrom(Cms.Category cms) {
        Category category = new Category();
        category.categoryId = cms.categoryId;
        category.imageId = cms.iconImage;
        category.imageBaseUrl = cms.imageBaseUrl;
        String lang = Locale.getDefault().getLanguage();
        String name = cms.name.get(lang);
        if (name == null) {
            lang = new Locale("en").getLanguage();
            name = cms.name.get(lang);
        }
        category.name = name != null ? name : "";
        return category;
    }
}
