/*
 * Ranks ISearchable items against a typed query in tiers: exact name, name prefix, word prefix
 * that skips filler words, substring, substring with apostrophes removed, and finally Jaro-based
 * fuzzy matches. Every tier adds to one insertion-ordered set, so an item keeps the position of
 * the first tier that caught it. The Jaro score feeds each fuzzy path: getMaxMatchWeightForString
 * averages it over a key and its words, and getMaxMatchWeight combines name and category/keyword
 * scores into the Result weight. Other helpers bucket by match type, search metadata while
 * recording Result entries on each item, fuzzy-filter plain strings, and test keyword or
 * subcategory overlap.
 */
package com.calvitia.positioning.coreObjects

import java.util.Arrays
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

object SearchFilterHelpers {
    /**
     * Compared against lowercased, space-split words, so entries must stay lowercase to be
     * removed.
     */
    internal val commonEnglishTerms = arrayListOf("on", "at", "in", "of", "for", "to", "the", "and")

    /**
     * Builds the ranking tier by tier, with each tier appending its hits behind the earlier ones.
     * With an empty input every name starts with "", so step 2 returns all items in collection
     * order and later tiers add nothing.
     */
    fun filterAndSortSearchables(input: String, items: Collection<ISearchable>): List<ISearchable> {
        // linkedSetOf keeps insertion order, which is the ranking; adding an item already present
        // leaves its earlier position unchanged.
        val results = linkedSetOf<ISearchable>()

        //Step 0. Prepare the input
        val inputLowerCase = input.lowercase(Locale.getDefault())

        //Step 1. Look for exact name matches
        results.addAll(items.asSequence().filter {
                it.name.lowercase(Locale.getDefault()) == inputLowerCase
        })

        val restOfItems = items - results

        //Step 2. Look for input prefix matches
        results.addAll(items.asSequence().filter {
                // Exact matches also pass this test, but they are already in the set, so only new
                // prefix hits are appended.
                it.name.lowercase(Locale.getDefault()).startsWith(inputLowerCase)
        })

        //Step 3. Look for word prefix matches, ignoring commonly used English terms
        results.addAll(items.asSequence()
            .filter { !it.name.lowercase(Locale.getDefault()).startsWith(inputLowerCase) }
            .filter { it.name.isNotEmpty() }
            .filter {
                // Example: name "hall of fame" with input "fa": "of" is dropped, "fame" starts
                // with "fa", so the item is added. Names that start with the input were taken in
                // step 2 and are excluded above.
                it.name.lowercase(Locale.getDefault()).split(" ")
                    .filterNot { word -> word in commonEnglishTerms }
                    .any { word -> word.startsWith(inputLowerCase) }
            }.distinct())

        //Step 4. Look for name contains input
        results.addAll(items.asSequence()
            .filter { !it.name.lowercase(Locale.getDefault()).startsWith(inputLowerCase) }
            .filter { it.name.isNotEmpty() }
            .filter {
                // The negated word-prefix test repeats step 3 so this tier only sees items that no
                // earlier tier caught. Example: "dining hall" with input "ning" passes only here.
                !it.name.lowercase(Locale.getDefault()).split(" ")
                    .filterNot { word -> word in commonEnglishTerms }
                    .any { word -> word.startsWith(inputLowerCase) }
            }
            .filter { it.name.lowercase(Locale.getDefault()).contains(inputLowerCase) }
            .distinct())

        //Step 5. Look for decomposed word structures to support possessive searching
        results.addAll(items.asSequence()
            .filter { !it.name.lowercase(Locale.getDefault()).startsWith(inputLowerCase) }
            .filter { it.name.isNotEmpty() }
            .filter {
                // Example: "chef's table" with input "chefs" fails the plain substring test but
                // matches once the apostrophe is removed.
                !it.name.lowercase(Locale.getDefault()).split(" ")
                    .filterNot { word -> word in commonEnglishTerms }
                    .any { word -> word.startsWith(inputLowerCase) }
            }
            .filter { !it.name.lowercase(Locale.getDefault()).contains(inputLowerCase) }
            .filter { it.name.lowercase(Locale.getDefault()).replace("'", "").contains(inputLowerCase) }
            .distinct())

        //Step 6. Apply fuzzy matching
        val resultsSize = results.size
        // The more items steps 1–5 found, the stricter the fuzzy cut. With 7 earlier results the
        // threshold is 0.8; with none it is 0.7.
        val jaroThreshold = when {
            resultsSize <= 5 -> .7
            resultsSize <= 10 -> .8
            resultsSize <= 20 -> .85
            resultsSize <= 30 -> .9
            else -> .95
        }

        // Only items rejected by every earlier tier are scored. Each is wrapped in a Result, kept
        // when its weight is strictly above the threshold, and sorted by descending weight within
        // this last tier.
        results.addAll(items.asSequence()
            .filter { !it.name.lowercase(Locale.getDefault()).startsWith(inputLowerCase) }
            .filter { it.name.isNotEmpty() }
            .filter {
                !it.name.lowercase(Locale.getDefault()).split(" ")
                    .filterNot { word -> word in commonEnglishTerms }
                    .any { word -> word.startsWith(inputLowerCase) }
            }
            .filter { !it.name.lowercase(Locale.getDefault()).contains(inputLowerCase) }
            .filter { !it.name.lowercase(Locale.getDefault()).replace("'", "").contains(inputLowerCase) }
            .map { Result(input, it) }
            .filter { it.weight > jaroThreshold }
            .sortedByDescending { it.weight }
            .map { it.searchable })

        return results.toList()
    }

    /**
     * The weight is computed once, at construction, by getMaxMatchWeight, so sorting by it does
     * not rescore. The metadata search builds Results with a metadata string or a single word as
     * input instead of the user query.
     */
    class Result(val input: String, val searchable: ISearchable) {
        //get weight
        val weight =
            getMaxMatchWeight(input, searchable)
    }

    /**
     * The first true branch of the when decides the bucket. With includeExactMatch false, an exact
     * name falls into the prefix bucket, because a string starts with itself. Names matching none
     * of the tests are dropped. Output order is exact, prefix, then contains, each in iteration
     * order.
     */
    fun filterSearchableByMatchType(input: String, items: Collection<ISearchable>, includeExactMatch: Boolean): List<ISearchable> {
        val inputLowerCase = input.lowercase(Locale.getDefault())
        val exactMatches = mutableSetOf<ISearchable>()
        val prefixMatches = mutableSetOf<ISearchable>()
        val containMatches = mutableSetOf<ISearchable>()

        for (searchable in items) {
            val name = searchable.name.lowercase(Locale.getDefault())
            when {
                includeExactMatch && name == inputLowerCase -> exactMatches.add(searchable)
                name.startsWith(inputLowerCase) -> prefixMatches.add(searchable)
                name.contains(inputLowerCase) -> containMatches.add(searchable)
            }
        }

        return if (includeExactMatch) {
            exactMatches.toList() + prefixMatches + containMatches
        } else {
            prefixMatches.toList() + containMatches
        }
    }

    /**
     * Works in three tiers on metaDataName, and each tier adds a Result to the matched item's
     * metadataResults as a side effect. The Result input differs per tier: the item's metaDataName
     * for prefix hits, the lowercased query for contains hits, and the first close word for fuzzy
     * hits.
     */
    fun filterSearchableByMatchTypeOnMetadata(input: String, items: Collection<ISearchable>): List<ISearchable> {
        val results = mutableSetOf<ISearchable>()

        // Prepare the input
        val inputLowerCase = input.lowercase(Locale.getDefault())
        // Search for prefix matches on each metadata.name
        results.addAll(items.asSequence()
            .filter { it.metaDataName.lowercase(Locale.getDefault()).startsWith(inputLowerCase) }
            .onEach { it.metadataResults.add(Result(it.metaDataName, it)) })

        // Search for matches when metadata.name contains input
        val restOfItems = items - results
        // Prefix hits are subtracted first, so this tier only adds items whose metadata contains
        // the input somewhere other than at the start.
        results.addAll(restOfItems.asSequence()
            .filter { it.metaDataName.lowercase(Locale.getDefault()).contains(inputLowerCase) }
            .onEach { it.metadataResults.add(Result(inputLowerCase, it)) })

        // Apply the fuzzy search to the rest of the metadata
        val remainingItems = items - results
        // An item qualifies when any space-split word of its metadata scores above 0.85 against
        // the input. onEach repeats the same search to record that first qualifying word.
        results.addAll(remainingItems.asSequence()
            .filter { item ->
                item.metaDataName.lowercase(Locale.getDefault())
                    .split(" ")
                    .any { word -> jaro(word, inputLowerCase) > 0.85 }
            }
            .onEach { item ->
                val word = item.metaDataName.lowercase(Locale.getDefault())
                    .split(" ")
                    .firstOrNull { jaro(it, inputLowerCase) > 0.85 } ?: item.name
                item.metadataResults.add(Result(word, item))
            })

        return results.toList()
    }

    /**
     * Scores every lowercased name against the lowercased input, sorts by descending score, and
     * leaves the thresholding to processFuzzyMatches. It returns lowercased names, so items whose
     * names differ only in case collapse into one entry.
     */
    fun getFuzzyMatchesForSearchable(input: String, items: Collection<ISearchable>, resultSize: Int, jaroThreshold: Double, allowSecondPass: Boolean = false): List<String> {
        val inputLowerCase = input.lowercase(Locale.getDefault())
        val computedResults = items.asSequence().map {
            it.name.lowercase(Locale.getDefault()) to jaro(
                it.name.lowercase(Locale.getDefault()),
                inputLowerCase
            )
        }.sortedByDescending { it.second }.toList()
        return processFuzzyMatches(inputLowerCase, computedResults, resultSize, jaroThreshold, allowSecondPass)
    }

    /**
     * Same flow as getFuzzyMatchesForSearchable, applied to plain strings.
     */
    fun getFuzzyMatchesInStringList(input: String, items: List<String>, resultSize: Int, jaroThreshold: Double, allowSecondPass: Boolean = false): List<String> {
        val inputLowerCase = input.lowercase(Locale.getDefault())
        val computedResults = items.asSequence().map {
            val name = it.lowercase(Locale.getDefault())
            name to jaro(name, inputLowerCase)
        }.sortedByDescending { it.second }.toList()
        return processFuzzyMatches(inputLowerCase, computedResults, resultSize, jaroThreshold, allowSecondPass)
    }

    private fun processFuzzyMatches(inputLowerCase: String, list: List<Pair<String, Double>>, resultSize: Int, jaroThreshold: Double, allowSecondPass: Boolean): List<String> {
        val fuzzyResultSet: MutableSet<String> = mutableSetOf()
        // Keeps only scores strictly above the threshold, best first.
        val fuzzyResults = list.filter { it.second > jaroThreshold }.sortedByDescending { it.second }.toMutableList()

        // Second pass when fewer than 5 results pass the threshold
        if (allowSecondPass && fuzzyResults.size < 5) {
            val existingElements = fuzzyResults.mapTo(HashSet()) { it.first }
            // Example: with threshold 0.8 and 2 hits, up to 3 more are taken from scores in
            // 0.7..0.8. The range is closed, so a score equal to the threshold, excluded above,
            // can enter here; existingElements prevents the same string from being added twice.
            val secondPassResults = list.filter { it.second in (jaroThreshold - 0.1)..jaroThreshold && it.first !in existingElements }
                .sortedByDescending { it.second }
                .take(5 - fuzzyResults.size)

            fuzzyResults.addAll(secondPassResults)
        }

        // ALL_FUZZY_RESULT (-1) means no cap. Any other negative size makes take throw
        // IllegalArgumentException.
        val results = if (resultSize != ALL_FUZZY_RESULT) {
            fuzzyResults.take(resultSize)
        } else {
            fuzzyResults
        }

        // The cap is applied before duplicates are removed, so duplicate strings can make the
        // result shorter than resultSize. The set keeps first-seen order.
        results.forEach {
            fuzzyResultSet.add(it.first)
        }
        return fuzzyResultSet.toMutableList()
    }

    // Contstants
    const val ALL_FUZZY_RESULT = -1

    /**
     * Scores the input against the whole key and against each space-separated word, keeps the
     * scores above 0.7, and returns their mean, or 0.0 if none remain. Example: key "main hall"
     * with input "hall" scores about 0.45 on the whole key, 0.5 on "main" and 1.0 on "hall", so it
     * returns 1.0.
     */
    internal fun getMaxMatchWeightForString(input: String, key: String): Double {
        val keysForLocationName: MutableList<String> = mutableListOf()
        keysForLocationName.add(key)
        if (key.contains(" ")) {
            keysForLocationName.addAll(
                Arrays.asList(*key.split(" ".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray())
            )
        }
        return keysForLocationName.stream()
            .filter { it.isNotEmpty() } //Filter out empty strings
            .filter { it.isNotEmpty() }
            .map { word: String? -> word!!.lowercase(Locale.getDefault()) }
            .mapToDouble { word: String ->
                jaro(
                    input.lowercase(Locale.getDefault()), word
                )
            }
            .filter { it > .7 }
            .average().orElse(0.0)
    }

    /**
     * Returns a similarity from 0.0 to 1.0: the mean of the share of s1 matched, the share of s2
     * matched, and the share of matches that are not transposed. Example: "hall" and "main" share
     * only "a", so the result is (0.25 + 0.25 + 1) / 3 = 0.5.
     */
    internal fun jaro(s1: String, s2: String): Double {
        if (s1 == s2) {
            return 1.0
        }
        val len1 = s1.length
        val len2 = s2.length
        if (len1 == 0 || len2 == 0) {
            return 0.0
        }
        val s1Matched = BooleanArray(len1)
        val s2Matched = BooleanArray(len2)
        var matches = 0
        // The window is half the longer length minus one, truncated. For lengths 4 and 9 it is 3;
        // for lengths 1 or 2 it is 0, so only aligned characters can match.
        val searchRange = (max(len1.toDouble(), len2.toDouble()) / 2.0 - 1.0).toInt()
        for (index1 in 0 until len1) {
            val minIndex = max(0.0, (index1 - searchRange).toDouble()).toInt()
            val maxIndex = min((index1 + searchRange + 1).toDouble(), len2.toDouble()).toInt()
            for (index2 in minIndex until maxIndex) {
                // Each s2 character can be consumed only once, and each s1 character takes the
                // first free equal character within its window.
                if (!s2Matched[index2] && s1[index1] == s2[index2]) {
                    s1Matched[index1] = true
                    s2Matched[index2] = true
                    matches++
                    break
                }
            }
        }
        // Returning early also avoids dividing by zero in weight3.
        if (matches == 0) {
            return 0.0
        }
        // Walks the matched characters of both strings in order; each mismatched pair counts as
        // half a transposition in weight3. k cannot run past s2, because both strings have the
        // same number of matched characters.
        var fullMatchTransposed = 0.0
        var k = 0
        for (i in 0 until len1) {
            if (s1Matched[i]) {
                while (!s2Matched[k]) {
                    k++
                }
                if (s1[i] != s2[k]) {
                    fullMatchTransposed++
                }
                k++
            }
        }

        val weight1 = matches / len1.toDouble()
        val weight2 =  matches / len2.toDouble()
        val weight3 =  (matches - fullMatchTransposed / 2.0) / matches.toDouble()

        return (weight1 + weight2 + weight3) / 3.0
    }

    // Weighs the input against the name, category name, category tags and keywords
     fun getMaxMatchWeight(input: String, searchable: ISearchable): Double {
        //name and its words
        val keysForLocationName: MutableList<String> = mutableListOf()
        // The name and each of its words are scored through getMaxMatchWeightForString, and scores
        // above 0.7 are averaged. Category and keyword scores contribute their single maximum
        // above 0.85. The larger of the two values is returned.
        keysForLocationName.add(searchable.name)
        if (searchable.name.contains(" ")){
            keysForLocationName.addAll(Arrays.asList(*searchable.name.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()))
        }

        val averageWeightForNames = keysForLocationName.stream()
            .filter { it != null && it.isNotEmpty() }
            .filter { it != null && it.isNotEmpty() }
            .map { it }
            .mapToDouble {
                getMaxMatchWeightForString(
                    input.lowercase(Locale.getDefault()),
                    it.lowercase(Locale.getDefault())
                )
            }
            .filter { it > .7 }
            .average().orElse(0.0)


        //category name, category tags, keywords
        val keysForCategoryNameAndKeywords: MutableList<String> = mutableListOf()
        // Null category fields contribute no keys.
        searchable.categoryName?.let { keysForCategoryNameAndKeywords.add(it) }
        searchable.categoryTags?.let { keysForCategoryNameAndKeywords.addAll(it) }
        searchable.aggregateKeywords?.let {
            //Skip aggregateKeywords that are completely blank ie. " "
            if (it.trim().isNotEmpty()) {
                // Comma-separated pieces are not trimmed, so a space after a comma stays in the
                // key; a single keyword is trimmed of spaces and control characters.
                if (it.contains(",")){
                    keysForCategoryNameAndKeywords.addAll(Arrays.asList(*it.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()))
                } else {
                    keysForCategoryNameAndKeywords.add(it.trim { ch -> ch <= ' ' })
                }
            }
        }

        val maxWeightAmongCategoryAndKeywords = keysForCategoryNameAndKeywords.stream()
            .filter { it != null && it.isNotEmpty() }
            .filter { it != null && it.isNotEmpty() }
            .map { it }
            .mapToDouble {
                getMaxMatchWeightForString(
                    input.lowercase(Locale.getDefault()),
                    it.lowercase(Locale.getDefault())
                )
            }
            .filter { it > .85 }
            .max().orElse(0.0)

        // Example: if no name score passes 0.7 the name average is 0.0, but a keyword "coffee"
        // against input "coffee" gives 1.0, so 1.0 is returned.
        val maxOfAll = Math.max(averageWeightForNames, maxWeightAmongCategoryAndKeywords)

        return maxOfAll
    }

    // Utilities
    fun matchesKeywords(searchEntity: SearchEntity, keywords: List<KeywordModel>?): Boolean {
        // aggregateKeywords must be non-null, or !! throws. Pieces are trimmed and compared
        // case-insensitively with each trimmed keywordName; a null or empty keyword list returns
        // false.
        val aggregatedKeywords = searchEntity.aggregateKeywords!!.split(",").map { it.trim() }
        if (!keywords.isNullOrEmpty()) {
            for (keyword in keywords) {
                if (aggregatedKeywords.any { it.equals(keyword.keywordName.trim(), ignoreCase = true) }) {
                    return true
                }
            }
        }
        return false
    }

    fun matchesSubcategories(searchEntity: SearchEntity, subcategories: List<SubCategoryModel>?): Boolean {
        if (!subcategories.isNullOrEmpty()) {
            for (subcategory in subcategories) {
                // The tag check is an exact, case-sensitive contains on categoryTags; a null or
                // empty subcategory list returns false.
                if (searchEntity.categoryTags.contains(subcategory.subCategoryName)) {
                    return true
                }
            }
        }
        return false
    }
}
