/*
 * Holds display data for one favourite search, with the same fields as the category data but a
 * nullable title and path, plus a newListingCount that defaults to null and a searchString that
 * defaults to empty.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FavouriteSearchUIData(
    val title: String?,
    val categoryPath: String?,
    val newListingCount: Int? = null,
    val attributeMap: Map<String, String>?,
    val favoriteId: String,
    val favouriteOption: String,
    val emailFrequencyText: String?,
    val pushFrequencyText: String?,
    val emailFrequency: Int,
    val pushFrequency: Int,
    val specialSearchId: Int,
    val paramMap: HashMap<String, String>?,
    val searchString: String = "",
)
