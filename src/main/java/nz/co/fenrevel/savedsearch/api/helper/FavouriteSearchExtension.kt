package nz.co.fenrevel.savedsearch.api.helper

import android.net.Uri

import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.util.location
import nz.co.fenrevel.wrapper.util.jobType
import nz.co.fenrevel.wrapper.util.pay
import nz.co.fenrevel.wrapper.util.toRefinedDisplayText
import nz.co.fenrevel.wrapper.util.propertyLocation

public fun FavouriteSearch.getParameterState(): HashMap<String, String>? {
    return searchString?.split('&')?.associate {
        val param = it.split('=')
        val key = param[0]
        val value = if (param.size > 1) Uri.decode(param[1]) else "null"
        (key to value)
    }?.filterValues { it != "null" && it.isNotBlank() }?.let { HashMap<String, String>(it) }
}


/**
 * Extension function for [FavouriteSearch], which can provide (if exits) location
 * formatted by the business logic
 * @return Empty string if not valid, or populated string
 **/
public fun FavouriteSearch.getLocation(): String {
    return attributes?.items.location()
}


/**
 * Extension function for [FavouriteSearch], which can provide (if exits)
 * jobType formatted by the business logic
 * @return Empty string if not valid, or populated string
 **/
public fun FavouriteSearch.getJobType(): String {
    return attributes?.items.jobType()
}

/**
 * Extension function for [FavouriteSearch], which can provide (if exits)
 * salary formatted by the business logic
 * @return Empty string if not valid, or populated string
 **/
public fun FavouriteSearch.getPay(): String {
    return attributes?.items.pay()
}


/**
 * Extension function for [FavouriteSearch], which can provide (if exits)
 * refined list of values formatted by the business logic, it removes any
 * unused / unwanted values which are displayed on search attributes e.g job or property
 * @return Empty list if not valid, or populated list
 **/
public fun FavouriteSearch.getToDisplayTextList(): List<String> {
    return attributes?.items.toRefinedDisplayText()
}

public fun FavouriteSearch.propertyLocation(isMultiRegionEnabled: Boolean): String {
    val isMultiRegionSearch = isMultiRegionEnabled && (searchString.orEmpty().contains("region_ids") ||
            searchString.orEmpty().contains("district_ids") ||
            searchString.orEmpty().contains("suburb_ids"))
    return attributes?.items.propertyLocation(isMultiRegionSearch)
}
