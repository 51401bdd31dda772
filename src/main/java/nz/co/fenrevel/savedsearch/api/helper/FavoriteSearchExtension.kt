package nz.co.fenrevel.savedsearch.api.helper

import android.net.Uri
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.util.jobType
import nz.co.fenrevel.wrapper.util.location
import nz.co.fenrevel.wrapper.util.pay
import nz.co.fenrevel.wrapper.util.toRefinedDisplayText

/**
 * Map<String> containing String parameters with String value [FavouriteSearch.searchString]
 * @see FavouriteSearch
 * @return [HashMap] containing String parameters with String value, null otherwise
 */
val FavouriteSearch.parameterState: HashMap<String, String>?
    get() {
        val searchString = this.searchString ?: return null

        return searchString
            .split('&')
            .associate {
                val parts = it.split('=')
                if (parts.size > 1) parts[0] to Uri.decode(parts[1]) else parts[0] to "null"
            }
            .filter { !it.value.equals(other = "null") && it.value.isNotBlank() }
            .toMap(hashMapOf())
    }

val FavouriteSearch.location: String
    get() = attributes?.items.location()

val FavouriteSearch.jobType: String
    get() = attributes?.items.jobType()

val FavouriteSearch.pay: String
    get() = attributes?.items.pay()

/**
 * List<String> containing String parameters, each item is a [FavouriteSearch] property
 * @see FavouriteSearch
 * @return [List] containing String parameters for the UI
 */
val FavouriteSearch.toDisplayTextList: List<String>
    get() = attributes?.items.toRefinedDisplayText()
