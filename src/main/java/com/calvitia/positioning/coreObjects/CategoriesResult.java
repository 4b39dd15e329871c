/*
 * Holds a category tree given as a list of root categories with nested children, and answers
 * lookups by id, by name, and by parent or child relations. getAllCategories flattens the roots,
 * their children and their grandchildren into one list, built on first call and cached. Every
 * query searches that list, so categories nested deeper than three levels are not found.
 */
package com.calvitia.positioning.coreObjects;

import android.text.TextUtils;

import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class CategoriesResult {

    private List<Category> rootCategories = new ArrayList<>();
    private List<Category> _flattenedAllCategories = null;

    /**
     * A null argument leaves the empty list in place. A non-null list is stored as the same
     * reference.
     */
    public CategoriesResult(List<Category> rootCategories) {
        if (rootCategories != null) {
            this.rootCategories = rootCategories;
        }
    }

    public List<Category> getRootCategories() {
        return rootCategories;
    }

    /**
     * Exact, case-sensitive match. When an id appears more than once, the first one in flattened
     * order is returned. Returns null when nothing matches.
     */
    public Category findById(String categoryId) {
        return getAllCategories().stream()
                .filter(category -> category.getCategoryId().equals(categoryId))
                .findFirst()
                .orElse(null);
    }

    /**
     * Case-insensitive substring match. For example, "bar" matches "Coffee Bar". Both name and
     * every category name must be non-null.
     */
    public List<Category> findByName(String name) {
        return getAllCategories().stream()
                .filter(category -> category.getName().toLowerCase().contains(name.toLowerCase()))
                .collect(Collectors.toList());
    }

    /**
     * Unlike the other lookups, the id match here ignores case. The found category's own children
     * list is returned, not a copy.
     */
    public List<Category> getChildCategories(String categoryId) {
        if (TextUtils.isEmpty(categoryId)) return new ArrayList<>();
        var category = getAllCategories().stream()
                .filter(c -> c.categoryId.equalsIgnoreCase(categoryId))
                .findFirst().orElse(null);
        if (category != null) {
            return category.children;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Resolves the category's parentIds against the flattened list. The result follows the
     * flattened order, not the order of parentIds, and ids that aren't found are dropped.
     */
    public List<Category> getParentCategories(String categoryId) {
        var category = getAllCategories().stream()
                .filter(c -> c.categoryId.equals(categoryId))
                .findFirst().orElse(null);
        if (category != null) {
            final Set<String> parentIds = category.parentIds;
            return getAllCategories().stream()
                    .filter(c -> parentIds.contains(c.categoryId))
                    .collect(Collectors.toList());
        } else{
            return new ArrayList<>();
        }
    }

    /**
     * Collects two levels only. For A with child B and grandchild C, the result is [B, C].
     */
    public List<Category> getDescendentCategories(String categoryId) {
        var category = getAllCategories().stream().filter(c -> c.categoryId.equals(categoryId))
                .findFirst().orElse(null);
        List<Category> result = new ArrayList<>();
        if (category != null) {
            category.children.forEach(child -> {
                result.add(child);
                if (!child.children.isEmpty()) {
                    result.addAll(child.children);
                }
            });
        }
        return result;
    }

    /**
     * Collects parents, each followed by its own parents. Ids that aren't found are dropped, and a
     * grandparent shared by two parents appears twice.
     */
    public List<Category> getAncestorCategories(String categoryId) {
        var category = getAllCategories().stream().filter(c -> c.categoryId.equals(categoryId))
                .findFirst().orElse(null);

        List<Category> result = new ArrayList<>();
        if (category != null) {

            List<Category> parentCategories = category.parentIds
                    .stream().map(this::findById)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());

            parentCategories.forEach(parent -> {
                if (parent != null) {
                    result.add(parent);
                    if (!parent.parentIds.isEmpty()) {
                        List<Category> grandparents = parent.parentIds
                                .stream().map(this::findById)
                                .filter(Objects::nonNull)
                                .collect(Collectors.toList());
                        result.addAll(grandparents);
                    }
                }
            });
        }
        return result;
    }

    /**
     * Order is each root, then each child followed by its children. For example, root R with
     * children X (which has child X1) and Y gives [R, X, X1, Y]. The list is cached, so later
     * changes to the tree aren't reflected.
     */
    public List<Category> getAllCategories() {
        Logger.vv("getAllCategories:  ");
        if (_flattenedAllCategories == null) {
            List<Category> all = new ArrayList<>();
            rootCategories.forEach(parent -> {
                all.add(parent);
                parent.children.forEach(child -> {
                    all.add(child);
                    all.addAll(child.children);
                });
            });
            _flattenedAllCategories = all;
        }

        return _flattenedAllCategories;
    }
}
