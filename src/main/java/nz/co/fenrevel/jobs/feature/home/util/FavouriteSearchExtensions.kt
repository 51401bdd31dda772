/*
 * Turns the favourite searches returned by the wrapper into the screen's Search model. Each
 * favourite is read from three places in turn: its query string gives the sort order and possibly
 * the category, its own category fields give the category, and its attribute list gives location,
 * job type and pay range. Fields that are missing fall back to empty strings or display defaults
 * rather than null.
 */
package nz.co.fenrevel.jobs.feature.home.util

import java.util.Date
import nz.co.fenrevel.jobs.common.data.PayFrequency
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.common.data.SortOption
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.util.EmailFrequency

/**
 * Keeps the input order and size, and maps each favourite on its own; isMultiCatEnabled decides
 * whether the category ids come from the query string or from the favourite's category field.
 */
fun List<FavouriteSearch>.toSearchList(isMultiCatEnabled: Boolean) = map { it.toSearch(isMultiCatEnabled) }

@Suppress("ComplexMethod")
private fun FavouriteSearch.toSearch(isMultiCatEnabled: Boolean): Search {
    var sortOption: SortOption
    var category = ""

    // The query string is split on '&' and then on '=', so "category=5001-&sort_order=expiry_desc"
    // gives category "5001-" and SortOption("expiry_desc"); unknown keys are ignored, and for a
    // repeated key the last one wins.
    if (!searchString.isNullOrEmpty()) {
        val parameters = searchString?.split('&')
        sortOption = SortOption.DEFAULT

        parameters?.forEach { parameter ->
            val keyValue = parameter.split("=")
            // A pair with no '=' is skipped; for "a=b=c" only "b" is used as the value.
            if (keyValue.size >= 2) {
                when (keyValue[0]) {
                    "category" -> category = keyValue[1]
                    "sort_order" -> sortOption = SortOption(keyValue[1])
                }
            }
        }
    } else {
        sortOption = SortOption.DEFAULT
    }

    var payFrequency: PayFrequency
    var minPrice = ""
    var maxPrice = ""
    var location = ""
    var region = ""
    var district = ""
    var jobType = ""
    var categoryName: String
    // "5000-" stands for all categories
    if (this.category == null || this.category == "5000-") {
        categoryName = "All Categories"
        payFrequency = PayFrequency.ANY
    } else {
        payFrequency = PayFrequency.ANY
        // With multi-category on, the category ids parsed from the query string are kept;
        // otherwise they are replaced by the favourite's single category.
        if (!isMultiCatEnabled) {
            category = this.category ?: ""
        }
        categoryName = this.categoryName ?: ""
    }

    // The order of the attributes matters: a district always replaces the location text, while a
    // region only fills it when it is still blank. Whichever salary or hourly attribute comes last
    // sets the pay frequency, so mixed min and max kinds leave the frequency of the last one.
    attributes?.items?.let {
        it.forEach { attribute ->
            when (attribute.searchParameterName) {
                "type" -> jobType = attribute.value
                "region" -> {
                    region = attribute.value
                    if (location.isBlank()) {
                        location = attribute.displayValue
                    }
                }
                "district" -> {
                    district = attribute.value
                    location = attribute.displayValue
                }
                "salary_min" -> {
                    minPrice = attribute.value
                    payFrequency = PayFrequency.ANNUAL
                }
                "salary_max" -> {
                    maxPrice = attribute.value
                    payFrequency = PayFrequency.ANNUAL
                }
                "hourly_min" -> {
                    minPrice = attribute.value
                    payFrequency = PayFrequency.HOURLY
                }
                "hourly_max" -> {
                    maxPrice = attribute.value
                    payFrequency = PayFrequency.HOURLY
                }
            }
        }
    }

    // A blank location is shown as "All regions" so the card never shows an empty location.
    if (location.isBlank()) {
        location = "All regions"
    }

    return Search(
        keyword = keywords ?: "",
        categoriesIdString = category,
        categoriesToDisplay = categoryName,
        regionId = region,
        districtId = district,
        locationToDisplay = location,
        salaryMin = minPrice,
        salaryMax = maxPrice,
        payFrequency = payFrequency,
        searchType = SearchType.FAVOURITE_SEARCH,
        jobType = jobType,
        emailFrequency = getEmailFrequency(emailOptions?.toInt() ?: -1),
        favouriteId = favouriteId,
        sortOption = sortOption,
        dateModified = lastAccessed ?: Date()
    )
}

/**
 * Compares the stored option with each constant's intValue and skips any constant whose intValue
 * is null; a missing option arrives as -1, which gives UNKNOWN unless a constant's intValue is -1.
 */
@Suppress("ComplexMethod")
private fun getEmailFrequency(emailOption: Int): EmailFrequency {

    val daily = EmailFrequency.DAILY.intValue
    val every3Days = EmailFrequency.EVERY_3_DAYS.intValue
    val weekly = EmailFrequency.WEEKLY.intValue
    val none = EmailFrequency.NONE.intValue

    return when {
        daily != null && emailOption == daily -> EmailFrequency.DAILY
        every3Days != null && emailOption == every3Days -> EmailFrequency.EVERY_3_DAYS
        weekly != null && emailOption == weekly -> EmailFrequency.WEEKLY
        none != null && emailOption == none -> EmailFrequency.NONE
        else -> EmailFrequency.UNKNOWN
    }
}
